/*
 * Turns a rendered poster bitmap into a share request for PortraitShareDialog and then closes the
 * dialog. onSubscribe registers the subscription and disables both share buttons. onNext builds
 * the share text, reads the target ID and path from dialog.wechatInfo, compresses the bitmap and
 * calls the dialog's callback; onError logs and shows a toast. Both outcomes re-enable the buttons
 * and dismiss the dialog. wechatInfo comes from PortraitQrObserver; if it is still null, the ID
 * and path are empty.
 */
package app.live.share;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.base.observer.BaseObserver;
import app.text.util.StringHelper;
import app.util.ViewUtils;
import account.session.UserSession;

import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.WechatInfoResp;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * 从 [PortraitShareDialog] 里抽出来的观察.
 */
public final class PortraitPosterObserver extends BaseObserver {
    public final PortraitShareDialog dialog;

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
        FragmentActivity requireContext = dialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity()");
        ViewUtils.showToast(
                requireContext,
                2131820769,
                0,
                2
        );
        PortraitShareDialog.enableShareButtons(dialog);
        // Unlike the landscape observer, a failure here also closes the dialog.
        dialog.dismiss();
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        dialog.addDisposable(d);
        ImageView imageView = dialog.binding.ivWxFriendShare;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivWxFriendShare");
        // The buttons stay disabled until onNext or onError runs, so they cannot be tapped
        // mid-share.
        imageView.setEnabled(false);
        ImageView imageView2 = dialog.binding.ivWxTimelineShare;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivWxTimelineShare");
        imageView2.setEnabled(false);
    }

    @Override
    public void onNext(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        String nickname;
        String liveTitle;

        // 要分享的文本: 用户昵称 + "强力推荐直播课: " + 直播课标题 + " "
        String shareText;

        // 小程序的原始 ID
        String username;
        String path;
        {
            WechatInfoResp resp = dialog.wechatInfo;
            String x;
            // A null response or a null field yields an empty string, never null.
            username = (resp == null || (x = resp.getGhId()) == null) ? "" : x;
            resp = dialog.wechatInfo;
            path = (resp == null || (x = resp.getPath()) == null) ? "" : x;
        }
        {
            LiveRoomInfoResp value = dialog.vmLivePlan.liveRoomInfo.getValue();
            nickname = UserSession.instance.currentUser.getNickname();
            LivePlanInfoBean planInfo;
            liveTitle = value == null || (planInfo = value.getLivePlanInfo()) == null ? null : planInfo.getTitle();
            // Example: nickname "nick" and plan title "Math" give "nick强力推荐直播课: Math ".
            shareText = nickname + "强力推荐直播课: " + liveTitle + " ";
        }

        byte[] t;
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG at quality 75; these bytes become the iconData argument of onShareReady.
            t = StringHelper.compressBitmap(
                    bitmap,
                    Bitmap.CompressFormat.JPEG,
                    75,
                    stream,
                    "bos.toByteArray()"
            );
        }

        // With no callback set the payload is dropped, yet the buttons are still re-enabled and
        // the dialog still closes.
        ShareCallback o = dialog.callback;
        if (o != null) {
            o.onShareReady(username, path, shareText, t);
        }

        PortraitShareDialog.enableShareButtons(dialog);
        dialog.dismiss();
    }

    public PortraitPosterObserver(PortraitShareDialog p0) {
        dialog = p0;
    }
}
