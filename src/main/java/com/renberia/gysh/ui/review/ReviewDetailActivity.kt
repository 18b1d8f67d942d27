/*
 * Shows the detail screen for a homework submission and switches its layout on the from-type
 * extra. For an outer user's work it embeds MyWorkFragment and shows share and like controls;
 * otherwise it asks HomeworkViewModel to load the user's homework by live plan id and shows the
 * resubmit button. Separate listener, observer and subscriber classes receive the activity itself,
 * which is why its binding, view models and like state are public fields. A local broadcast
 * receiver, alive from onCreate to onDestroy, reloads the homework after a successful submission.
 */
package com.renberia.gysh.ui.review

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import unnamed.ReviewClickListener
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.homework2.HomeworkViewModel
import app.file.WeChatShare
import app.homework.SubmitLimitViewModel
import app.review.ErrorObserver
import app.review.HomeworkListObserver
import app.review.HomeworkSubscriber
import app.review.LikeHandler
import app.review.ShareClickListener
import app.review.SubmitDialogObserver
import app.review.TeacherReviewFragment
import app.homework.ui.MyWorkFragment
import app.util.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import com.renberia.gysh.R
import com.renberia.gysh.base.BaseActivity
import com.renberia.gysh.bean.HomeworkItemBean
import com.renberia.gysh.bean.ReviewItemBean
import com.renberia.gysh.bean.SubmitResult
import com.renberia.gysh.databinding.ActivityReviewDetailBinding
import com.renberia.gysh.dialog.LoadingDialog
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class ReviewDetailActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getBinding(activity: ReviewDetailActivity): ActivityReviewDetailBinding = activity.binding

        @JvmStatic
        fun start(context: Context, livePlanId: Long, homeworkId: Long) {
            val intent = Intent(context, ReviewDetailActivity::class.java)
            intent.putExtra("key_live_plan_id", livePlanId)
            intent.putExtra("key_homework_id", homeworkId)
            intent.putExtra("key_homework_from_type", "source_self")
            context.startActivity(intent)
        }
    }

    private val receiver = SubmitResultReceiver()
    /**
     * The dialog is built only on the first read of value; the public field holds the Lazy
     * wrapper, not the dialog.
     */
    @JvmField val loadingDialog = lazy {
        LoadingDialog.createLoading(this)
    }

    lateinit var binding: ActivityReviewDetailBinding
    lateinit var vmHomework: HomeworkViewModel
    lateinit var vmCheckHomework: SubmitLimitViewModel
    @JvmField var livePlanId: Long = 0
    @JvmField var homeworkId: Long = 0
    lateinit var wechatManager: WeChatShare
    /**
     * Overwritten in onCreate from the intent, falling back to the same "source_self" value.
     */
    @JvmField var homeworkFromType = "source_self"
    @JvmField var homeworkItem: HomeworkItemBean? = null
    /**
     * liked and likeCount are copied from the HomeworkItemBean in onHomeworkSelected.
     */
    @JvmField var liked: Boolean = false
    @JvmField var likeCount: Int = 0

    fun loadHomeworkDetail(homeworkUserId: String, homeworkId: Long) {
        // Hidden first so the teacher review frame stays closed unless the fragment later reports
        // a review with status 1.
        binding.flTeacherReviewContainer.isVisible = false
        val fragment = MyWorkFragment.newInstance(
            homeworkUserId, homeworkId, MyWorkFragment.Source.DETAIL
        )
        fragment.listener = object : MyWorkFragment.Listener {
            override fun onLivePlanName(title: String) {
                binding.tvWorkTitle.text = title
            }

            override fun onHomeworkSelected(bean: HomeworkItemBean) {
                // update like status
                this@ReviewDetailActivity.homeworkItem = bean
                // In the outer-user branch the button starts disabled, so liking is only possible
                // once a homework item has been selected.
                binding.btnReviewLike.isEnabled = true
                liked = bean.isLike
                if (liked) {
                    binding.likeIcon.setImageResource(R.drawable.icon_like)
                    binding.tvReviewLikeState.setTextColor(ViewUtils.getColorCompat(this@ReviewDetailActivity, R.color.colorPrimary))
                } else {
                    binding.likeIcon.setImageResource(R.drawable.icon_dislike)
                    binding.tvReviewLikeState.setTextColor(ViewUtils.getColorCompat(this@ReviewDetailActivity, R.color.grey97))
                }
                likeCount = bean.likeCount
                if (likeCount > 0) {
                    // counts above 9999 are shown in units of ten thousand (万)
                    val count = likeCount.toLong()
                    // Example: 12345 becomes 1.2345, rounded half-up to one decimal as "1.2",
                    // giving "1.2万"; 20000 gives "2.0", whose ".0" is stripped to give "2万".
                    binding.tvReviewLikeState.text = if (count > 9999) {
                        val text = BigDecimal.valueOf(count)
                            .divide(BigDecimal.valueOf(10000L), 1, BigDecimal.ROUND_HALF_UP).toString()
                        (if (text.contains(".0")) text.replace(".0", "") else text) + "万"
                    } else {
                        count.toString()
                    }
                } else {
                    // A zero or negative count shows the like_count string resource instead of a
                    // number.
                    binding.tvReviewLikeState.setText(R.string.like_count)
                }
            }

            override fun onReviewSelected(reviewBean: ReviewItemBean?) {
                // A null review or any status other than 1 leaves the container hidden.
                if (reviewBean != null && reviewBean.status == 1) {
                    binding.flTeacherReviewContainer.isVisible = true
                    val reviewFragment = TeacherReviewFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("key_review_bean", reviewBean)
                    reviewFragment.arguments = bundle
                    ViewUtils.showFragment(this@ReviewDetailActivity, reviewFragment, R.id.frameLayout)
                }
            }

            override fun onStatusChanged(status: Int) {}
        }
        ViewUtils.showFragment(this, fragment, R.id.my_work_frame)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wechatManager = WeChatShare(this)
        // The binding is inflated before setContentView and before any code touches views or
        // lateinit fields.
        binding = ActivityReviewDetailBinding.inflate(layoutInflater)
        vmHomework = ViewModelProvider(this).get(HomeworkViewModel::class.java)
        vmCheckHomework = ViewModelProvider(this).get(SubmitLimitViewModel::class.java)
        setContentView(binding.root)
        // Registered after both view models exist, because the receiver calls
        // vmHomework.loadUserHomework; the receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver, IntentFilter().apply {
                addAction("action_submit_homework_success")
            }
        )

        livePlanId = intent.getLongExtra("key_live_plan_id", 0)
        homeworkId = intent.getLongExtra("key_homework_id", 0)
        homeworkFromType = intent.getStringExtra("key_homework_from_type") ?: "source_self"
        // 沉浸式状态栏功能
        ImmersionBar.with(this)
            .statusBarView(binding.bottomDivider)
            .init()

        binding.firstImage.setOnClickListener {
            finish()
        }

        binding.btnAgainCommit.setOnClickListener(ReviewClickListener(1, this))
        binding.btnShareWork.setOnClickListener(ShareClickListener(this))

        // map comes before throttleFirst, so LikeHandler sees every click, while
        // HomeworkSubscriber gets at most one mapped value per 500 ms window.
        binding.btnReviewLike.clicks()  // to be throttled
            .map(LikeHandler<Any, Any>(this))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(HomeworkSubscriber(this))

        // start() never sets this value, so this branch needs an intent that carries
        // "SOURCE_OUTER_USER" as its from-type.
        if (homeworkFromType == "SOURCE_OUTER_USER") {
            binding.thirdImage.setImageResource(R.drawable.icon_share)
            binding.viewReviewIndicate.isVisible = false
            // A missing user id is passed on as an empty string.
            val homeworkUserId = intent.getStringExtra("key_homework_user_id") ?: ""
            loadHomeworkDetail(homeworkUserId, homeworkId)
            binding.btnAgainCommit.isVisible = false
            binding.btnShareWork.isVisible = true
            binding.btnReviewLike.isVisible = true
            // Stays disabled until onHomeworkSelected re-enables it.
            binding.btnReviewLike.isEnabled = false
        } else {
            // The list arrives through the userHomework observer registered below.
            vmHomework.loadUserHomework(livePlanId)
            binding.btnAgainCommit.isVisible = true
            binding.btnShareWork.isVisible = false
            binding.btnReviewLike.isVisible = false
        }

        // Observers are registered in both branches and follow this activity's lifecycle.
        vmHomework.userHomework.observe(this, HomeworkListObserver(this@ReviewDetailActivity))
        vmCheckHomework.checkResult.observe(this, SubmitDialogObserver(this@ReviewDetailActivity))
        vmCheckHomework.error.observe(this, ErrorObserver(this@ReviewDetailActivity))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }


    private inner class SubmitResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The safe cast yields null for a missing or differently typed extra, which is
            // ignored.
            val result = intent.getSerializableExtra("extra_submit_homework_result") as? SubmitResult?
            if (result != null && result.fromType == 1) {
                // homeworkId is cleared before the reload by plan id.
                homeworkId = 0
                vmHomework.loadUserHomework(livePlanId)
            }
        }
    }
}
