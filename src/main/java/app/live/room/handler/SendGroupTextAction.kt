/*
 * Invoked with a group id: it logs the text, builds a chat entry from the current user, shows it
 * in the activity, then sends the trimmed text to that group.
 */
package app.live.room.handler

import account.session.UserSession
import app.file.GroupTextSendCallback
import app.file.TencentImManager
import com.renberia.gysh.bean.RoomChatBean
import com.renberia.gysh.ui.liveroom.LiveRoomActivity

/**
 * 发送群组文本消息回调
 */
internal class SendGroupTextAction(
    private val activity: LiveRoomActivity,
    private val text: String
) : (String) -> Unit {

    override fun invoke(groupId: String) {
        activity.showMessage("==> 发送群组文本消息 groupId : $groupId text : $text")
        val msgType = 2

        val resultMsg = text.trim()
        val user = UserSession.currentUser
        var nickname = user.nickname
        // Blank nickname becomes "用户" plus the userId's last six characters, e.g. 12345678 gives
        // 用户345678.
        if (nickname.isNullOrBlank()) {
            var userId = user.userId
            val oldLen = userId.length
            if (oldLen > 6) {
                userId = userId.substring(oldLen - 6, oldLen)
            }
            nickname = "用户$userId"
        }
        val avatar = user.avatarUrl ?: ""

        val bean = RoomChatBean(user.userId, nickname, avatar, resultMsg, msgType)
        // The message is shown locally before the send starts.
        activity.addChatMessage(bean)

        TencentImManager.sendGroupTextMsg(resultMsg, groupId, GroupTextSendCallback())
    }
}
