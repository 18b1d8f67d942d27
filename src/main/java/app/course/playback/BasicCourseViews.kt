/*
 * Extension properties that give the player screens uniform names for binding views and plan
 * fields, so observers can read either orientation's binding, and the plan info, in the same way.
 */
package app.course.playback

import android.widget.TextView
import com.renberia.gysh.bean.LivePlanInfoResp
import com.renberia.gysh.databinding.FragmentBasicCourseLandscapeUiBinding
import com.renberia.gysh.databinding.FragmentBasicCoursePortraitUiBinding
import com.renberia.gysh.widget.VideoUiLayout

// The player screens' names for the views of their bindings and for the plan info they show.

val FragmentBasicCoursePortraitUiBinding.viewVideoUi: VideoUiLayout get() = videoUi

/**
 * Both the portrait and the landscape binding offer textTitle, so code that sets the title can
 * take either binding.
 */
val FragmentBasicCoursePortraitUiBinding.textTitle: TextView get() = titleText

val FragmentBasicCourseLandscapeUiBinding.textTitle: TextView get() = titleText

/** The plan info itself. */
val LivePlanInfoResp.livePlanInfo: LivePlanInfoResp get() = this

/** The record's name is the plan's title, as the title observers show it. */
val LivePlanInfoResp.subjectRecordName: String? get() = title

/**
 * The playable URLs, best quality first, in the order PlanInfoObserver picks from; missing ones
 * are left out.
 */
val LivePlanInfoResp.preSignedUrls: List<String>
    get() = listOfNotNull(vodUrls?.url1080, vodUrls?.url720, vodUrls?.url540, vodUrl)

/** The URL the activity loads is the first one. */
val LivePlanInfoResp.index: Int get() = VideoFragmentPortrait.DEFAULT_INDEX
