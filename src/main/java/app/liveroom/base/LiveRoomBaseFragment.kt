/*
 * Gives the live room's fragments a common base: it reads the live plan id from the host
 * activity's intent and fetches view models scoped to that activity, so every fragment in the same
 * activity shares one instance of each. The send methods wrap a command object and pass it to the
 * host's handleUiAction. They do nothing when the host is not a LiveRoomActivity. onCreate must
 * run before any view model property is read, because the backing fields are lateinit and throw
 * until they are assigned.
 */
package app.liveroom.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.course.points.viewmodel.CourseDetailViewModel
import app.course.points.viewmodel.CourseLiveViewModel
import app.course.points.viewmodel.LivePlanViewModel
import app.course.points.viewmodel.PlayerViewModel
import app.course.points.viewmodel.RoomLiveViewModel
import app.file.WeChatShare
import app.live.room.handler.CloseRoomCommand
import app.live.room.handler.EndLiveCommand
import app.live.room.handler.OpenMiniProgramCommand
import app.live.room.handler.SetOrientationCommand
import app.live.room.handler.ShowPlayerCommand
import com.renberia.gysh.ui.liveroom.LiveRoomActivity

open class LiveRoomBaseFragment: BaseFragment() {
    /**
     * Stays 0 when the intent carries no "key_live_plan_id" extra.
     */
    @JvmField var livePlanId = 0L

    lateinit var vmLivePlan: LivePlanViewModel

    lateinit var vmLiveEvent: CourseLiveViewModel
    lateinit var vmVodEvent: PlayerViewModel
    lateinit var vmUIEvent: RoomLiveViewModel

    // The names the room's fragments and handlers use for the shared view models.
    val planViewModel: LivePlanViewModel get() = vmLivePlan
    val liveEventViewModel: CourseLiveViewModel get() = vmLiveEvent
    val vodEventViewModel: PlayerViewModel get() = vmVodEvent
    val uiEventViewModel: RoomLiveViewModel get() = vmUIEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireActivity() throws if the fragment is not attached, so this read has to stay in or
        // after onCreate.
        livePlanId = requireActivity().intent.getLongExtra("key_live_plan_id", 0L)

        // Scoping the provider to the activity rather than the fragment is what lets sibling
        // fragments see the same state.
        vmLivePlan = ViewModelProvider(requireActivity()).get(LivePlanViewModel::class.java)

        val courseViewModel = ViewModelProvider(requireActivity()).get(CourseDetailViewModel::class.java)
        vmUIEvent = ViewModelProvider(requireActivity()).get(RoomLiveViewModel::class.java)
        vmLiveEvent = ViewModelProvider(requireActivity()).get(CourseLiveViewModel::class.java)
        vmVodEvent = ViewModelProvider(requireActivity()).get(PlayerViewModel::class.java)
    }

    /**
     * The as? cast gives null instead of throwing when the fragment is detached or hosted by
     * another activity type.
     */
    val liveRoomActivity: LiveRoomActivity?
        get() = activity as? LiveRoomActivity

    /**
     * Null whenever liveRoomActivity is null.
     */
    fun getWechatManager(): WeChatShare? = liveRoomActivity?.wechatManager

    // Runs the block only while the lifecycle is at least STARTED.
    inline fun runWhenStarted(crossinline block: ()->Unit) {
        // The state is checked once, at call time: if the lifecycle is below STARTED the block is
        // dropped, not queued for later.
        val state = lifecycle.currentState
        // STARTED and RESUMED both pass, because Lifecycle.State compares by declaration order.
        if(state>= Lifecycle.State.STARTED){
            block()
        }
    }

    /**
     * The command goes straight to the activity; the ?. call makes it a no-op when no
     * LiveRoomActivity hosts this fragment.
     */
    fun sendOpenMiniProgram(ghId: String, path: String){
        liveRoomActivity?.handleUiAction(OpenMiniProgramCommand(ghId, path))
    }

    fun sendPrimaryEvent(){
        liveRoomActivity?.handleUiAction(CloseRoomCommand.INSTANCE)
    }

    fun sendSecondaryEvent(){
        liveRoomActivity?.handleUiAction(EndLiveCommand.INSTANCE)
    }

    fun sendTertiaryEvent(){
        liveRoomActivity?.handleUiAction(ShowPlayerCommand.INSTANCE)
    }

    fun sendOrientation(orientation: Int = 1){
        liveRoomActivity?.handleUiAction(SetOrientationCommand(orientation))
    }
}
