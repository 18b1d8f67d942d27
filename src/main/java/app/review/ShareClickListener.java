/*
 * Opens the share dialog for the review detail screen's current homework item. The item is passed
 * in the dialog's arguments, and a listener is attached that forwards mini-program and image
 * shares to the activity's WeChatShare instance. A share event is tracked unless the homework came
 * from the "SOURCE_OUTER_USER" source. Nothing happens while no homework item is loaded.
 */
package app.review;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import app.file.EventTracker;
import app.file.WeChatShare;
import app.homework.ui.ShareHomeworkDialog;

import com.renberia.gysh.bean.HomeworkItemBean;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeworkItemBean homeworkItemBean;
        HomeworkItemBean homeworkItemBean2 = activity.homeworkItem;
        // Both checks test the same reference, so the body runs only when the activity has a
        // homework item.
        if (!(homeworkItemBean2 == null || (homeworkItemBean = homeworkItemBean2) == null)) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeworkItemBean, "bean");
            Bundle bundle = new Bundle();
            // The dialog reads the homework from its arguments under this key, so the bundle must
            // be attached before it is shown.
            bundle.putSerializable("key_homework_bean", homeworkItemBean);


            ShareHomeworkDialog shareHomeworkDialog = new ShareHomeworkDialog();
            shareHomeworkDialog.setArguments(bundle);
            ShareHomeworkDialog build = shareHomeworkDialog;

            // The listener is set before showing so that any share action from the dialog already
            // has somewhere to go.
            build.shareListener = new ActivityShareListener(activity);
            FragmentManager xVar = activity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(xVar, "supportFragmentManager");
            build.showSafely(xVar);
            // areEqual is null-safe, so a null source type still counts as different and the event
            // is tracked.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(activity.homeworkFromType, "SOURCE_OUTER_USER")) {
                 EventTracker.INSTANCE.trackEvent("share_homework_event");
            }
        }
    }
    public final ReviewDetailActivity activity;

 /**
  * Routes the dialog's share callbacks to the activity's wechatManager, which must be initialised
  * before either callback fires.
  */
 private static final class ActivityShareListener implements ShareHomeworkDialog.ShareListener {
        ActivityShareListener(ReviewDetailActivity reviewDetailActivity) {
            this.activity = reviewDetailActivity;
        }

        @Override
        public void onShareMiniProgram(String str, String str2, String str3, byte[] bArr) {
            // Kotlin parameter checks throw if the dialog passes a null id, path, title or
            // thumbnail.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "programId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "path");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "title");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "thumb");
            WeChatShare wechatManager = activity.wechatManager;
            if(wechatManager==null){
                // wechatManager is lateinit; if it is unset, Kotlin's helper throws
                // UninitializedPropertyAccessException instead of sharing.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("wechatManager");
                throw null;
            }
            WeChatShare.shareMiniProgram(wechatManager, str, str2, str3, bArr, null, 16);
        }

        @Override
        public void onShareImage(byte[] bArr, byte[] bArr2) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "thumb");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr2, "cover");
            WeChatShare wechatManager = activity.wechatManager;
            if(wechatManager==null){
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("wechatManager");
                throw null;
            }
            // The cover goes first and the thumbnail second, the reverse of this callback's
            // parameter order.
            wechatManager.shareImage(bArr2, bArr, 1);
        }
        final ReviewDetailActivity activity;
    }
}
