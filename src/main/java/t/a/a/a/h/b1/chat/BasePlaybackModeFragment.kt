/*
 * Holds the two chat slots a playback mode screen can fill, one for live chat and one for recorded
 * playback chat, and routes each ChatCallback event to the slot it belongs to. Subclasses or their
 * observers assign a slot after adding the child. They call removeChildFragments before swapping
 * in a new one, so the old child stops receiving events.
 */
package t.a.a.a.h.b1.chat

import androidx.fragment.app.Fragment
import app.live.status.ChatPanelCallback
import app.liveroom.base.LiveRoomBaseFragment
import app.liveroom.playback.PlaybackTipsCallback
import com.renberia.gysh.bean.PlaybackChatItem
import com.renberia.gysh.bean.RoomChatBean
import com.renberia.gysh.widget.RoomTipsLayout

/**
 * 这是一个基类，用于管理不同播放模式的Fragment。
 * 它定义了通用的接口和方法，用于处理聊天消息、进度和刷新等。
 */
open class BasePlaybackModeFragment : LiveRoomBaseFragment(), ChatCallback {
    var liveChatFragment : ChatPanelCallback? = null
    var playbackChatFragment : PlaybackTipsCallback? = null

    /**
     * 在事务中移除已添加的聊天Fragment。
     */
    fun removeChildFragments() {
        // Both removals go into one transaction. The fields are nulled at once, so later events
        // are dropped even before the commit runs. A slot value that is not a Fragment throws
        // ClassCastException here.
        val transaction = childFragmentManager.beginTransaction()
        liveChatFragment?.let {
            transaction.remove(it as Fragment)
            liveChatFragment = null
        }
        playbackChatFragment?.let {
            transaction.remove(it as Fragment)
            playbackChatFragment = null
        }
        // State loss is allowed so the swap still goes through after the host has saved its state,
        // but the removal may then not survive a restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 把提示交给当前的聊天Fragment。
     *
     * @param tips 要显示的提示对象。
     */
    override fun onTipSelected(tips: RoomTipsLayout.Tips) {
        // Live chat takes precedence, and the playback fragment is the fallback.
        liveChatFragment?.let {
            it.showTips(tips)
        } ?: run {
            playbackChatFragment?.showTips(tips)
        }
    }

    /**
     * 把播放进度交给录播聊天Fragment。
     *
     * @param progress 当前的播放进度。
     */
    override fun onProgress(progress: Int) {
        playbackChatFragment?.setUnreadCount(progress)
    }

    /**
     * 通知直播聊天Fragment清空。
     */
    override fun onRefresh() {
        liveChatFragment?.onClear()
    }

    /**
     * 把聊天数据交给直播聊天Fragment。
     *
     * @param items 聊天数据列表。
     */
    override fun onChatLoaded(items: List<RoomChatBean>) {
        liveChatFragment?.setChatMessages(items)
    }

    /**
     * 把录播聊天数据交给录播聊天Fragment。
     *
     * @param items 录播聊天数据列表。
     */
    override fun onPlaybackLoaded(items: List<PlaybackChatItem>) {
        playbackChatFragment?.appendChatItems(items)
    }
}
