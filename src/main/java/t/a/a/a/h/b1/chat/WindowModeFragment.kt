/*
 * Window-mode counterpart to the fullscreen screen: it inflates its own layout and inherits the
 * two chat slots and event routing from BasePlaybackModeFragment. Reacting to room info is
 * delegated to LiveStatusObserver, which is handed this fragment.
 */
package t.a.a.a.h.b1.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentWindowModeBinding

/**
 * 窗口模式
 */
class WindowModeFragment : BasePlaybackModeFragment(),ChatCallback {
    private var binding: FragmentWindowModeBinding?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            binding = FragmentWindowModeBinding.bind(
                inflater.inflate(
                    R.layout.fragment_window_mode,
                    container, false
                )
            )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so no updates arrive after the view is destroyed.
        planViewModel.liveRoomInfo.observe(viewLifecycleOwner,LiveStatusObserver(this))
    }
    companion object {
        private const val defaultMode = 0
    }
}
