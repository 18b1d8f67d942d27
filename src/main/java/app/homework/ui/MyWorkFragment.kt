/*
 * Shows one homework submission and its review state for a given homework id and user id. onCreate
 * reads the ids and the source from the arguments set by newInstance and gets the view model;
 * onViewCreated then requests the detail through the view model's service and observes the view
 * model's homeworkDetail with an observer built on this fragment. bindHomework fills the work card
 * from a homework and an optional review and passes the status on to the listener. vmHomework and
 * the ids are set in onCreate and binding in onCreateView, so both must run before onViewCreated
 * or bindHomework.
 */
package app.homework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.homework2.HomeworkDetailTransformer
import app.homework2.HomeworkViewModel
import app.homework2.HomeworkDetailSubscriber
import com.renberia.gysh.R
import com.renberia.gysh.bean.HomeworkItemBean
import com.renberia.gysh.bean.ReviewItemBean
import com.renberia.gysh.databinding.FragmentMyWorkBinding
import app.core.AppUtils

class MyWorkFragment : BaseFragment() {

    enum class Source {
        LIVE, DETAIL
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Each argument is stored under the key that onCreate reads back, so the keys in both
         * places must stay the same.
         */
        fun newInstance(
            userId: String,
            homeworkId: Long,
            source: Source
        ): MyWorkFragment {
            return MyWorkFragment().also {
                it.arguments = Bundle().apply {
                    putLong("key_homework_id", homeworkId)
                    putSerializable("key_source", source)
                    putString("key_user_id", userId)
                }
            }
        }
    }

    lateinit var binding: FragmentMyWorkBinding

    /**
     * May stay null, in which case bindHomework updates the views without reporting the status.
     */
    @JvmField var listener: Listener? = null

    lateinit var vmHomework: HomeworkViewModel

    var homeworkId = 0L
    var userId = ""

    lateinit var source: Source

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here (attachToRoot is false) because the fragment manager adds
        // the returned root itself.
        binding = FragmentMyWorkBinding.bind(inflater.inflate(R.layout.fragment_my_work, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request's result goes through HomeworkDetailTransformer and then to a subscriber
        // built with vmHomework; observing with viewLifecycleOwner stops updates once the view is
        // destroyed, so binding is not touched after that.
        AppUtils.switchIoToMain(vmHomework.service.getHomeworkDetail(homeworkId, userId))
            .compose(HomeworkDetailTransformer.INSTANCE)
            .subscribe(HomeworkDetailSubscriber(vmHomework))
        vmHomework.homeworkDetail.observe(viewLifecycleOwner, HomeworkDetailObserver(this))
    }

    fun bindHomework(homework: HomeworkItemBean, review: ReviewItemBean?) {
        binding.layoutUserWork.visibility = View.VISIBLE
        binding.ivReviewWork.visibility = View.GONE
        binding.reviewImageLayout.loadImage(homework.photoUrl ?: "")
        binding.tvWorkName.text = homework.livePlanName ?: ""
        binding.tvWorkDesc.text = homework.title
        val status = homework.status
        // Status 1 shows the accepted text and 2 the rejected text; 3 shows the review's
        // rejectedReason, which is null when review is null; any other value leaves the previous
        // text in place.
        when (status) {
            1 -> binding.tvReviewState.text = getString(R.string.text_work_accepted)
            2 -> binding.tvReviewState.text = getString(R.string.text_work_rejected)
            3 -> binding.tvReviewState.text = review?.rejectedReason
            else -> {
            }
        }
        // The listener gets the status for every value, including those that left the text
        // unchanged.
        listener?.onStatusChanged(status)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the activity or with sibling fragments.
        vmHomework = ViewModelProvider(this).get(HomeworkViewModel::class.java)
        homeworkId = requireArguments().getLong("key_homework_id")
        userId = requireArguments().getString("key_user_id") ?: ""
        // getLong gives 0 when the id is missing, but a missing source makes this cast throw, so
        // the fragment has to be created through newInstance.
        source = requireArguments().getSerializable("key_source") as Source
    }

    interface Listener {
        fun onHomeworkSelected(homework: HomeworkItemBean)

        fun onLivePlanName(name: String)

        fun onReviewSelected(review: ReviewItemBean?)

        fun onStatusChanged(status: Int)

        /** The forms HomeworkDetailObserver reports the loaded detail in. */
        fun onHomeworkInfo(homework: HomeworkItemBean) = onHomeworkSelected(homework)
        fun onReviewItem(review: ReviewItemBean?) = onReviewSelected(review)
    }
}
