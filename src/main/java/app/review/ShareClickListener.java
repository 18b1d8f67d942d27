package app.review;

import a1.n.b.x;

import android.os.Bundle;
import android.view.View;

import app.file.EventTracker;
import app.file.WeChatShare;
import app.homework.ui.ShareHomeworkDialog;

import com.renberia.gysh.bean.HomeworkItemBean;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

/**
 * Opens the share dialog for the current homework item and counts the share event.
 */
public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeworkItemBean homeworkItemBean;
        HomeworkItemBean homeworkItemBean2 = activity.homeworkItem;
        // Does nothing until the activity has loaded a homework item.
        if (!(homeworkItemBean2 == null || (homeworkItemBean = homeworkItemBean2) == null)) {
            w0.y.c.j.e(homeworkItemBean, "bean");
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_homework_bean", homeworkItemBean);


            ShareHomeworkDialog shareHomeworkDialog = new ShareHomeworkDialog();
            shareHomeworkDialog.setArguments(bundle);
            ShareHomeworkDialog build = shareHomeworkDialog;

            // Share requests are routed to the activity's WeChat manager, which must be set before
            // the user picks a share option.
            build.shareListener = new ActivityShareListener(activity);
            x xVar = activity.o();
            w0.y.c.j.d(xVar, "supportFragmentManager");
            build.showSafely(xVar);
            // Shares opened from the outer-user source are not tracked.
            if (!w0.y.c.j.a(activity.homeworkFromType, "SOURCE_OUTER_USER")) {
                 EventTracker.INSTANCE.trackEvent("share_homework_event");
            }
        }
    }
    public final ReviewDetailActivity activity;

 /**
  * Forwards share choices from the dialog to the activity's WeChat share helper.
  */
 private static final class ActivityShareListener implements ShareHomeworkDialog.ShareListener {
        ActivityShareListener(ReviewDetailActivity reviewDetailActivity) {
            this.activity = reviewDetailActivity;
        }

        @Override
        public void onShareMiniProgram(String str, String str2, String str3, byte[] bArr) {
            w0.y.c.j.e(str, "programId");
            w0.y.c.j.e(str2, "path");
            w0.y.c.j.e(str3, "title");
            w0.y.c.j.e(bArr, "thumb");
            WeChatShare wechatManager = activity.wechatManager;
            if(wechatManager==null){
                w0.y.c.j.k("wechatManager");
                throw null;
            }
            // Only the mini program arguments are passed; the remaining parameters keep their
            // defaults.
            WeChatShare.shareMiniProgram(wechatManager, str, str2, str3, bArr, null, 16);
        }

        @Override
        public void onShareImage(byte[] bArr, byte[] bArr2) {
            w0.y.c.j.e(bArr, "thumb");
            w0.y.c.j.e(bArr2, "cover");
            WeChatShare wechatManager = activity.wechatManager;
            if(wechatManager==null){
                w0.y.c.j.k("wechatManager");
                throw null;
            }
            // The cover is passed first and the thumbnail second, the reverse of how this callback
            // receives them.
            wechatManager.shareImage(bArr2, bArr, 1);
        }
        final ReviewDetailActivity activity;
    }
}
