/*
 * Shows the landscape share panel for a live plan. When the view is created, it asks the view
 * model for WeChat info only if none is cached. It then fills the card with the signed-in user's
 * avatar and nickname and wires three buttons to one click listener class that tells them apart by
 * an index. Two observers then refresh the card from live-room info and QR data as the view model
 * publishes them.
 */
package app.live.share

import account.session.UserSession
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.SlideOutFragment
import com.bumptech.glide.Glide
import com.renberia.gysh.R
import com.renberia.gysh.bean.WechatInfoResp
import com.renberia.gysh.databinding.DialogRoomLandscapeShareBinding
import unnamed.RoomLandscapeShareClickListener

class LandscapeShareDialog : SlideOutFragment() {

    @JvmField
    var wechatInfo: WechatInfoResp? = null
    @JvmField
    var shareListener: ShareCallback? = null

    /**
     * Set in onCreateView, and getContentView, getCloseButton and enableShareButtons read it, so
     * calling any of them earlier throws.
     */
    lateinit var binding: DialogRoomLandscapeShareBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRoomLandscapeShareBinding.bind(inflater.inflate(R.layout.dialog_room_landscape_share, container, false))
        return binding.root
    }

    override fun getContentView(): View = binding.panelLayout

    override fun getCloseButton(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (planViewModel.wechatInfo.value == null) {
            planViewModel.loadWechatInfo(livePlanId)
        }

        val user = UserSession.currentUser
        Glide.with(this)
            .load(user.avatarUrl)
            .placeholder(R.drawable.placeholder_269)
            .error(R.drawable.placeholder_269)
            .into(binding.includeShareLayout.secondaryImage)
        binding.includeShareLayout.tvShareUserNickname.text = user.nickname

        // All three buttons share one listener class, and only the first argument differs between
        // them.
        binding.wechatImage.setOnClickListener(
            RoomLandscapeShareClickListener(0,
                this
            ))
        binding.ivWxFriendShare.setOnClickListener(
            RoomLandscapeShareClickListener(1,
                this
            ))
        binding.shareLayout.setOnClickListener(
            RoomLandscapeShareClickListener(2,
                this
            ))

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, even while
        // the fragment itself lives on.
        planViewModel.liveRoomInfo.observe(viewLifecycleOwner, LandscapePlanObserver(this))

        planViewModel.wechatInfo.observe(viewLifecycleOwner, LandscapeQrObserver(this))
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun enableShareButtons(dialog: LandscapeShareDialog) {
            dialog.binding.ivWxFriendShare.isEnabled = true
            dialog.binding.ivWxTimelineShare.isEnabled = true
        }
    }
}
