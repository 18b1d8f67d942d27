/*
 * Fills the fullscreen container with a landscape chat panel chosen from the live plan status.
 * Each emitted status first clears any previous child through the base class. It then creates a
 * live or playback landscape fragment, records it in the matching slot so ChatCallback events
 * reach it, and hands it to ViewUtils.replaceFragment for fragment_container.
 */
package t.a.a.a.h.b1.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.status.LiveLandscapeFragment
import app.liveroom.playback.PlaybackLandscapeFragment
import com.renberia.gysh.R
import com.renberia.gysh.bean.LivePlanStatusResp
import com.renberia.gysh.databinding.FragmentFullscreenModeBinding
import app.util.ViewUtils

class FullscreenModeFragment : BasePlaybackModeFragment(),ChatCallback {
    private var binding: FragmentFullscreenModeBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFullscreenModeBinding.bind(
            inflater.inflate(R.layout.fragment_fullscreen_mode, container, false)
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so emissions stop once the view is
        // destroyed. Every emission rebuilds the child, even when the status has not changed.
        planViewModel.livePlanStatus.observe(viewLifecycleOwner){ it: LivePlanStatusResp ->
            removeChildFragments()
            // 状态 6 显示直播横屏界面，状态 8 显示回放横屏界面
            when (it.status) {
                // Any other status leaves both slots null and the container without a chat child,
                // because removeChildFragments has already run.
                6 -> {
                    liveChatFragment = LiveLandscapeFragment()
                    ViewUtils.replaceFragment(this,liveChatFragment as LiveLandscapeFragment, R.id.fragment_container)
                }
                8 -> {
                    playbackChatFragment = PlaybackLandscapeFragment()
                    ViewUtils.replaceFragment(this,playbackChatFragment as PlaybackLandscapeFragment, R.id.fragment_container)
                }
                else -> {}
            }
        }
    }

    companion object {
        private const val defaultMode = 0
    }
}
