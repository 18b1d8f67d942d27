/*
 * Shows the profile tab. The binding is inflated and wired with click listeners. showUser then
 * fills the avatar, the name and the edit row, first at view creation and again on each
 * userLiveData change. Guests see a placeholder avatar, a not-logged-in text and a hidden edit
 * row.
 */
package app.main.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import account.session.UserSession
import app.base.BindingFragment
import app.core.getRequestManager
import app.core.isGuestFragment
import app.util.ViewUtils
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentMineBinding
import hx.account.User

class MineFragment : BindingFragment() {

    companion object {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        // attachToRoot is false because the fragment attaches the returned root itself.
        return FragmentMineBinding.bind(
            inflater.inflate(
                R.layout.fragment_mine,
                container,
                false
            )
        )
    }

    override fun initBinding(viewBinding: ViewBinding) {
        (viewBinding as FragmentMineBinding).apply {
            // spaceHelp is sized to the status bar height through HeightInsetsApplier.
            ViewUtils.applyInsets(spaceHelp, HeightInsetsApplier)

            tvName.setOnClickListener(FragmentActionClickListener(this@MineFragment))
            avatarImage.setOnClickListener(UserModifyClickListener(this@MineFragment))
            llModify.setOnClickListener(RetryUserModifyClickListener(this@MineFragment))
            infoLayout.setOnClickListener(AllCourseClickListener(this@MineFragment))
            menuLayout.setOnClickListener(MyHomeworkClickListener(this@MineFragment))
            footerLayout.setOnClickListener(SettingClickListener(this@MineFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // never reaches a dead binding.
        UserSession.userLiveData.observe(viewLifecycleOwner, Observer<User?> {
            showUser(it)
        })
        // This direct call fills the view even while userLiveData holds no value yet.
        showUser(UserSession.currentUser)
    }

    private fun showUser(user: User?) {
        // Guest status comes from isGuestFragment, not from the user argument.
        val visibility = if (isGuestFragment()) {
            binding<FragmentMineBinding>().avatarImage.setImageResource(R.drawable.shape_placeholder_avatar)
            binding<FragmentMineBinding>().tvName.text =
                resources.getString(R.string.not_login_txt)
            View.GONE
        } else {
            requireActivity().getRequestManager()
                .asDrawable()
                .load(user?.avatarUrl ?: "")
                .placeholder(R.drawable.shape_placeholder_avatar)
                .error(R.drawable.shape_placeholder_avatar)
                .into(binding<FragmentMineBinding>().avatarImage)
            binding<FragmentMineBinding>().tvName.text = user?.nickname ?: ""
            View.VISIBLE
        }
        binding<FragmentMineBinding>().llModify.visibility = visibility
    }

    override fun onResume() {
        super.onResume()
        // Zero is a fully transparent color. ScheduleFragment sets white on its own resume, so
        // each tab resets the shared window color when it returns.
        requireActivity().window.statusBarColor = 0
    }
}
