/*
 * Holds live room state as LiveData: screen mode, chat lists, the pushed product, room info,
 * follow and visibility flags, the net error and likes. The like count and like cache work as a
 * pair. setLikeCount only ever raises the count and adds the rise to the cache, and each finished
 * animation takes one from the cache. Every write uses setValue, so calls must come from the main
 * thread.
 */
package app.course.points.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.player.model.ScreenMode
import com.renberia.gysh.bean.PlaybackChatItem
import com.renberia.gysh.bean.PushProductBean
import com.renberia.gysh.bean.RoomChatBean
import com.renberia.gysh.bean.RoomInfoBean

class RoomLiveViewModel : BaseViewModel() {

    @JvmField val modeLiveData = MutableLiveData(ScreenMode.WINDOW)

    @JvmField val likeCount = MutableLiveData<Int>()

    /**
     * 点赞缓存
     */
    @JvmField val likeCacheCount = MutableLiveData(0)

    fun decrementLikeCache() {
        // A null value counts as 0, and at 0 the method returns early, so the cache never goes
        // negative.
        val value = likeCacheCount.value ?: 0;
        if (value <= 0) {
            return
        }
        likeCacheCount.value = value - 1
    }

    fun incrementLikeCount() {
        val value = likeCount.value ?: 0
        likeCount.value = value + 1
    }

    /** The user's own like adds one to the count; a played like animation takes one from the cache. */
    fun onLikeClicked() = incrementLikeCount()

    fun onLikeAnimationEnd() = decrementLikeCache()

    @JvmField val chatListLiveData = MutableLiveData<List<RoomChatBean>>()

    /**
     * If nothing has been posted yet, this returns a new empty list rather than null.
     */
    fun getChatList(): List<RoomChatBean> {
        return chatListLiveData.value ?: ArrayList()
    }

    /**
     * 回放聊天列表
     */
    @JvmField val playbackChatLiveData = MutableLiveData<List<PlaybackChatItem>>()

    @JvmField val productLiveData = MutableLiveData<PushProductBean>()


    @JvmField val roomInfoLiveData = MutableLiveData<RoomInfoBean>()

    @JvmField val followLiveData = MutableLiveData(false)

    @JvmField val showLiveData = MutableLiveData<Boolean>()

    @JvmField val netErrorLiveData = MutableLiveData<Boolean>()

    fun setMode(mode: ScreenMode) {
        modeLiveData.value = mode
    }

    fun setLikeCount(count: Int) {
        val oldCount = likeCount.value ?: 0
        val oldCacheCount = likeCacheCount.value ?: 0
        // Own clicks raise likeCount without filling the cache, so only the part of the reported
        // count above it is animated; for example, local 10 becomes 11 on a click, and a report of
        // 13 gives an offset of 2, so the cache grows by 2.
        val offset = count - oldCount

        // 大于时，更新点赞数与点赞缓存
        // 否则，不更新
        if (offset > 0) {
            // An offset of 0 or less is ignored, so a report of 9 against a local 11 leaves both
            // values unchanged.
            likeCount.value = count
            likeCacheCount.value = oldCacheCount + offset
        }
    }

    fun setNetError(isNetError: Boolean) {
        netErrorLiveData.value = isNetError
    }
}
