/*
 * Portrait playback controls for a VOD session. Fullscreen asks the UI-event view model to switch
 * to FULLSCREEN. The point, quality and speed buttons build argument bundles from the fragment's
 * view models or the activity's player, then show dialogs through the child fragment manager.
 * Choices come back through VideoPointSeeker, PlaybackBeanListener and PlaybackLevelListener. The
 * point dialog is stored as currentDialog, so PortraitVodStateObserver can close it when playback
 * completes.
 */
package app.liveroom.playback;

import android.content.Context;
import android.os.Bundle;

import com.renberia.gysh.bean.VideoPointBean;
import com.renberia.gysh.bean.VideoPointResp;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.renberia.gysh.widget.VideoUiLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.course.points.viewmodel.RoomLiveViewModel;
import app.live.plan.ui.PortraitQualityDialog;
import app.liveroom.speed.PortraitSpeedDialog;
import app.player.model.PlaySpeed;
import app.player.model.ScreenMode;
import app.player.model.VideoQuality;
import app.player.model.VodPlayState;
import media.model.player.VodPlayer;
import app.room.point.PortraitPointDialog;
import app.video.PlaybackControls;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitVodUiMode extends PlaybackControls {
    public final PlaybackPortraitFragment fragment;

    public PortraitVodUiMode(PlaybackPortraitFragment playbackPortraitFragment, Context context, VideoUiLayout videoUiLayout, boolean z) {
        super(context, videoUiLayout, z);
        this.fragment = playbackPortraitFragment;
    }

    @Override
    public void onFullscreenClick() {
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        int i = PlaybackPortraitFragment.NO_VALUE;
        RoomLiveViewModel roomLiveViewModel = playbackPortraitFragment.getUiEventViewModel();
        // A null UI-event view model throws rather than ignoring the tap.
        if (roomLiveViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmUIEvent");
            throw null;
        }
        roomLiveViewModel.setMode(ScreenMode.FULLSCREEN);
    }

    @Override
    public void onPointClick() {
        int i = PlaybackPortraitFragment.NO_VALUE;
        VideoPointResp resp = this.fragment.getPlanViewModel().videoPoint.getValue();
        List<VideoPointBean> items;
        // A null response and a null item list both become an empty list, so the dialog can open
        // with no points.
        if (resp == null || (items = resp.getItems()) == null) {
            items = new ArrayList<>();
        }
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        Objects.requireNonNull(playbackPortraitFragment);
        Intrinsics.checkNotNullParameter(items, "points");
        VodPlayState state = playbackPortraitFragment.getVodEventViewModel().playState.getValue();
        // Without a known play state, the tap is ignored.
        if (state != null) {
            Intrinsics.checkNotNullExpressionValue(state, "vmVodEvent.state.value ?: return");
            // Once playback has completed, a toast is shown instead of the point list.
            if (state == VodPlayState.COMPLETE) {
                app.util.ViewUtils.showToast(playbackPortraitFragment,
                        "\u89c6\u9891\u5df2\u64ad\u653e\u5b8c\u6210,\u8bf7\u5728\u89c6\u9891\u8fc7\u7a0b\u4e2d\u4f7f\u7528\u8282\u70b9\u529f\u80fd",
                        0, 2);
            } else {
                Integer progress = playbackPortraitFragment.getVodEventViewModel().position.getValue();
                // -1 marks an unknown position, for example before any progress has been reported.
                if (progress == null) {
                    progress = -1;
                }
                Intrinsics.checkNotNullExpressionValue(progress, "vmVodEvent.progress.value ?: -1");
                int intValue = progress;
                Intrinsics.checkNotNullParameter(items, "points");
                Bundle bundle = new Bundle();
                // The cast to Serializable throws ClassCastException for a list type that is not
                // serializable; the empty fallback is an ArrayList.
                bundle.putSerializable("key_video_point_list", (Serializable) items);
                bundle.putInt("key_progress", intValue);
                PortraitPointDialog pointDialog = new PortraitPointDialog();
                pointDialog.setArguments(bundle);
                // Storing the dialog lets PortraitVodStateObserver dismiss it when the state
                // becomes COMPLETE.
                playbackPortraitFragment.currentDialog = pointDialog;
                pointDialog.setAdapter(new VideoPointSeeker(playbackPortraitFragment));
                androidx.fragment.app.FragmentManager childFragmentManager = playbackPortraitFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The dialog is shown on the child fragment manager, so it belongs to this
                // fragment rather than to the activity.
                pointDialog.showSafely(childFragmentManager);
            }
        }
    }

    @Override
    public void onQualityClick() {
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        List<VideoQuality> d = playbackPortraitFragment.getVodEventViewModel().pointList.getValue();
        if (d == null) {
            d = new ArrayList<>();
        }
        VideoQuality d2 = playbackPortraitFragment.getVodEventViewModel().currentBean.getValue();
        // Both a non-empty quality list and a current quality are required; otherwise nothing
        // opens.
        if (!d.isEmpty() && d2 != null) {
            Intrinsics.checkNotNullParameter(d, "qualities");
            Intrinsics.checkNotNullParameter(d2, "current");
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_quality_list", (Serializable) d);
            bundle.putSerializable("key_video_quality", d2);
            PortraitQualityDialog portraitQualityDialog = new PortraitQualityDialog();
            portraitQualityDialog.setArguments(bundle);
            // The chosen quality comes back through PlaybackBeanListener.
            PlaybackBeanListener playbackBeanListener = new PlaybackBeanListener(playbackPortraitFragment);
            Intrinsics.checkNotNullParameter(playbackBeanListener, "listener");
            portraitQualityDialog.setListener(playbackBeanListener);
            androidx.fragment.app.FragmentManager childFragmentManager = playbackPortraitFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            portraitQualityDialog.showSafely(childFragmentManager);
        }
    }

    @Override
    public void onSpeedClick() {
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        LiveRoomActivity liveRoomActivity = playbackPortraitFragment.getLiveRoomActivity();
        PlaySpeed playSpeed = null;
        if (liveRoomActivity != null) {
            VodPlayer vodPlayer = liveRoomActivity.player;
            if (vodPlayer != null) {
                playSpeed = vodPlayer.speed;
            }
        }
        // Unlike the landscape panel, a missing player or speed falls back to SPEED_NORMAL, so the
        // dialog is given a speed in every case.
        if (playSpeed == null) {
            playSpeed = PlaySpeed.SPEED_NORMAL;
        }
        Intrinsics.checkNotNullParameter(playSpeed, "speed");
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_video_speed", playSpeed);
        PortraitSpeedDialog portraitSpeedDialog = new PortraitSpeedDialog();
        portraitSpeedDialog.setArguments(bundle);
        PlaybackLevelListener playbackLevelListener = new PlaybackLevelListener(playbackPortraitFragment);
        Intrinsics.checkNotNullParameter(playbackLevelListener, "listener");
        // The chosen speed comes back through PlaybackLevelListener.
        portraitSpeedDialog.setSpeedCallback(playbackLevelListener);
        androidx.fragment.app.FragmentManager childFragmentManager = playbackPortraitFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        portraitSpeedDialog.showSafely(childFragmentManager);
    }
}
