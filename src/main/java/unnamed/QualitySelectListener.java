/*
 * Picks the starting video quality for a LiveRoomActivity whenever a list of available qualities
 * is published. Both kinds run the same search and fall back to the first list entry when it finds
 * nothing. Kind 0 passes the choice to the live view model through selectBean, and kind 1 passes
 * it to the on-demand player view model through setCurrentBean. An empty list shows a failure
 * toast instead and selects nothing. Any other kind throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;
import app.MmkvStore;
import app.course.points.viewmodel.CourseLiveViewModel;
import app.course.points.viewmodel.PlayerViewModel;
import app.player.model.VideoQuality;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class QualitySelectListener implements Observer {
    /**
     * 0 selects the live path and 1 the on-demand path.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object t2) {
        VideoQuality videoQuality;
        int i = this.kind;
        if (i == 0) {
            List list = (List) t2;
            LiveRoomActivity liveRoomActivity = (LiveRoomActivity) this.target;
            Intrinsics.checkNotNullExpressionValue(list, "qualities");
            Objects.requireNonNull(liveRoomActivity);
            if (!list.isEmpty()) {
                // The preferred name is read from MMKV under key_video_default_quality, with 高清 as
                // the default. A stored null is also replaced by 高清.
                String string = MmkvStore.getMmkv().getString("key_video_default_quality", "高清");
                if (string == null) {
                    string = "高清";
                }
                // Linear search that stops at the first VideoQuality whose name equals the stored
                // one. For example, with list [A, B, C] and stored B, it picks the second entry; a
                // stored D leaves videoQuality null.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        videoQuality = null;
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((VideoQuality) next).name, string)) {
                        videoQuality = (VideoQuality) next;
                        break;
                    }
                }
                VideoQuality videoQuality2 = videoQuality;
                CourseLiveViewModel courseLiveViewModel = liveRoomActivity.vmLiveEvent;
                // vmLiveEvent is checked only after the search, so if it is unset either branch
                // throws.
                if (videoQuality2 != null) {
                    if (courseLiveViewModel != null) {
                        courseLiveViewModel.selectBean(videoQuality2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vmLiveEvent");
                        throw null;
                    }
                } else {
                    if (courseLiveViewModel != null) {
                        // No name matched, so the first entry is used; the list was checked to be
                        // non-empty, so first cannot fail here.
                        courseLiveViewModel.selectBean((VideoQuality) kotlin.collections.CollectionsKt.first(list));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vmLiveEvent");
                        throw null;
                    }
                }
            } else {
                // The toast reports that playback failed because the quality list could not be
                // obtained.
                liveRoomActivity.showToast("播放失败:获取清晰度列表失败");
            }
        } else if (i == 1) {
            List list2 = (List) t2;
            LiveRoomActivity liveRoomActivity2 = (LiveRoomActivity) this.target;
            Intrinsics.checkNotNullExpressionValue(list2, "qualities");
            Objects.requireNonNull(liveRoomActivity2);
            if (!list2.isEmpty()) {
                String string2 = MmkvStore.getMmkv().getString("key_video_default_quality", "高清");
                if (string2 == null) {
                    string2 = "高清";
                }
                Iterator it2 = list2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        videoQuality = null;
                        break;
                    }
                    Object next2 = it2.next();
                    if (Intrinsics.areEqual(((VideoQuality) next2).name, string2)) {
                        videoQuality = (VideoQuality) next2;
                        break;
                    }
                }
                VideoQuality videoQuality3 = videoQuality;
                // Same selection as kind 0, but the result goes to vmVodEvent, whose unset state
                // throws in the same way.
                PlayerViewModel playerViewModel = liveRoomActivity2.vmVodEvent;
                if (videoQuality3 != null) {
                    if (playerViewModel != null) {
                        playerViewModel.setCurrentBean(videoQuality3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vmVodEvent");
                        throw null;
                    }
                } else {
                    if (playerViewModel != null) {
                        playerViewModel.setCurrentBean((VideoQuality) kotlin.collections.CollectionsKt.first(list2));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vmVodEvent");
                        throw null;
                    }
                }
            } else {
                liveRoomActivity2.showToast("播放失败:获取清晰度列表失败");
            }
        } else {
            throw null;
        }
    }

    public QualitySelectListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
