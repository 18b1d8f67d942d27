/*
 * On click, opens ShareHomeworkDialog for the fragment's current homeworkItem and connects its two
 * share callbacks to the fragment's WeChatShare manager, one for a mini program and one for an
 * image. The callbacks look up the manager when they run, not when the dialog is built, and a null
 * manager makes that share do nothing. A share event is tracked every time the dialog is
 * requested.
 */
package app.liveroom.review.ui;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import app.file.EventTracker;
import app.file.WeChatShare;
import app.homework.ui.ShareHomeworkDialog;
import app.liveroom.base.LiveRoomBaseFragment;

import com.renberia.gysh.bean.HomeworkItemBean;
import com.renberia.gysh.ui.liveroom.ui.work.RoomReviewFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * RoomReviewFragment分享微信点击监听器
 */
public final class ShareClickListener implements View.OnClickListener {

    public final RoomReviewFragment fragment;

    public ShareClickListener(RoomReviewFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        HomeworkItemBean bean = this.fragment.homeworkItem;
        // homeworkItem must be set before the click; a null item throws NullPointerException here
        // and no dialog opens.
        Intrinsics.checkNotNull(bean);
        Intrinsics.checkNotNullParameter(bean, "bean");
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_homework_bean", bean);

        //ShareHomeworkDialog弹窗，点击listener分享小程序，图片
        ShareHomeworkDialog dialog = new ShareHomeworkDialog();
        dialog.setArguments(bundle);
        // Assigned before showSafely, so both callbacks are in place before the dialog is shown.
        dialog.shareListener = new ShareHomeworkDialog.ShareListener() {
            @Override
            public void onShareMiniProgram(String programId, String path, String title, byte[] thumb) {
                // All four arguments must be non-null; any null throws NullPointerException and
                // nothing is shared.
                Intrinsics.checkNotNullParameter(programId, "programId");
                Intrinsics.checkNotNullParameter(path, "path");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(thumb, "thumb");
                //分享小程序
                int defaultType = RoomReviewFragment.DEFAULT_TYPE;
                LiveRoomBaseFragment liveRoomBaseFragment = fragment;
                // Looked up on each call; when it is null the share is skipped without any
                // feedback to the user.
                WeChatShare manager2 = liveRoomBaseFragment.getWechatManager();
                if (manager2 != null) {
                    WeChatShare.shareMiniProgram(manager2, programId, path, title, thumb, null, 16);
                }
            }

            @Override
            public void onShareImage(byte[] thumb, byte[] cover) {
                // Both byte arrays must be non-null, otherwise NullPointerException is thrown
                // before the manager is looked up.
                Intrinsics.checkNotNullParameter(thumb, "thumb");
                Intrinsics.checkNotNullParameter(cover, "cover");
                //分享图片
                int defaultType = RoomReviewFragment.DEFAULT_TYPE;
                LiveRoomBaseFragment liveRoomBaseFragment = fragment;
                WeChatShare manager2 = liveRoomBaseFragment.getWechatManager();
                if (manager2 != null) {
                    // cover is passed before thumb here, the reverse of this callback's own
                    // parameter order.
                    manager2.shareImage(cover, thumb, 1);
                }
            }
        };
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The tracking call that follows runs right after the dialog is requested, whether or not
        // the user goes on to share.
        dialog.showSafely(childFragmentManager);
        //分享埋点
        EventTracker.INSTANCE.trackEvent("share_homework_event");
    }
}
