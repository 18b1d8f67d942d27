/*
 * Static, stateless helpers for live room screens. They flag a finished live that has no replay,
 * render a cropped cover thumbnail with a centered icon, and turn pull URLs into a list of
 * VideoQuality choices. createThumbnail blocks on a Glide load and rethrows any failure unchecked
 * through sneakyThrow.
 */
package app.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.player.model.VideoQuality;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.PullUrlsBean;
import com.renberia.gysh.bean.RoomBaseInfoBean;

import java.util.ArrayList;
import java.util.List;

public final class LiveRoomUtil {

    /**
     * Only ever sets the flag to true and never clears it. Status 8 triggers it together with a
     * missing base info, missing vod urls or unavailable vod urls.
     */
    public static final void markLiveComplete(LivePlanStatusResp livePlanStatusResp, LiveRoomInfoResp liveRoomInfoResp) {
        int status = livePlanStatusResp.getStatus();
        RoomBaseInfoBean baseInfo = liveRoomInfoResp.getBaseInfo();
        PullUrlsBean vodUrls = baseInfo != null ? baseInfo.getVodUrls() : null;
        // The live has ended and no replay is available
        if ((vodUrls == null || vodUrls.isUnavailable()) && status == 8) {
            livePlanStatusResp.setShowLiveComplete(true);
        }
    }

    public static final Bitmap createThumbnail(Context context, Bitmap bitmap) {
        try {
            int width = bitmap.getWidth();
            float widthF = width;
            // The height is the width divided by 1.25, a 5:4 frame, so a 1000-pixel-wide cover
            // gives an 800-pixel-high thumbnail.
            int height = (int) (widthF / 1.25f);
            Bitmap thumb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(thumb);
            // Crop the vertical center of the cover
            int top = (bitmap.getHeight() - height) / 2;
            // With a 1000x1200 cover, the source rectangle takes rows 200 to 1000. If the cover is
            // shorter than the frame, top becomes negative.
            canvas.drawBitmap(bitmap, new Rect(0, top, width, top + height), new Rect(0, 0, width, height), null);
            // Blocking load of the overlay icon, sized relative to the thumbnail width
            Bitmap icon = (Bitmap) ((com.bumptech.glide.request.FutureTarget) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().load(R.drawable.spritzer_pause_btn_bg)
                    .override((int) (widthF / 4.7727275f))).submit()).get();
            // The icon is centered on both axes using its loaded size. At width 1000, the override
            // asks for about 209 pixels (1000 / 4.7727275, truncated).
            float iconTop = (height - icon.getHeight()) / 2.0f;
            canvas.drawBitmap(icon, (width - icon.getWidth()) / 2.0f, iconTop, null);
            canvas.save();
            return thumb;
        } catch (Throwable throwable) {
            // Any error, including the checked ExecutionException or InterruptedException from
            // get, is rethrown unchanged without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Adds entries in the order 1080P, 720P, 540P and skips any URL that is null or empty, so a
     * null bean gives an empty list. For example, when only the 720 and 540 urls are set, the list
     * has two entries with 720P first.
     */
    public static final List<VideoQuality> buildQualityList(PullUrlsBean pullUrlsBean) {
        List<VideoQuality> arrayList = new ArrayList<>();
        String str = "";
        String url1080 = pullUrlsBean != null ? pullUrlsBean.getUrl1080() : str;
        if (url1080 == null) {
            url1080 = str;
        }
        if (url1080.length() > 0) {
            arrayList.add(new VideoQuality("1080P", "高清", url1080));
        }
        String url720 = pullUrlsBean != null ? pullUrlsBean.getUrl720() : str;
        if (url720 == null) {
            url720 = str;
        }
        if (url720.length() > 0) {
            arrayList.add(new VideoQuality("720P", "标清", url720));
        }
        String url540 = pullUrlsBean != null ? pullUrlsBean.getUrl540() : str;
        if (url540 != null) {
            // Here str itself takes the 540P url, because the empty default is not needed after
            // this point.
            str = url540;
        }
        if (str.length() > 0) {
            arrayList.add(new VideoQuality("540P", "流畅", str));
        }
        return arrayList;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the throw compiles without a throws clause
        // for checked types. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
