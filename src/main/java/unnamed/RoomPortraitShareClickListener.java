/*
 * Click handler for PortraitShareDialog, doing the same work as the landscape handler under
 * different type numbers. Type 0 builds a poster through PortraitCoverSubscriber and
 * PortraitPosterObserver. Type 1 renders the real share layout to full and thumbnail JPEG bytes
 * for the dialog's callback. Type 2 dismisses the dialog. A missing wechatInfo gives a toast, and
 * type 1 dismisses the dialog whether or not the images were made.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renberia.gysh.databinding.DialogRoomPortraitShareBinding;

import java.io.ByteArrayOutputStream;

import app.core.AppUtils;
import app.util.ViewUtils;
import app.live.share.PortraitCoverSubscriber;
import app.live.share.PortraitPosterObserver;
import app.live.share.PortraitShareDialog;
import app.live.share.ShareCallback;

/**
 * target must be a PortraitShareDialog, since every branch casts it.
 */
public final class RoomPortraitShareClickListener implements View.OnClickListener {
    
    public final int type;
    public final Object target;

    /**
     * 构造函数，初始化点击类型和目标对象
     * @param type 点击类型标识
     * @param target 目标对象（分享对话框）
     */
    public RoomPortraitShareClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * 处理视图点击事件的核心方法
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // 生成分享海报并分享
                PortraitShareDialog portraitShareDialog = (PortraitShareDialog) target;
                // 如果微信信息为空，提示后关闭对话框
                if (portraitShareDialog.wechatInfo == null) {
                    FragmentActivity requireActivity = portraitShareDialog.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    ViewUtils.showToast(requireActivity, 2131820769, 0, 2);
                    portraitShareDialog.dismiss();
                    return;
                }
                // 创建直播间海报并处理
                PortraitCoverSubscriber portraitCoverSubscriber = new PortraitCoverSubscriber(portraitShareDialog);
                // Observable.create defers the subscriber until subscribe() on the next line,
                // which routes the result to PortraitPosterObserver.
                io.reactivex.rxjava3.core.Observable coverObservable = io.reactivex.rxjava3.core.Observable.create(portraitCoverSubscriber);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coverObservable, "Observable.create<Bitmap…t.onNext(thumb)\n        }");
                AppUtils.switchIoToMain(coverObservable).subscribe(new PortraitPosterObserver(portraitShareDialog));
                return;
            case 1:
                // 将分享内容转为图片交给回调，然后关闭对话框
                PortraitShareDialog portraitShareDialog2 = (PortraitShareDialog) target;
                // 如果微信信息为空，只提示
                if (portraitShareDialog2.wechatInfo == null) {
                    FragmentActivity requireActivity2 = portraitShareDialog2.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ViewUtils.showToast(requireActivity2, 2131820770, 0, 2);
                } else {
                    // 获取分享内容并生成图片
                    DialogRoomPortraitShareBinding dialogRoomPortraitShareBinding = portraitShareDialog2.binding;
                    if (dialogRoomPortraitShareBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The captured view is the root of realShareBinding. Its current width and
                    // height set the bitmap size, and zero in either makes createBitmap throw
                    // IllegalArgumentException.
                    View view = dialogRoomPortraitShareBinding.realShareBinding.getRoot();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.includeShareReal…yout.llShareContentLayout");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                    // 创建位图并绘制视图
                    Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    view.draw(canvas);
                    canvas.save();
                    // 创建缩略图并处理
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(createBitmap, 150, 150, true);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createBitmap, "cover");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createBitmap, "inBitmap");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Both images are JPEG at quality 75, and each bitmap is recycled right after
                    // its compress call, so neither may be reused.
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                    createBitmap.recycle();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(byteArray, "bos.toByteArray()");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "thumb");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createScaledBitmap, "inBitmap");
                    ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                    createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream2);
                    createScaledBitmap.recycle();
                    byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(byteArray2, "bos.toByteArray()");
                    // 调用回调函数
                    ShareCallback shareCallback = portraitShareDialog2.callback;
                    if (shareCallback != null) {
                        // The callback receives the full image first and the thumbnail second.
                        // Without a callback, the bytes are dropped.
                        shareCallback.onImagesReady(byteArray, byteArray2);
                    }
                }
                // Dismissal runs after the callback, so the callback gets the bytes while the
                // dialog is still showing.
                portraitShareDialog2.dismiss();
                return;
            case 2:
                // 处理关闭对话框事件
                ((PortraitShareDialog) target).dismiss();
                return;
            default:
                // 默认情况抛出异常（不应该发生）
                throw null;
        }
    }
}
