package excellent.work

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import com.google.android.material.appbar.AppBarLayout
import com.renberia.gysh.databinding.FragmentHomeBinding

class ScrollTopClickListener(private val fragment: HomeFragment, private val binding: FragmentHomeBinding) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val behavior = (fragment.binding!!.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as AppBarLayout.Behavior

        // Nothing happens while behavior.B() returns 0, so the list, the app bar and the button
        // stay as they are.
        if (behavior.B() != 0) {
            // 滚动列表到顶部
            fragment.homeViewModel.emptyLiveData.j(true)
            // 展开appbar
            behavior.D(0)
            // 隐藏回到顶部按钮
            binding.ivScrollTop.isGone = true
        }
    }
}
