/*
 * Answers a lag report by offering the next entry in that stream's quality list as a tip. Ordinal
 * 0 reads the VOD view model's quality list and current quality, ordinal 1 reads the live event
 * view model's, and any other ordinal is ignored. The chosen quality, tagged with its stream type,
 * goes to the activity's tips callback. Any missing list, current quality, next entry or callback
 * ends the method with no tip.
 */
package app.live.room.handler;

import t.a.a.a.h.b1.chat.TipsCallback;
import app.player.model.StreamType;
import app.player.model.VideoQuality;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.renberia.gysh.widget.RoomTipsLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QualitySwitchHandler implements LagDetector.LagListener {
    
    public final LiveRoomActivity activity;
    
    @Override
    public void onLagDetected(StreamType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        TipsCallback tipsCallback;
        RoomTipsLayout.Tips.TipItem tipItem;
        int ordinal = type.ordinal();
        // Ordinal 0 falls to the VOD branch below, ordinal 1 to the live branch here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            List<VideoQuality> qualities = LiveRoomActivity.getLiveEventViewModel(activity).courseListLiveData.getValue();
            if (qualities == null) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(qualities, "vmLiveEvent.qualities.value ?: return");
            VideoQuality currentQuality = LiveRoomActivity.getLiveEventViewModel(activity).selectedBeanLiveData.getValue();
            if (currentQuality == null) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(currentQuality, "vmLiveEvent.quality.value ?: return");
            // With list [A, B, C] and current B, index 1 + 1 picks C. With current C, index 3 is
            // out of range and getOrNull gives null. If the current quality is not in the list,
            // indexOf gives -1 and the first entry is offered.
            int currentIndex = qualities.indexOf(currentQuality);
            VideoQuality nextQuality = kotlin.collections.CollectionsKt.getOrNull(qualities, currentIndex + 1);
            if (nextQuality == null) {
                return;
            }
            TipsCallback tipsCallback2 = activity.roomTipsLayout;
            if (tipsCallback2 == null) {
                return;
            }
            StreamType streamType = StreamType.LIVE;
            tipsCallback = tipsCallback2;
            // The tip is tagged LIVE, so whoever handles the tip knows which stream to switch.
            tipItem = new RoomTipsLayout.Tips.TipItem(streamType, nextQuality);
        } else {
            // Same steps as the live branch, but with the VOD view model's point list and current
            // bean, and a VOD tag.
            List<VideoQuality> qualities2 = LiveRoomActivity.getVodEventViewModel(activity).pointList.getValue();
            if (qualities2 == null) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(qualities2, "vmVodEvent.qualities.value ?: return");
            VideoQuality currentQuality2 = LiveRoomActivity.getVodEventViewModel(activity).currentBean.getValue();
            if (currentQuality2 == null) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(currentQuality2, "vmVodEvent.quality.value ?: return");
            int currentIndex2 = qualities2.indexOf(currentQuality2);
            VideoQuality nextQuality2 = kotlin.collections.CollectionsKt.getOrNull(qualities2, currentIndex2 + 1);
            if (nextQuality2 == null) {
                return;
            }
            TipsCallback tipsCallback3 = activity.roomTipsLayout;
            if (tipsCallback3 == null) {
                return;
            }
            StreamType streamType2 = StreamType.VOD;
            tipsCallback = tipsCallback3;
            tipItem = new RoomTipsLayout.Tips.TipItem(streamType2, nextQuality2);
        }
        // Only reached when both a next quality and a tips callback were found.
        tipsCallback.onTipSelected(tipItem);
    }

    public QualitySwitchHandler(LiveRoomActivity activity) {
        this.activity = activity;
    }
}
