/*
 * Plays the URL of a newly chosen VideoQuality on a LiveRoomActivity, with id 0 routing it to the
 * live player and id 1 to the playback player. Both branches then post a message containing the
 * URL through showMessage, even when no player was available.
 */
package unnamed;

import androidx.lifecycle.Observer;
import app.player.model.VideoQuality;
import com.renberia.gysh.ui.liveroom.LivePlayerService;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import media.model.player.LivePlayer;
import media.model.player.VodPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class QualityChangeObserver implements Observer {
    // Selects live (0) or playback (1) handling.
    public final int id;
    public final Object target;

    public QualityChangeObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i == 0) {
            VideoQuality videoQuality = (VideoQuality) obj;
            LiveRoomActivity liveRoomActivity = (LiveRoomActivity) this.target;
            Intrinsics.checkNotNullExpressionValue(videoQuality, "quality");
            LivePlayerService.ServiceBinder serviceBinder = liveRoomActivity.playerBinder;
            // The live player lives in a bound service, reached through the activity's binder and
            // a reference that the binder holds; if either is gone, the URL is not played.
            if (serviceBinder != null) {
                Intrinsics.checkNotNullParameter(videoQuality, "quality");
                LivePlayerService livePlayerService = serviceBinder.getReference().get();
                if (livePlayerService != null) {
                    LivePlayerService service = livePlayerService;
                    // Queues message 16 on the service's statistics handler to fire after 900000
                    // ms, which is 15 minutes.
                    service.statisticsHandler.sendEmptyMessageDelayed(16, 900000L);
                    LivePlayer controller = service.controller;
                    // A controller that is not yet set up throws the uninitialized-property
                    // exception before play is reached.
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    controller.play(videoQuality.url);
                }
            }
            liveRoomActivity.showMessage("==> 播放直播 : " + videoQuality.url);
        } else if (i == 1) {
            VideoQuality videoQuality2 = (VideoQuality) obj;
            LiveRoomActivity liveRoomActivity2 = (LiveRoomActivity) this.target;
            Intrinsics.checkNotNullExpressionValue(videoQuality2, "quality");
            VodPlayer vodPlayer = liveRoomActivity2.player;
            // A null VodPlayer skips playback without any error.
            if (vodPlayer != null) {
                vodPlayer.play(videoQuality2.url);
            }
            liveRoomActivity2.showMessage("==> 播放回放 : " + videoQuality2.url);
        } else {
            throw null;
        }
    }
}
