/*
 * Handles the buttons of a ShareHomeworkDialog. Kind 0 shares the work as a mini program card,
 * kind 1 shares a poster image, and kind 2 only closes the dialog. Both share paths read values
 * published by the homework view model and capture a view of the dialog into a Bitmap. They
 * JPEG-encode it at quality 75, pass the bytes to the dialog's ShareListener, then dismiss the
 * dialog. When a needed value is empty they show a toast instead of sharing. A null ShareListener
 * means nothing is sent, but the dialog still closes. vmHomework, binding and bean must be set, or
 * an UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.util.ViewUtils;
import app.homework.ui.ShareHomeworkDialog;
import app.homework2.HomeworkViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.bean.HomeworkItemBean;
import com.renberia.gysh.bean.HomeworkPosterBean;
import com.renberia.gysh.databinding.DialogShareWorkBinding;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class HomeworkShareClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance; 0, 1 and 2 are handled, and any other value throws a
     * NullPointerException on click.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ShareHomeworkDialog shareHomeworkDialog2 = (ShareHomeworkDialog) this.target;
            HomeworkViewModel homeworkViewModel2 = shareHomeworkDialog2.vmHomework;
            if (homeworkViewModel2 != null) {
                // A missing share path becomes an empty string, which sends the click to the toast
                // branch below.
                String d3 = homeworkViewModel2.sharePathData.getValue();
                if (d3 == null) {
                    d3 = "";
                }
                Intrinsics.checkNotNullExpressionValue(d3, "vmHomework.sharePathData.value ?: \"\"");
                HomeworkViewModel homeworkViewModel3 = shareHomeworkDialog2.vmHomework;
                if (homeworkViewModel3 != null) {
                    String d4 = homeworkViewModel3.shareProgramIdData.getValue();
                    String str2 = "";
                    if (d4 != null) {
                        str2 = d4;
                    }
                    Intrinsics.checkNotNullExpressionValue(str2, "vmHomework.shareProgramIdData.value ?: \"\"");
                    // Both the path and the program id must be non-empty. If either one is empty,
                    // the user gets a toast and the dialog closes without sharing.
                    if (!(d3.length() == 0) && !(str2.length() == 0)) {
                        DialogShareWorkBinding t4 = shareHomeworkDialog2.binding;
                        if (t4 != null) {
                            ImageView imageView = t4.ivShareFriendImage;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivShareFriendImage");
                            // The friend image is captured as it is currently drawn, so the card
                            // thumbnail matches what the dialog shows.
                            Bitmap captureBitmap3 = shareHomeworkDialog2.captureBitmap(imageView);
                            Intrinsics.checkNotNullParameter(captureBitmap3, "inBitmap");
                            ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();
                            // The JPEG is encoded into memory and then the bitmap is recycled;
                            // captureBitmap3 must not be drawn or read after this line.
                            captureBitmap3.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream3);
                            captureBitmap3.recycle();
                            byte[] byteArray2 = byteArrayOutputStream3.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(byteArray2, "bos.toByteArray()");
                            // The homework and student ids are added to the path as query
                            // parameters. For example, path p with homework 5 and student 9 gives
                            // p?hId=5&id=9.
                            StringBuilder z4 = new StringBuilder().append(d3);
                            z4.append("?hId=");
                            HomeworkItemBean homeworkItemBean2 = shareHomeworkDialog2.bean;
                            if (homeworkItemBean2 != null) {
                                z4.append(homeworkItemBean2.getHomeworkId());
                                z4.append("&id=");
                                HomeworkItemBean homeworkItemBean3 = shareHomeworkDialog2.bean;
                                if (homeworkItemBean3 != null) {
                                    z4.append(homeworkItemBean3.getStudentUserId());
                                    String sb = z4.toString();
                                    ShareHomeworkDialog.ShareListener shareListener2 = shareHomeworkDialog2.shareListener;
                                    if (shareListener2 != null) {
                                        // The program id goes first, then the built path, a fixed
                                        // caption inviting friends to view and like the new work,
                                        // and finally the JPEG thumbnail bytes.
                                        shareListener2.shareMiniProgram(str2, sb, "这是我的新作品，欢迎品鉴！快来给我点赞吧~", byteArray2);
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bean");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ViewUtils.showToast(shareHomeworkDialog2, 2131820769, 0, 2);
                        shareHomeworkDialog2.dismiss();
                    }
                    shareHomeworkDialog2.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vmHomework");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vmHomework");
                throw null;
            }
        } else if (i == 1) {
            ShareHomeworkDialog shareHomeworkDialog = (ShareHomeworkDialog) this.target;
            HomeworkViewModel homeworkViewModel = shareHomeworkDialog.vmHomework;
            if (homeworkViewModel != null) {
                // A missing poster and a missing poster URL both give an empty string. The URL is
                // only checked for emptiness here; the image that is shared is the captured
                // ivWorkShare view.
                HomeworkPosterBean d2 = homeworkViewModel.poster.getValue();
                String str = "";
                if (d2 != null) {
                    String posterUrl = d2.getPosterUrl();
                    if (posterUrl != null) {
                        str = posterUrl;
                    }
                }
                boolean z2 = str.length() == 0;
                if (z2) {
                    ViewUtils.showToast(shareHomeworkDialog, 2131820770, 0, 2);
                } else {
                    DialogShareWorkBinding t2 = shareHomeworkDialog.binding;
                    if (t2 != null) {
                        RoundedImageView roundedImageView = t2.ivWorkShare;
                        Intrinsics.checkNotNullExpressionValue(roundedImageView, "binding.ivWorkShare");
                        Bitmap captureBitmap = shareHomeworkDialog.captureBitmap(roundedImageView);
                        // The 150 by 150 thumbnail is made from the capture before the capture is
                        // recycled below; creating it after the recycle would read a recycled
                        // bitmap.
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(captureBitmap, 150, 150, true);
                        Intrinsics.checkNotNullParameter(captureBitmap, "inBitmap");
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The full-size capture is encoded first, at JPEG quality 75, and recycled
                        // right after.
                        captureBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                        captureBitmap.recycle();
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "bos.toByteArray()");
                        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "thumb");
                        Intrinsics.checkNotNullParameter(createScaledBitmap, "inBitmap");
                        ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                        // The thumbnail gets the same encoding and is recycled as well, so only
                        // the two byte arrays outlive this block.
                        createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream2);
                        createScaledBitmap.recycle();
                        byte[] bArr2 = byteArrayOutputStream2.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(bArr2, "bos.toByteArray()");
                        ShareHomeworkDialog.ShareListener shareListener = shareHomeworkDialog.shareListener;
                        if (shareListener != null) {
                            // Thumbnail bytes are passed first and the full image second, the
                            // opposite of the order they were encoded in.
                            shareListener.shareImage(bArr2, byteArray);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                shareHomeworkDialog.dismiss();
                shareHomeworkDialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vmHomework");
                throw null;
            }
        } else if (i == 2) {
            ShareHomeworkDialog shareHomeworkDialog3 = (ShareHomeworkDialog) this.target;
            // Closes the dialog without reading the view model or sharing anything.
            shareHomeworkDialog3.dismiss();
        } else {
            throw null;
        }
    }

    public HomeworkShareClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
