/*
 * Builds the home tab from one inflated layout and two sub-bindings taken from its root, then
 * drives every section from the fragment's ParentViewModel LiveData. initBinding wires the insets,
 * the scroll-to-top button, the work pager and pull-to-refresh. onViewCreated then observes the
 * top card, daily lesson, counts and scroll state. Observers use viewLifecycleOwner, so they run
 * only while the view exists, which is what the binding!! reads rely on. The sub-bindings are
 * cleared in onDestroyView, and the card observers skip their work once they are null.
 */
package excellent.work

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.BindingFragment
import app.main.tabs.BadgeViewModel
import app.file.WeChatShare
import app.core.AppUtils
import app.util.ViewUtils
import account.session.UserSession
import com.renberia.gysh.R
import com.renberia.gysh.bean.DayLessonBean
import com.renberia.gysh.bean.HomeTopCardItem
import com.renberia.gysh.databinding.FragmentHomeBinding
import com.renberia.gysh.databinding.LayoutEveryPaintingBinding
import com.renberia.gysh.databinding.LayoutHomeCard1Binding
import hx.account.User
import androidx.viewbinding.ViewBinding

class HomeFragment : BindingFragment() {
    /**
     * Set in initBinding and nulled in onDestroyView. Observers copy it to a local and check for
     * null, so a late callback after teardown does nothing.
     */
    private var cardBinding: LayoutHomeCard1Binding? = null
    /**
     * Has the same lifecycle as cardBinding and serves the daily-painting section.
     */
    @JvmField var paintingBinding: LayoutEveryPaintingBinding? = null
    /**
     * Scoped to this fragment. Every LiveData observed in onViewCreated comes from it.
     */
    val homeViewModel by viewModels<ParentViewModel>()
    /**
     * Holds the Lazy itself rather than delegating to it, so callers must go through .value. The
     * BadgeViewModel behind it is scoped to the activity and shared with it.
     */
    @JvmField val workViewModel = activityViewModels<BadgeViewModel>()

    /**
     * Cancelled in onDestroyView if one was set.
     */
    @JvmField var animator: ObjectAnimator? = null
    /**
     * Created on first access and calls requireContext, so that access must happen while the
     * fragment is attached.
     */
    @JvmField val lazyHelper = lazy { WeChatShare(requireContext()) }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        // Inflates without attaching to the parent; the fragment machinery adds the root itself.
        return FragmentHomeBinding.bind(inflater.inflate(R.layout.fragment_home, parent, false))
    }

    override fun initBinding(binding: ViewBinding) {
        // Smart-casts the parameter for the rest of the method and throws ClassCastException if
        // any other binding type arrives.
        binding as FragmentHomeBinding
        // Both sub-bindings look up their views by ID inside the fragment root, so their required
        // views must exist somewhere in fragment_home or bind throws.
        cardBinding = LayoutHomeCard1Binding.bind(binding.root)
        paintingBinding = LayoutEveryPaintingBinding.bind(binding.root)
        // InsetsListener sets the view's top margin to the status-bar inset, pushing the
        // background below the status bar.
        ViewUtils.applyInsets(
            binding.viewTopBg,
            insets = InsetsListener.instance
        )
        binding.ivScrollTop.setOnClickListener(ScrollTopClickListener(this, binding))
        // The adapter gets the fragment and a one-element list.
        binding.vpWork.adapter = ExcellentWorkPagerAdapter(this,
            listOf(1))
        binding.refreshLayout.setOnRefreshListener(RefreshLoadMoreListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar is white again whenever this fragment
        // returns to the foreground.
        requireActivity().window.statusBarColor = ViewUtils.getColor(requireContext(), R.color.white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null item is ignored. Each of the three variants rewrites the shared card views it
        // uses.
        homeViewModel.topCard.observe(
            viewLifecycleOwner,
            object : Observer<HomeTopCardItem?> {
                override fun onChanged(homeTopCardItem: HomeTopCardItem?) {
                    homeTopCardItem?.let {
                        when (it) {
                            is HomeTopCardItem.NoLivePlan -> {
                                // Copying the property to a local lets the null check smart-cast,
                                // and it skips the work once onDestroyView has cleared the
                                // binding.
                                val cardBinding = this@HomeFragment.cardBinding
                                if (cardBinding != null) {
                                    cardBinding.groupLivePlan.visibility = View.VISIBLE
                                    cardBinding.tvCard1TypeTitle.text =
                                        getString(R.string.excellent_work)
                                    // Both live-plan variants paint the first image as a solid
                                    // colour instead of loading a picture.
                                    cardBinding.roundedImageView1.setImageDrawable(
                                        ColorDrawable(
                                            Color.parseColor("#CB937A")
                                        )
                                    )
                                    AppUtils.getViewRequestManager(cardBinding.roundedImageView2).asDrawable()
                                        .load(R.drawable.home_logo_small)
                                        .placeholder(R.drawable.icon_default_avatar_circle)
                                        .error(R.drawable.icon_default_avatar_circle)
                                        .into(cardBinding.roundedImageView2)
                                    cardBinding.tvCard1Title.text =
                                        getString(R.string.watch_outstanding_course)
                                    cardBinding.tvCard1Desc.text =
                                        getString(R.string.excellent_work_desc)
                                    // Each variant installs its own listener, so a card that
                                    // switches type does not keep the previous variant's click
                                    // behaviour.
                                    cardBinding.roundedImageView1.setOnClickListener(NoopClickListener.INSTANCE)
                                    cardBinding.button.setOnClickListener(FirstTabClickListener(this@HomeFragment))
                                }
                            }
                            is HomeTopCardItem.HomeTopLivePlanItem -> {
                                val cardBinding = this@HomeFragment.cardBinding
                                if (cardBinding != null) {
                                    cardBinding.groupLivePlan.visibility = View.VISIBLE
                                    cardBinding.tvCard1TypeTitle.text =
                                        getString(R.string.excellent_work)
                                    cardBinding.roundedImageView1.setImageDrawable(
                                        ColorDrawable(
                                            Color.parseColor("#CB937A")
                                        )
                                    )
                                    // Loads the plan's picture URL; the placeholder shows while
                                    // loading and the error drawable shows on failure.
                                    AppUtils.getViewRequestManager(cardBinding.roundedImageView2).load(
                                        it.livePlanPic)
                                        .placeholder(R.drawable.icon_default_avatar_circle)
                                        .error(R.drawable.icon_default_avatar_circle)
                                        .into(cardBinding.roundedImageView2)
                                    // The live_plan_update string is formatted with the item's
                                    // livePlanCount.
                                    cardBinding.tvCard1Title.text =
                                        getString(R.string.live_plan_update, it.livePlanCount)
                                    cardBinding.tvCard1Desc.text =
                                        getString(R.string.home_will_start_study)
                                    cardBinding.roundedImageView1.setOnClickListener(EmptyClickListener.INSTANCE)
                                    cardBinding.button.setOnClickListener(LivePlanClickListener(
                                        this@HomeFragment, it))
                                }
                            }
                            is HomeTopCardItem.NewUserItem -> {
                                val cardBinding = this@HomeFragment.cardBinding
                                if (cardBinding != null) {
                                    // Only the type title and first image are set here.
                                    // tvCard1Title, tvCard1Desc and the button listener keep
                                    // whatever an earlier variant set.
                                    cardBinding.groupLivePlan.visibility = View.GONE
                                    cardBinding.tvCard1TypeTitle.text =
                                        getString(R.string.newTravelerText)
                                    AppUtils.getViewRequestManager(cardBinding.roundedImageView1).load(
                                        it.imgUrl)
                                        .placeholder(R.drawable.home_default)
                                        .error(R.drawable.home_default)
                                        .into(cardBinding.roundedImageView1)
                                    // The listener receives the item, so a click acts on this
                                    // particular new-user entry.
                                    cardBinding.roundedImageView1.setOnClickListener(NewUserClickListener(this@HomeFragment, it))
                                }
                            }
                        }
                    }
                }
            })
        homeViewModel.changeVisible.observe(
            viewLifecycleOwner,
            object : Observer<Boolean?> {
                // Only true shows the change control; false and null both hide it.
                override fun onChanged(b: Boolean?) {
                    val cardBinding2 = this@HomeFragment.paintingBinding
                    if (cardBinding2 != null) {
                        cardBinding2.apply {
                            if (b == true) {
                                ivChangeOnePainting.visibility = View.VISIBLE
                                tvChangeOnePainting.visibility = View.VISIBLE
                                viewClickRefresh.visibility = View.VISIBLE
                                // b is always true here. A fresh listener is set each time the
                                // control is shown.
                                viewClickRefresh.setOnClickListener(RotateClickListener(this@HomeFragment, b))
                            } else {
                                ivChangeOnePainting.visibility = View.GONE
                                tvChangeOnePainting.visibility = View.GONE
                                viewClickRefresh.visibility = View.GONE
                            }

                        }
                    }
                }
            })
        // Stops the refresh spinner before anything else, so a null lesson also ends a
        // pull-to-refresh.
        homeViewModel.dayLesson.observe(
            viewLifecycleOwner,
            object : Observer<DayLessonBean?> {
                override fun onChanged(bean: DayLessonBean?) {
                    (binding!! as FragmentHomeBinding).refreshLayout.finishRefresh()
                    val cardBinding2 = this@HomeFragment.paintingBinding
                    if (cardBinding2!=null) {
                        cardBinding2.apply {
                            // A null lesson hides the whole painting group instead of leaving
                            // stale values on screen.
                            if (bean == null) {
                                groupEveryPainting.visibility = View.GONE
                            } else {
                                groupEveryPainting.visibility = View.VISIBLE
                                // The first two dateTime entries fill the date and day. A missing
                                // list or index gives empty text, for example ["a"] shows "a" and
                                // "".
                                tvDate.text =
                                    bean.dateTime?.getOrNull(0) ?: ""

                                tvDateDay.text = bean.dateTime?.getOrNull(1) ?: ""
                                tvWorkCreatePersonCount.text = getString(R.string.create_person, bean.hasLearnCount)
                                tvWorkTime.text = bean.tips
                                // Zero or a negative count hides the number and tvPair and shows
                                // only the nm_tips prefix. A count of 5 shows the nm_tips_up
                                // prefix with "5" next to it.
                                if (bean.homeworkCount <= 0) {
                                    tvWorkCountNumber.visibility = View.GONE
                                    tvPair.visibility = View.GONE

                                    tvWorkCountPrefix.visibility = View.VISIBLE
                                    tvWorkCountPrefix.text = getString(R.string.nm_tips)
                                } else {
                                    tvWorkCountNumber.visibility = View.VISIBLE
                                    tvPair.visibility = View.VISIBLE


                                    tvWorkCountPrefix.visibility = View.VISIBLE
                                    tvWorkCountPrefix.text =getString(R.string.nm_tips_up)

                                    tvWorkCountNumber.text = "${bean.homeworkCount}"
                                }
                                // livePlanPic is read without a null check. An absent or empty
                                // verticalCovers list falls back to an empty string, and that
                                // empty string is passed to the loader.
                                val imgUrl: String = bean.livePlanPic.verticalCovers?.getOrNull(0) ?: ""
                                AppUtils.getViewRequestManager(roundedImageView)
                                    .asDrawable()
                                    .load(imgUrl)
                                    .placeholder(R.drawable.icon_default_avatar_circle)
                                    .error(R.drawable.icon_default_avatar_circle)
                                    .into(roundedImageView)

                                tvWorkEveryRightName.text = bean.lessonName
                                // Rebound on every emission, so the click always carries the
                                // latest lesson.
                                viewOne.setOnClickListener(LessonClickListener(this@HomeFragment,bean))
                            }
                        }
                    }
                }
            })

        // Ends the refresh whatever the Throwable value is, so success (null) and failure both
        // stop the spinner.
        homeViewModel.refreshDone.observe(viewLifecycleOwner, object : Observer<Throwable?> {
            override fun onChanged(t: Throwable?) {
                (binding!! as FragmentHomeBinding).refreshLayout.finishRefresh()
            }
        })

        homeViewModel.submitCount.observe(viewLifecycleOwner,
            object : Observer<Long?> {
                // A null total is shown as 0. The HTML resource is formatted first, then parsed
                // into styled text.
                override fun onChanged(total: Long?) {
                    (binding!! as FragmentHomeBinding).tvSubmitWorkCount.text = Html.fromHtml(getString(R.string.excellent_work_html,
                        total ?: 0L))
                }
            })
        homeViewModel.scrollTop.observe(viewLifecycleOwner,
            object : Observer<Boolean?> {
                override fun onChanged(visible: Boolean?) {
                    val target = if (visible == true) View.VISIBLE else View.GONE
                    // Skips the write when the button is already in the target state.
                    if (target != (binding!! as FragmentHomeBinding).ivScrollTop.visibility) {
                        (binding!! as FragmentHomeBinding).ivScrollTop.visibility = target
                    }
                }

            })

        // LiveData gives a new observer its current value, so a signed-in user triggers a refresh
        // each time the view is created. A null user, as after sign-out, is ignored.
        UserSession.userLiveData.observe(viewLifecycleOwner,
            object : Observer<User?> {
                override fun onChanged(user: User?) {
                    if (user != null) {
                        homeViewModel.refresh()
                    }
                }
            })

        // Covers the guest case, where no user value may arrive to start the first load.
        if (AppUtils.isGuestFragment(this)) {
            homeViewModel.refresh()
        }
    }


    override fun onDestroyView() {
        // Dropping the sub-bindings here makes any observer callback that still arrives find null
        // and skip its updates.
        cardBinding = null
        paintingBinding = null
        super.onDestroyView()
        // Cancelled after super, so a running animation does not keep acting on the destroyed
        // view.
        animator?.let { ViewUtils.cancelAnimator(it) }
    }


    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
