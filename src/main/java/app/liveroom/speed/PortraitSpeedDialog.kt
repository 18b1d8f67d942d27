/*
 * Bottom-sheet speed picker for windowed playback. onCreate reads the current speed from the
 * arguments, and onViewCreated uses it to build a WINDOW-mode SpeedAdapter listing five speeds.
 * The chosen speed is reported through speedCallback by PortraitSpeedClickListener. Callers must
 * put a PlaySpeed under "key_video_speed" in the arguments, and must set speedCallback to get the
 * result.
 */
package app.liveroom.speed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BottomDialog
import app.player.model.PlaySpeed
import app.player.model.ScreenMode
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogRoomPortraitSpeedBinding

class PortraitSpeedDialog : BottomDialog() {

    private lateinit var binding: DialogRoomPortraitSpeedBinding
    private lateinit var adapter: SpeedAdapter
    /**
     * Assigned in onCreate, which runs before onViewCreated reads it to build the adapter.
     */
    private lateinit var currentSpeed: PlaySpeed

    /**
     * A plain field that is not kept in the arguments or saved state, so a recreated dialog has
     * null here until a caller sets it again.
     */
    var speedCallback: LevelChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_room_portrait_speed, container, false)
        binding = DialogRoomPortraitSpeedBinding.bind(view)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws when there are no arguments, and the cast throws when the key
        // is missing or holds another type.
        currentSpeed = requireArguments().getSerializable("key_video_speed") as PlaySpeed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here rather than as a field because currentSpeed is only known once onCreate has
        // run.
        adapter = SpeedAdapter(ScreenMode.WINDOW, currentSpeed)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Same top-to-bottom order as the landscape list, so a clicked position maps to the same
        // speed in both dialogs.
        val list = mutableListOf<LevelChangeBean>()
        list.add(LevelChangeBean("2X",PlaySpeed.SPEED_2))
        list.add(LevelChangeBean("1.5X",PlaySpeed.SPEED_1_5))
        list.add(LevelChangeBean("1.25X",PlaySpeed.SPEED_1_25))
        list.add(LevelChangeBean("1X",PlaySpeed.SPEED_NORMAL))
        list.add(LevelChangeBean("0.75X",PlaySpeed.SPEED_0_75))
        adapter.setList(list)
        adapter.setOnItemClickListener(PortraitSpeedClickListener(this))

        // Taps on textView go to HostClickListener, which is handed this dialog.
        binding.textView.setOnClickListener(HostClickListener(this))
    }
}
