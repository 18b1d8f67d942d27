/*
 * Full-screen bottom dialog that shares a live plan in portrait mode. It keeps two copies of the
 * share card: a real layout, which the cover subscriber reads, and a preview layout with rounded
 * corners that is scaled after layout. Both copies get the same avatar and nickname. onCreate must
 * run first, because it sets the plan id and view model that onViewCreated uses.
 */
package app.live.share

import account.session.UserSession
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.course.points.viewmodel.LivePlanViewModel
import app.dialog.BottomDialog
import app.ui.outline.RoundedOutlineProvider
import com.bumptech.glide.Glide
import com.renberia.gysh.R
import com.renberia.gysh.bean.WechatInfoResp
import com.renberia.gysh.databinding.DialogRoomPortraitShareBinding
import unnamed.RoomPortraitShareClickListener

class PortraitShareDialog : BottomDialog() {

    var livePlanId: Long = 0

    @JvmField
    var wechatInfo: WechatInfoResp? = null
    @JvmField
    var callback: ShareCallback? = null

    lateinit var binding: DialogRoomPortraitShareBinding
    lateinit var vmLivePlan: LivePlanViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRoomPortraitShareBinding.bind(inflater.inflate(R.layout.dialog_room_portrait_share, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads WeChat info only when the shared view model holds none yet.
        if (vmLivePlan.wechatInfo.value == null) {
            vmLivePlan.loadWechatInfo(livePlanId)
        }

        val previewContent = binding.includeSharePreviewLayout.root
        // Converts 5 dp to pixels for the current screen density and uses it as the corner radius.
        val radius = app.util.ViewUtils.dp(requireContext(), 5.0f)
        previewContent.outlineProvider = RoundedOutlineProvider(radius)
        previewContent.clipToOutline = true
        // Posting defers the scaling until the root's message queue reaches it, after the current
        // setup and attach.
        binding.root.post(PortraitPreviewScaleRunnable(this))

        // The same listener class serves all three buttons, and only the index differs.
        binding.ivWxFriendShare.setOnClickListener(RoomPortraitShareClickListener(0, this))
        binding.ivWxTimelineShare.setOnClickListener(RoomPortraitShareClickListener(1, this))
        binding.textView.setOnClickListener(RoomPortraitShareClickListener(2, this))

        val user = UserSession.currentUser
        Glide.with(this)
            .load(user.avatarUrl)
            .placeholder(R.drawable.placeholder_269)
            .error(R.drawable.placeholder_269)
            .into(binding.includeShareRealLayout.secondaryImage)
        Glide.with(this)
            .load(user.avatarUrl)
            .placeholder(R.drawable.placeholder_269)
            .error(R.drawable.placeholder_269)
            .into(binding.includeSharePreviewLayout.secondaryImage)
        binding.includeShareRealLayout.tvShareUserNickname.text = user.nickname
        binding.includeSharePreviewLayout.tvShareUserNickname.text = user.nickname

        // These use the fragment as owner rather than its view, so the observers stay active until
        // the fragment itself is destroyed.
        vmLivePlan.liveRoomInfo.observe(this, PortraitPlanObserver(this))

        vmLivePlan.wechatInfo.observe(this, PortraitQrObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the activity's intent carries no plan id.
        livePlanId = requireActivity().intent.getLongExtra("key_live_plan_id", 0)
        // Scoped to the activity, so the dialog shares one LivePlanViewModel and its cached data
        // with the activity and its other fragments.
        vmLivePlan = ViewModelProvider(requireActivity()).get(LivePlanViewModel::class.java)
    }

    override fun applyWindowLayout(window: Window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.NO_GRAVITY)
    }

    /** Holds a poster job so it is cancelled with the dialog. */
    fun addDisposable(d: io.reactivex.rxjava3.disposables.Disposable) {
        disposables.add(d)
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        /**
         * Gives PortraitCoverSubscriber the binding, and throws if onCreateView has not run yet.
         */
        fun getBinding(dialog: PortraitShareDialog): DialogRoomPortraitShareBinding = dialog.binding

        @JvmStatic
        fun enableShareButtons(dialog: PortraitShareDialog) {
            dialog.binding.ivWxFriendShare.isEnabled = true
            dialog.binding.ivWxTimelineShare.isEnabled = true
        }
    }
}
