/*
 * Hosts the screen a live room shows before the session starts. onCreateView inflates the layout
 * and sets the binding. onViewCreated gives three views click listeners of one class, each with
 * the fragment and its own index, and observes room info from the plan view model.
 * showReminderEnabled switches the reminder button to a fixed, disabled state.
 */
package app.live.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.NotificationPermissionClickListener
import app.liveroom.base.LiveRoomBaseFragment
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentLiveWaitingBinding

class LiveWaitingFragment: LiveRoomBaseFragment() {
    lateinit var binding: FragmentLiveWaitingBinding

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLiveWaitingBinding.bind(inflater.inflate(R.layout.fragment_live_waiting, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three listeners share one class and differ only by the index 0, 1 or 2 built from
        // DEFAULT_VALUE.
        binding.btnPlayHint.setOnClickListener(NotificationPermissionClickListener(DEFAULT_VALUE, this))
        binding.contentLayout.setOnClickListener(NotificationPermissionClickListener(DEFAULT_VALUE + 1, this))
        binding.iconImage.setOnClickListener(NotificationPermissionClickListener(DEFAULT_VALUE + 2, this))

        planViewModel.liveRoomInfo.observe(viewLifecycleOwner, WaitingInfoObserver(this))
    }

    /**
     * Needs the binding, so it only works after onCreateView. Disabling the button stops further
     * taps once the reminder label is shown.
     */
    fun showReminderEnabled() {
        with(binding) {
            btnPlayHint.setBackgroundResource(R.drawable.bg_livedata_reminder_true)
            btnPlayHint.text = "提醒已开启"
            btnPlayHint.isEnabled = false
        }
    }
}
