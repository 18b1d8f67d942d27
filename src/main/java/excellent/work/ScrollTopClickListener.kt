package excellent.work

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import com.google.android.material.appbar.AppBarLayout
import com.renberia.gysh.databinding.FragmentHomeBinding

class ScrollTopClickListener(private val fragment: HomeFragment, private val binding: FragmentHomeBinding) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val behavior = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as AppBarLayout.Behavior

        // Nothing happens while the app bar offset is 0, so the list, the app bar and the button
        // stay as they are.
        if (behavior.topAndBottomOffset != 0) {
            // 滚动列表到顶部
            fragment.homeViewModel.emptyLiveData.postValue(true)
            // 展开appbar
            behavior.topAndBottomOffset = 0
            // 隐藏回到顶部按钮
            binding.ivScrollTop.isGone = true
        }
    }
}
