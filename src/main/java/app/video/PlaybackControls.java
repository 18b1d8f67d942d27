/*
 * Video control that lays out the player's buttons and routes their clicks to abstract hooks.
 * setupControls puts a point action and a quality action in the top area. It puts a speed action
 * in the bottom area, plus a fullscreen action when fullscreenEnabled is true. Each button's
 * listener calls back into this object. findSpeedButton finds the speed button among the bottom
 * button views by its key tag, so it should run only after setupControls has filled the bottom
 * area.
 */
package app.video;

import java.util.Iterator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.gysh.R;
import com.renberia.gysh.widget.VideoUiLayout;

import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackControls extends BaseVideoControl {
    /**
     * Fixed at construction; decides whether setupControls adds the fullscreen button.
     */
    public final boolean fullscreenEnabled;

    public PlaybackControls(Context context, VideoUiLayout view, boolean fullscreenEnabled) {
        super(context, view, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fullscreenEnabled = fullscreenEnabled;
    }

    public abstract void onPointClick();

    public abstract void onQualityClick();

    public abstract void onSpeedClick();

    /**
     * Does nothing by default, so a subclass built with fullscreenEnabled true must override it
     * for that button to act.
     */
    public void onFullscreenClick() {

    }

    public final void setupControls() {
        String pointText = context.getString(R.string.video_point_text);
        Intrinsics.checkNotNullExpressionValue(pointText, "context.getString(R.string.video_point_text)");

        // Each action pairs a key string with a label from resources, a theme and a listener bound
        // to this object.
        VideoUiLayout.Action pointAction = new VideoUiLayout.Action("key_point_action",
                pointText,
                4,
                VideoUiLayout.ButtonTheme.LIGHT,
                new PointClickListener(this));

        String qualityText = context.getString(R.string.video_540p);
        Intrinsics.checkNotNullExpressionValue(qualityText, "context.getString(R.string.video_540p)");

        VideoUiLayout.Action qualityAction = new VideoUiLayout.Action("key_quality_action",
                qualityText,
                0,
                VideoUiLayout.ButtonTheme.DARK,
                new QualityClickListener(this));

        videoLayout.setTopButtonArea(pointAction, qualityAction);

        String speedText = context.getString(R.string.video_speed);
        Intrinsics.checkNotNullExpressionValue(speedText, "context.getString(R.string.video_speed)");

        VideoUiLayout.Action speedAction = new VideoUiLayout.Action("key_speed_action",
                speedText,
                0,
                VideoUiLayout.ButtonTheme.NORMAL,
                new SpeedClickListener(this));

        if (fullscreenEnabled) {
            String fullscreenText = context.getString(R.string.video_full_screen);
            Intrinsics.checkNotNullExpressionValue(fullscreenText, "context.getString(R.string.video_full_screen)");
            VideoUiLayout.Action fullscreenAction = new VideoUiLayout.Action("key_fullscreen_action",
                    fullscreenText,
                    0,
                    VideoUiLayout.ButtonTheme.NORMAL,
                    new FullscreenClickListener(this));
            videoLayout.setBottomButtonArea(speedAction, fullscreenAction);
        } else {
            // Without fullscreen, the bottom area holds only the speed button.
            videoLayout.setBottomButtonArea(speedAction);
        }
    }

    public final TextView findSpeedButton() {
        View childView;

        VideoUiLayout videoUiLayout = videoLayout;
        Objects.requireNonNull(videoUiLayout);

        String key = "key_speed_action";

        Intrinsics.checkNotNullParameter(key, "key");
        LinearLayout layout = videoUiLayout.findViewById(R.id.layout_bottom_btn);
        // A missing layout_bottom_btn view throws UninitializedPropertyAccessException.
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomBtn");
            throw null;
        }

        Intrinsics.checkParameterIsNotNull(layout, "$this$children");
        Intrinsics.checkParameterIsNotNull(layout, "$this$iterator");
        Iterator<View> iterator = androidx.core.view.ViewGroupKt.iterator(layout);
        while (true) {
            if (!iterator.hasNext()) {
                childView = null;
                break;
            }
            childView = (View) iterator.next();

            // Stops at the first child whose tag equals the key; areEqual also handles children
            // with a null tag.
            if (Intrinsics.areEqual(childView.getTag(), key)) {
                break;
            }
        }
        // No matching child throws NoSuchElementException. A matching child that is not a TextView
        // fails the cast with ClassCastException.
        if (childView == null) {
            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
        } else {
            return (TextView) childView;
        }
    }
}
