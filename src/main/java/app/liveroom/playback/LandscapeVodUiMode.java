/*
 * Landscape playback controls that open the point, quality and speed panels for a VOD session.
 * Each handler reads current values from the fragment's view models or the hosting activity's
 * player, packs them into dialog arguments, and shows the panel in the same container through
 * ViewUtils.showFragment. Choices return through LandscapePointSelectListener and
 * LandscapeQualitySelectListener, which forward them to the live-room activity.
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

import app.live.plan.ui.LandscapeQualityDialog;
import app.liveroom.speed.LandscapeSpeedDialog;
import app.liveroom.speed.SpeedAdapter;
import app.player.model.PlaySpeed;
import app.player.model.VideoQuality;
import app.player.model.VodPlayState;
import media.model.player.VodPlayer;
import app.room.point.LandscapePointDialog;
import app.video.PlaybackControls;
import kotlin.jvm.internal.Intrinsics;

public final class LandscapeVodUiMode extends PlaybackControls {
    public final PlaybackLandscapeFragment fragment;

    public LandscapeVodUiMode(PlaybackLandscapeFragment playbackLandscapeFragment, Context context, VideoUiLayout videoUiLayout, boolean z) {
        // The context, layout and flag go to PlaybackControls unchanged; the fragment is kept for
        // the click handlers below.
        super(context, videoUiLayout, z);
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onPointClick() {
        int i = PlaybackLandscapeFragment.NO_VALUE;
        VideoPointResp resp = this.fragment.getPlanViewModel().videoPoint.getValue();
        List<VideoPointBean> items;
        // A missing response and a missing item list both fall back to an empty list, so the panel
        // can still be built with no points.
        if (resp == null || (items = resp.getItems()) == null) {
            items = new ArrayList<>();
        }
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        Objects.requireNonNull(playbackLandscapeFragment);
        Intrinsics.checkNotNullParameter(items, "points");
        VodPlayState state = playbackLandscapeFragment.getVodEventViewModel().playState.getValue();
        // If no play state has been observed yet, the tap does nothing.
        if (state != null) {
            Intrinsics.checkNotNullExpressionValue(state, "vmVodEvent.state.value ?: return");
            // After playback completes, the point panel is not opened and a toast is shown
            // instead.
            if (state == VodPlayState.COMPLETE) {
                app.util.ViewUtils.showToast(playbackLandscapeFragment,
                        "\u89c6\u9891\u5df2\u64ad\u653e\u5b8c\u6210,\u8bf7\u5728\u89c6\u9891\u8fc7\u7a0b\u4e2d\u4f7f\u7528\u8282\u70b9\u529f\u80fd",
                        0, 2);
            } else {
                Integer progress = playbackLandscapeFragment.getVodEventViewModel().position.getValue();
                if (progress == null) {
                    // -1 is passed when no position has been observed, for example before the
                    // first progress update.
                    progress = -1;
                }
                Intrinsics.checkNotNullExpressionValue(progress, "vmVodEvent.progress.value ?: -1");
                int intValue = progress;
                Intrinsics.checkNotNullParameter(items, "points");
                Bundle bundle = new Bundle();
                // The cast throws ClassCastException if the list implementation is not
                // Serializable; the empty fallback is an ArrayList, which is.
                bundle.putSerializable("key_video_point_list", (Serializable) items);
                bundle.putInt("key_progress", intValue);
                LandscapePointDialog pointDialog = new LandscapePointDialog();
                pointDialog.setArguments(bundle);
                // The dialog reference is stored on the fragment before it is shown.
                playbackLandscapeFragment.playerBinding = pointDialog;
                // A chosen point goes to LandscapePointSelectListener, which seeks to that point's
                // start time.
                pointDialog.setAdapter(new LandscapePointSelectListener(playbackLandscapeFragment));
                // Shown inside the landscape panel container
                app.util.ViewUtils.showFragment(playbackLandscapeFragment, pointDialog, 2131231156, null, 4);
            }
        }
    }

    @Override
    public void onQualityClick() {
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        List<VideoQuality> qualities = playbackLandscapeFragment.getVodEventViewModel().pointList.getValue();
        if (qualities == null) {
            qualities = new ArrayList<>();
        }
        VideoQuality current = playbackLandscapeFragment.getVodEventViewModel().currentBean.getValue();
        // The panel needs both a non-empty quality list and a current quality; if either is
        // missing, the tap does nothing.
        if (!qualities.isEmpty() && current != null) {
            Intrinsics.checkNotNullParameter(qualities, "qualities");
            Intrinsics.checkNotNullParameter(current, "current");
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_quality_list", (Serializable) qualities);
            bundle.putSerializable("key_video_quality", current);
            LandscapeQualityDialog qualityDialog = new LandscapeQualityDialog();
            qualityDialog.setArguments(bundle);
            // A chosen quality goes to LandscapeQualitySelectListener, which switches the activity
            // to a VOD source of that quality.
            LandscapeQualitySelectListener listener = new LandscapeQualitySelectListener(playbackLandscapeFragment);
            Intrinsics.checkNotNullParameter(listener, "listener");
            qualityDialog.setListener(listener);
            app.util.ViewUtils.showFragment(playbackLandscapeFragment, qualityDialog, 2131231156, null, 4);
        }
    }

    @Override
    public void onSpeedClick() {
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        LiveRoomActivity liveRoomActivity = playbackLandscapeFragment.getLiveRoomActivity();
        VodPlayer vodPlayer;
        PlaySpeed playSpeed;
        // playSpeed stays null when there is no activity or the activity has no player.
        if (liveRoomActivity != null && (vodPlayer = liveRoomActivity.player) != null) {
            playSpeed = vodPlayer.speed;
        } else {
            playSpeed = null;
        }
        LandscapeSpeedDialog speedDialog = new LandscapeSpeedDialog();
        // With no known speed, the adapter keeps its own selection. Otherwise the current speed is
        // marked and the list is redrawn before the panel opens.
        if (playSpeed != null) {
            SpeedAdapter adapter = speedDialog.speedAdapter;
            Objects.requireNonNull(adapter);
            Intrinsics.checkNotNullParameter(playSpeed, "speed");
            adapter.current = playSpeed;
            adapter.notifyDataSetChanged();
        }
        app.util.ViewUtils.showFragment(playbackLandscapeFragment, speedDialog, 2131231156, null, 4);
    }
}
