/*
 * Base for fragments hosted in VodVideoActivity. It shares a PlayerViewModel scoped to the
 * activity, so all such fragments in that activity get the same instance. The playback methods
 * send fixed actions to the activity. When the fragment is not in a VodVideoActivity, vodActivity
 * is null and no action is sent.
 */
package app.video

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.course.points.viewmodel.PlayerViewModel
import app.player.model.Release
import app.player.model.Resume
import app.player.model.Stop
import app.player.model.VodPlayState
import com.renberia.gysh.ui.video.VodVideoActivity

open class VodBaseFragment : BaseFragment() {

    open val vodActivity: VodVideoActivity? get() = activity as? VodVideoActivity

    lateinit var vmVodEvent: PlayerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached, so this has to run after
        // attachment, as onCreate does.
        vmVodEvent = ViewModelProvider(requireActivity()).get(PlayerViewModel::class.java)
    }

    fun resumeVideo() {
        vodActivity?.handleAction(Stop.INSTANCE)
    }

    fun replayVideo() {
        vodActivity?.handleAction(Resume.INSTANCE)
    }

    fun pauseVideo() {
        vodActivity?.handleAction(Release.INSTANCE)
    }

    /** Pauses while playing, plays again after the end, and resumes otherwise. */
    fun togglePlayback() {
        // A null state, which happens when there is no activity or player, falls to the else
        // branch. That branch sends Stop, and only when an activity is present.
        when (vodActivity?.player?.state) {
            VodPlayState.PLAYING -> pauseVideo()
            VodPlayState.COMPLETE -> replayVideo()
            else -> resumeVideo()
        }
    }
}
