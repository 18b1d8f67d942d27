/*
 * Hosts the schedule tab: a ViewPager2 kept in step with a radio group, plus a count badge on
 * tvBadge. courseViewModel belongs to this fragment, and its courseNum sets the badge.
 * badgeViewModel is shared across the activity, and its badgeCount chooses the page.
 */
package app.main.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import account.session.UserSession
import app.base.BindingFragment
import app.core.isGuestFragment
import app.util.ViewUtils
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentScheduleBinding

class ScheduleFragment : BindingFragment() {

    companion object { const val FIRST_TAB = 0 }

    val courseViewModel by viewModels<CourseNumViewModel>()

    /**
     * activityViewModels returns one instance to every fragment of the host activity, so values
     * set elsewhere reach these observers.
     */
    private val badgeViewModel by activityViewModels<BadgeViewModel>()

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Example: position 0 maps to the course button and 1 to activity; 2 or any other
            // position maps to information.
            val id = when (position) {
                0 -> R.id.button_tab_course
                1 -> R.id.button_tab_activity
                else -> R.id.button_tab_information
            }
            (binding<FragmentScheduleBinding>().radioGroupDate).apply {
                // Checking only on a real difference avoids a redundant call into the radio
                // group's change listener.
                if (checkedRadioButtonId != id) {
                    check(id)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        return FragmentScheduleBinding.bind(
            inflater.inflate(
                R.layout.fragment_schedule,
                container,
                false
            )
        )
    }

    override fun initBinding(viewBinding: ViewBinding) {
        (viewBinding as FragmentScheduleBinding).apply {
            ViewUtils.applyInsets(toolbar, TopMarginInsetsApplier)

            tvBadge.setOnClickListener(ScheduleClickListener(this@ScheduleFragment))
            toolbar.setRightClick { ScheduleClickHandler(this@ScheduleFragment).invoke(it) }

            vpContent.adapter = TabFragmentAdapter(
                this@ScheduleFragment,
                listOf(1, 2, 3)
            )
            // The callback is registered before currentItem is set below, so the move to page 1
            // also checks the activity button.
            vpContent.registerOnPageChangeCallback(pageChangeListener)

            radioGroupDate.setOnCheckedChangeListener(ScheduleTabListener(this))

            vpContent.currentItem = 1
        }
    }

    override fun onDestroyView() {
        binding<FragmentScheduleBinding>().apply {
            // The callback is a fragment field that outlives the view, so it is removed from the
            // old pager here, before super.onDestroyView.
            vpContent.unregisterOnPageChangeCallback(pageChangeListener)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // MineFragment makes the status bar transparent on resume, so this tab restores white each
        // time it resumes.
        requireActivity().window.statusBarColor =
            ViewUtils.getColor(requireContext(), R.color.white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseViewModel.courseNum.observe(viewLifecycleOwner, TabObserver(0, this))
        // Only true acts, by hiding the badge; false leaves the badge as courseNum set it.
        courseViewModel.badgeVisible.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                binding<FragmentScheduleBinding>().tvBadge.visibility = View.GONE
            }
        })
        badgeViewModel.badgeCount.observe(viewLifecycleOwner, TabObserver(1, this))
        // Null users are skipped. For guests, the shared badge flag is cleared and the badge
        // hidden; for other users, a courseNum fetch starts.
        UserSession.userLiveData.observe(viewLifecycleOwner, Observer { user ->
            if (user != null) {
                if (isGuestFragment()) {
                    badgeViewModel.badgeVisible.value = false
                    binding<FragmentScheduleBinding>().tvBadge.visibility = View.GONE
                } else {
                    courseViewModel.fetchCourseNum()
                }
            }
        })
    }

    /**
     * One class serves both LiveData streams. kind picks the reaction: 0 for the badge count, 1
     * for the page choice.
     */
    private class TabObserver(
        private val kind: Int,
        private val owner: ScheduleFragment
    ) : Observer<Int> {

        override fun onChanged(value: Int?) {
            when (kind) {
                0 -> {
                    owner.binding<FragmentScheduleBinding>().tvBadge.apply {
                        // Example: 5 shows "5". Null, 0 or a negative value hides the badge.
                        if (value != null && value > 0) {
                            text = value.toString()
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
                1 -> {
                    if (value != null) {
                        // Example: 1 selects page 0 and 3 selects page 2; 2 or any other value
                        // selects page 1. Null leaves the pager alone.
                        val index = when (value) {
                            1 -> 0
                            3 -> 2
                            else -> 1
                        }
                        val pager = owner.binding<FragmentScheduleBinding>().vpContent
                        if (pager.currentItem != index) {
                            pager.currentItem = index
                        }
                    }
                }
            }
        }
    }
}
