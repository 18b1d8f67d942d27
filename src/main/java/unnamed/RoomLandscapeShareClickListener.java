/*
 * Click handler for LandscapeShareDialog. Type 0 slides the dialog out. Type 1 builds a poster by
 * running LandscapeCoverSubscriber as an Observable through AppUtils.switchIoToMain into
 * LandscapePosterObserver. Type 2 renders the visible share layout to a full image and a 150×150
 * thumbnail, encodes both as JPEG bytes and hands them to the dialog's shareListener. Types 1 and
 * 2 first require wechatInfo; without it they show a toast and close the dialog.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renberia.gysh.databinding.DialogRoomLandscapeShareBinding;

import java.io.ByteArrayOutputStream;

import app.core.AppUtils;
import app.util.ViewUtils;
import app.live.share.LandscapeCoverSubscriber;
import app.live.share.LandscapePosterObserver;
import app.live.share.LandscapeShareDialog;
import app.live.share.ShareCallback;

/**
 * target must be a LandscapeShareDialog, since every branch casts it.
 */
public final class RoomLandscapeShareClickListener implements View.OnClickListener {
    
    public final int type;
    public final Object target;

    /**
     * 构造函数，初始化点击类型和目标对象
     * @param type 点击类型标识
     * @param target 目标对象（分享对话框）
     */
    public RoomLandscapeShareClickListener(int type, Object target) {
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
                // 处理关闭对话框事件
                ((LandscapeShareDialog) target).slideOutAndRemove();
                return;
            case 1:
                // 生成分享海报并分享
                LandscapeShareDialog landscapeShareDialog = (LandscapeShareDialog) target;
                // 如果微信信息为空，提示后关闭对话框
                if (landscapeShareDialog.wechatInfo == null) {
                    FragmentActivity requireActivity = landscapeShareDialog.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    ViewUtils.showToast(requireActivity, 2131820769, 0, 2);
                    landscapeShareDialog.slideOutAndRemove();
                    return;
                }
                // 创建直播间海报并处理
                LandscapeCoverSubscriber landscapeCoverSubscriber = new LandscapeCoverSubscriber(landscapeShareDialog);
                // Observable.create runs the subscriber only when subscribe() is called, so the
                // work starts on the line below.
                io.reactivex.rxjava3.core.Observable coverObservable = io.reactivex.rxjava3.core.Observable.create(landscapeCoverSubscriber);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coverObservable, "Observable.create<Bitmap…t.onNext(thumb)\n        }");
                AppUtils.switchIoToMain(coverObservable).subscribe(new LandscapePosterObserver(landscapeShareDialog));
                return;
            case 2:
                // 将分享内容转为图片交给回调
                LandscapeShareDialog landscapeShareDialog2 = (LandscapeShareDialog) target;
                // 如果微信信息为空，提示后关闭对话框
                if (landscapeShareDialog2.wechatInfo == null) {
                    FragmentActivity requireActivity2 = landscapeShareDialog2.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    ViewUtils.showToast(requireActivity2, 2131820770, 0, 2);
                    // Only this missing-wechatInfo path closes the dialog; after a successful
                    // share, type 2 leaves it open.
                    landscapeShareDialog2.slideOutAndRemove();
                } else {
                    // 获取分享内容并生成图片
                    DialogRoomLandscapeShareBinding dialogRoomLandscapeShareBinding = landscapeShareDialog2.binding;
                    if (dialogRoomLandscapeShareBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = dialogRoomLandscapeShareBinding.includeShareLayout.getRoot();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.includeShareLayout.llShareContentLayout");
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
                    // Each bitmap is compressed to JPEG at quality 75 and recycled right after, so
                    // neither may be used after its compress call.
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
                    ShareCallback shareCallback = landscapeShareDialog2.shareListener;
                    if (shareCallback != null) {
                        // The first argument is the full image and the second the thumbnail.
                        // Without a shareListener, the encoded bytes are dropped.
                        shareCallback.onImagesReady(byteArray, byteArray2);
                    }
                }
                return;
            default:
                // 默认情况抛出异常（不应该发生）
                throw null;
        }
    }
}
