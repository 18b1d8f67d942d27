package app.jaltara

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.file.WeChatShare
import app.video.VodBaseFragment
import com.renberia.gysh.ui.jaltara.JaltaRaActivity
import com.renberia.gysh.ui.video.VodVideoActivity

open class BaseCourseFragment : app.video.VodBaseFragment() {
    lateinit var vmCourse: CourseViewModel

    lateinit var vmComment: CommentViewModel

    var courseId = 0L

    override fun getVodActivity(): VodVideoActivity? {
        // Any host but JaltaRaActivity gives null.
        return activity as? JaltaRaActivity
    }

    fun getWechatManager(): app.file.WeChatShare? {
        return (activity as? JaltaRaActivity)?.wechatManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no live_plan_id extra the id stays 0.
        courseId = requireActivity().intent.getLongExtra("live_plan_id", 0)
        // Both view models are scoped to the activity, so every course fragment in it shares the
        // same instances.
        vmCourse = ViewModelProvider(requireActivity()).get(CourseViewModel::class.java)
        vmComment = ViewModelProvider(requireActivity()).get(CommentViewModel::class.java)
    }
}
