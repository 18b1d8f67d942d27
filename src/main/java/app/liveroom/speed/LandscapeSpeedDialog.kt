/*
 * Full-screen speed picker shown as a sliding panel. It fills SpeedAdapter with five speeds, sends
 * item taps to LandscapeSpeedClickListener and icon taps to OwnerClickListener. binding is set in
 * onCreateView, so getContentView and getCloseButton must not be called before that.
 */
package app.liveroom.speed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.SlideOutFragment
import app.player.model.PlaySpeed
import app.player.model.ScreenMode
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogRoomLandscapeSpeedBinding

class LandscapeSpeedDialog: SlideOutFragment() {
    private lateinit var binding: DialogRoomLandscapeSpeedBinding
    /**
     * Built when the fragment is constructed, with FULLSCREEN and SPEED_NORMAL; no current speed
     * is read from arguments here.
     */
    @JvmField val speedAdapter = SpeedAdapter(ScreenMode.FULLSCREEN,PlaySpeed.SPEED_NORMAL)

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun getContentView(): View = binding.panelLayout
    /**
     * The root view is what SlideOutFragment receives as the close target.
     */
    override fun getCloseButton(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_room_landscape_speed, container, false)
        binding = DialogRoomLandscapeSpeedBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.speedList.adapter = speedAdapter
        binding.speedList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The list runs from 2X down to 0.75X, and the click listener maps a position to this
        // order, e.g. position 3 is 1X.
        val list = mutableListOf<LevelChangeBean>()
        list.add(LevelChangeBean("2X",PlaySpeed.SPEED_2))
        list.add(LevelChangeBean("1.5X",PlaySpeed.SPEED_1_5))
        list.add(LevelChangeBean("1.25X",PlaySpeed.SPEED_1_25))
        list.add(LevelChangeBean("1X",PlaySpeed.SPEED_NORMAL))
        list.add(LevelChangeBean("0.75X",PlaySpeed.SPEED_0_75))
        speedAdapter.setList(list)
        speedAdapter.setOnItemClickListener(LandscapeSpeedClickListener(this))

        // The icon's clicks go to OwnerClickListener, which is handed this dialog.
        binding.iconImage.setOnClickListener(OwnerClickListener(this))
    }
}
