/*
 * Drives the homework tab of a live room from two view models. vmHomework, scoped to this
 * fragment, loads the student's homework for livePlanId, and vmCheck, shared across the activity,
 * checks the submit limit. onViewCreated wires the views, observes both models and registers a
 * receiver that reloads after a submission; onDestroyView undoes the receiver and drops the view
 * references. openReviewDialog and showTeacherWork both set courseId, which checkHomework sends
 * with the submit-limit request.
 */
package com.renberia.gysh.ui.liveroom.ui.work

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.homework.SubmitLimitViewModel
import app.homework2.HomeworkViewModel
import app.liveroom.base.LiveRoomBaseFragment
import app.liveroom.review.ui.HomeworkLoadObserver
import app.liveroom.review.ui.LoadingErrorObserver
import app.liveroom.review.ui.SelectImageObserver
import app.liveroom.review.ui.ShareClickListener
import com.bumptech.glide.Glide
import com.renberia.gysh.R
import com.renberia.gysh.bean.HomeworkItemBean
import com.renberia.gysh.bean.UserHomeworkBean
import com.renberia.gysh.databinding.FragmentRoomReviewBinding
import com.renberia.gysh.dialog.LoadingDialog
import unnamed.RoomReviewClickListener

/**
 * The room's homework tab: the lesson's task and example while nothing is handed in, else the
 * student's work (one of several through the indicator) with resubmit, share and review.
 */
class RoomReviewFragment : LiveRoomBaseFragment() {

    companion object {
        const val DEFAULT_TYPE = 0

        /** Checks the submit limit of this lesson; a pass opens the image selection. */
        @JvmStatic
        fun checkHomework(fragment: RoomReviewFragment) {
            // Shows the loading dialog before the request. The answer comes back through the
            // checkResult and error observers registered in onViewCreated.
            fragment.loadingDialog.value.show()
            fragment.vmCheck.checkSubmitLimit(fragment.courseId, fragment.livePlanId)
        }
    }

    @JvmField var binding: FragmentRoomReviewBinding? = null
    @JvmField var homeworkId = 0L
    @JvmField var roomId = 0L
    @JvmField var courseId = 0L
    @JvmField var homeworkItem: HomeworkItemBean? = null
    @JvmField val loadingDialog: Lazy<LoadingDialog> = lazy { LoadingDialog.createLoading(requireContext()) }

    lateinit var vmHomework: HomeworkViewModel
    lateinit var vmCheck: SubmitLimitViewModel
    private var workImage: ImageView? = null

    private val submitReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reloads the homework for livePlanId whenever a local action_submit_homework_success
            // broadcast arrives while the view exists.
            vmHomework.loadUserHomework(livePlanId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = livePlanId
        // This model lives as long as the fragment. vmCheck below is taken from the activity and
        // so is shared with anything else there that asks for SubmitLimitViewModel.
        vmHomework = ViewModelProvider(this).get(HomeworkViewModel::class.java)
        vmCheck = ViewModelProvider(requireActivity()).get(SubmitLimitViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bound = FragmentRoomReviewBinding.bind(inflater.inflate(R.layout.fragment_room_review, container, false))
        binding = bound
        return bound.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView always sets binding before this runs, so the !! holds here.
        val bound = binding!!
        bound.submitText.setOnClickListener(RoomReviewClickListener(0, this))
        bound.skipText.setOnClickListener(RoomReviewClickListener(1, this))
        bound.countText.setOnClickListener(RoomReviewClickListener(2, this))
        bound.submitLayout.setOnClickListener(ShareClickListener(this))
        // The work image is made in code and added to fill contentLayout, and FIT_CENTER shows the
        // whole picture inside it.
        workImage = ImageView(requireContext()).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        bound.contentLayout.addView(workImage, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Observers use viewLifecycleOwner, so they stop with the view and are added anew if the
        // view is recreated.
        vmHomework.userHomework.observe(viewLifecycleOwner, HomeworkLoadObserver<Any>(this))
        vmHomework.error.observe(viewLifecycleOwner, LoadingErrorObserver<Any>(this))
        vmCheck.checkResult.observe(viewLifecycleOwner, SelectImageObserver<Any>(this))
        vmCheck.error.observe(viewLifecycleOwner, LoadingErrorObserver<Any>(this))
        // Pairs with the unregistration in onDestroyView. Moving either call out of these two
        // callbacks would let a recreated view register the receiver twice.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(submitReceiver, IntentFilter("action_submit_homework_success"))
        vmHomework.loadUserHomework(livePlanId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(submitReceiver)
        // Dropping binding and workImage lets the views be collected and makes openReviewDialog
        // and showImage return early until a new view exists.
        binding = null
        workImage = null
    }

    /** Shows the student's homework [id] of [bean] with its resubmit, share and review buttons. */
    fun openReviewDialog(bean: UserHomeworkBean, id: Long) {
        // courseId and homeworkId change even when the id is not found below and the method
        // returns early.
        courseId = bean.courseId
        homeworkId = id
        // If there is no homework list or no entry with this id, homeworkItem and the views stay
        // as they were.
        val item = bean.homeworkList?.firstOrNull { it.homeworkId == id } ?: return
        homeworkItem = HomeworkItemBean(
            item.homeworkId, bean.courseId, bean.courseName, bean.livePlanId, bean.livePlanName,
            bean.studentUserId, bean.userName, item.createdAt, item.status, item.photoUrl,
            item.exampleUrl, item.likeCount, false, bean.livePlanName, bean.courseName,
            bean.homeworkRequirement
        )
        val bound = binding ?: return
        bound.group.visibility = View.GONE
        bound.skipText.visibility = View.VISIBLE
        bound.submitLayout.visibility = View.VISIBLE
        bound.countText.visibility = View.VISIBLE
        showImage(item.photoUrl)
    }

    /** Nothing handed in yet: the lesson's example is shown. */
    fun showTeacherWork(bean: UserHomeworkBean) {
        courseId = bean.courseId
        homeworkItem = null
        // Only the first example url is shown. A null or empty list passes null to Glide, which
        // shows the placeholder image.
        showImage(bean.exampleUrl?.firstOrNull())
    }

    private fun showImage(url: String?) {
        val image = workImage ?: return
        Glide.with(this).load(url)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .into(image)
    }
}
