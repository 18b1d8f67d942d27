/*
 * Drives the homework screen: a tab strip and a ViewPager2 of subject pages built from the view
 * model's subject tabs, plus two pickers that open one after the other, first a course and then a
 * lesson. A tab tap sets the pager page, and a page change clicks the matching tab, so each one
 * follows the other. Tapping the course row asks the view model for courses. The course list and
 * the first page of a lesson list each open a dialog whose callback action gets this activity, and
 * view model errors show as toasts.
 */
package com.renberia.gysh.ui.homework

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiCodeException
import app.homework.HideEmptyViewAction
import app.homework.LessonHomeworkViewModel
import app.homework.LoadPageAction
import app.homework.SelectCourseDialog
import app.homework.SelectLessonDialog
import app.homework.ShowImageDialogAction
import app.homework.SubjectPagerAdapter
import app.util.ViewUtils
import com.renberia.gysh.base.BaseStatusBarActivity
import com.renberia.gysh.databinding.ActivityMyHomeworkBinding

class MyHomeworkActivity : BaseStatusBarActivity() {

    private lateinit var binding: ActivityMyHomeworkBinding
    val viewModel by viewModels<LessonHomeworkViewModel>()
    /**
     * Handles the pager-to-tab direction by clicking the tab view at the new position; the ?.
     * skips a position that has no tab child.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // switch tab
            binding.tabLayout.tabContainer.getChildAt(position)?.callOnClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyHomeworkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.linearLayout.setOnClickListener {
            viewModel.getCourseList()
        }
        binding.toolbar.setLeftClick {
            finish()
        }
        // Setting currentItem fires onPageSelected, which clicks the same tab again. The loop
        // stops there because setting the page it is already on fires no new selection.
        binding.tabLayout.setOnTabSelectCallback { position ->
            binding.vpContent.currentItem = position
        }
        // Registered here and removed in onDestroy, so the callback lasts as long as the activity.
        binding.vpContent.registerOnPageChangeCallback(pageChangeCallback)
        // Calling this before observing loses nothing, because LiveData gives the latest value to
        // an observer when it becomes active.
        viewModel.loadSubjects()
        viewModel.subjectTabs.observe(this) {
            // A null list shows the empty view with a reload action. A list replaces the tabs and
            // puts a new adapter on the pager on every emission.
            if (it == null) {
                binding.empty.visibility = View.VISIBLE
                binding.empty.setClickReload(HideEmptyViewAction(this))
            } else {
                binding.empty.visibility = View.GONE
                binding.tabLayout.setupTabList(it)
                binding.vpContent.adapter = SubjectPagerAdapter(this, it)
            }
        }
        // A null or empty list only shows a toast. Otherwise the course dialog opens with an empty
        // argument Bundle, and the pick is sent to LoadPageAction.
        viewModel.courseItems.observe(this) {
            if (it.isNullOrEmpty()) {
                ViewUtils.showToast(this, msg = "课程列表为空")
            } else {
                val args = Bundle()
                val dialog = SelectCourseDialog()
                dialog.arguments = args
                dialog.setCallback(LoadPageAction(this))
                dialog.show(supportFragmentManager, "SelectCourseDialogFragment")
            }
        }

        // Only an ApiCodeException with a non-blank message shows its own text. Any other error
        // type, or a null or empty message, falls back to the generic network-error text.
        viewModel.error.observe(this) { error ->
            val apiError = error as? ApiCodeException
            val msg =
                apiError?.message.takeUnless { it.isNullOrEmpty() } ?: "网络异常，请重试"
            ViewUtils.showToast(this, msg = msg)
        }

        // Only page 1 opens the lesson dialog, so loading page 2 or later does not open it again.
        // The course id goes to the dialog under "extra_course_id".
        viewModel.lessonList.observe(this) { searchResult ->
            if (searchResult != null && searchResult.page == 1) {
                if (searchResult.list.isNullOrEmpty()) {
                    ViewUtils.showToast(this, msg = "课节列表为空")
                } else {
                    val courseId = searchResult.courseId
                    val args = Bundle().apply {
                        putLong("extra_course_id", courseId)
                    }
                    val dialog = SelectLessonDialog()
                    dialog.arguments = args
                    dialog.setCallback(ShowImageDialogAction(this))
                    dialog.show(supportFragmentManager, "SelectLessonDialogFragment")
                }
            }
        }
    }

    /**
     * Back finishes the activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    companion object {

        const val INITIAL_TAB = 0

        /**
         * Gives code outside the class the private binding. Calling it before onCreate throws
         * UninitializedPropertyAccessException, because the lateinit is not yet set.
         */
        @JvmStatic
        fun getBinding(activity: MyHomeworkActivity): ActivityMyHomeworkBinding = activity.binding
    }
}
