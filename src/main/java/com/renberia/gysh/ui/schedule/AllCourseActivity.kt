/*
 * Shows the full course list as tabs over a ViewPager2. The tab strip, the unfold control and the
 * title bar are each handled by an AllCourseTabCallback, told apart by index 0, 1 and 2. onCreate
 * inflates the binding, wires these callbacks and the empty-state reload, observes the view
 * model's subject tabs and starts the load. Swiping the pager clicks the matching tab view to keep
 * the strip in step, and the page callback is unregistered in onDestroy.
 */
package com.renberia.gysh.ui.schedule

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.course.subject.CourseListObserver
import app.course.subject.CourseListViewModel as AllCourseViewModel
import app.course.subject.RefreshCoursesAction as CourseListLoadAction
import com.renberia.gysh.base.BaseStatusBarActivity
import com.renberia.gysh.databinding.ActivityAllCourseBinding
import unnamed.AllCourseTabCallback

class AllCourseActivity : BaseStatusBarActivity() {

    companion object {
        private const val DEFAULT_INDEX = 0

        const val DEFAULT_TAB = DEFAULT_INDEX

        /**
         * Exposes the private binding to code outside the class; reading it before onCreate
         * assigns it throws, because the property is lateinit.
         */
        @JvmStatic
        fun getBinding(activity: AllCourseActivity): ActivityAllCourseBinding = activity.binding
    }

    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so it outlives
     * configuration changes.
     */
    val viewModel: AllCourseViewModel by lazy {
        ViewModelProvider(this).get(AllCourseViewModel::class.java)
    }

    private lateinit var binding: ActivityAllCourseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAllCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val s = binding
        s.tabLayout.setOnTabSelectCallback(AllCourseTabCallback(DEFAULT_INDEX, s))
        s.tabLayout.setOnClickUnfold(AllCourseTabCallback(1, s))
        s.titleBar.setClickCallback(AllCourseTabCallback(2, s))
        s.emptyLayout.setClickReload { CourseListLoadAction(this).invoke() }

        s.viewPager.registerOnPageChangeCallback(pageChangeListener)

        viewModel.subjectTabs.observe(this, CourseListObserver(this))
        viewModel.loadSubjectsAndCourses()
    }

    /**
     * This is a property initializer, so it already exists when onCreate registers it; binding is
     * read only once a page is selected.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val s = binding
            //切换tab标题状态
            val curSelectView = s.tabLayout.tabContainer.getChildAt(position)
            curSelectView?.callOnClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val s = binding
        s.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }
}
