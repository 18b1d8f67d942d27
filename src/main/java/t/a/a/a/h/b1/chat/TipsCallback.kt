/*
 * Sits between the room and the mode fragments, implementing ChatCallback itself and relaying each
 * event to whichever mode fragment is current. The target is kept in the public chatCallback
 * field, and playbackListener only reads and writes that same field. ModeChangeObserver is given
 * this fragment and watches the mode LiveData for the view's lifetime.
 */
package t.a.a.a.h.b1.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.liveroom.base.LiveRoomBaseFragment
import com.renberia.gysh.R
import com.renberia.gysh.bean.PlaybackChatItem
import com.renberia.gysh.bean.RoomChatBean
import com.renberia.gysh.databinding.FragmentPlayModeLayerBinding
import com.renberia.gysh.widget.RoomTipsLayout

/**
 * 播放模式层，把聊天相关的回调转交给当前的模式Fragment
 * playbackListener：用于处理聊天相关事件的监听器
 */
class TipsCallback : LiveRoomBaseFragment(),ChatCallback {
    private var binding: FragmentPlayModeLayerBinding? = null
    /**
     * A plain alias with no backing field of its own, so setting either name changes the same
     * target.
     */
    private var playbackListener: ChatCallback?
        get() = chatCallback
        set(value) {
            chatCallback = value
        }

    /** The mode fragment now shown; the room and ModeChangeObserver set and read it. */
    @JvmField
    var chatCallback: ChatCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            binding = FragmentPlayModeLayerBinding.bind(
                inflater.inflate(
                    R.layout.fragment_play_mode_layer,
                    container,
                    false
                )
            )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on viewLifecycleOwner, so it is removed when the view is destroyed and added
        // again for each new view.
        uiEventViewModel.modeLiveData.observe(viewLifecycleOwner,ModeChangeObserver(this))

    }

    // 以下回调都转交给 playbackListener
    override fun onTipSelected(tips: RoomTipsLayout.Tips) {
        // With no current mode fragment every event is dropped silently, and nothing is queued for
        // a later one.
        playbackListener?.onTipSelected(tips)
    }

    override fun onProgress(progress: Int) {
        playbackListener?.onProgress(progress)
    }

    override fun onRefresh() {
        playbackListener?.onRefresh()
    }

    override fun onChatLoaded(items: List<RoomChatBean>) {
        playbackListener?.onChatLoaded(items)
    }

    override fun onPlaybackLoaded(items: List<PlaybackChatItem>) {
        playbackListener?.onPlaybackLoaded(items)
    }

    companion object {
        private const val defaultMode = 0
    }
}
