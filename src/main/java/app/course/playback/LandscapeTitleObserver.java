/*
 * Shows the title from each emitted LivePlanInfoResp in the landscape fragment's title text.
 */
package app.course.playback;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.renberia.gysh.bean.LivePlanInfoResp;
import com.renberia.gysh.databinding.FragmentBasicCourseLandscapeUiBinding;

public final class LandscapeTitleObserver<T> implements Observer<LivePlanInfoResp> {
    public final VideoFragmentLandscape fragment;

    public LandscapeTitleObserver(VideoFragmentLandscape videoFragmentLandscape) {
        this.fragment = videoFragmentLandscape;
    }

    @Override
    public void onChanged(LivePlanInfoResp livePlanInfoResp) {
        LivePlanInfoResp livePlanInfoResp2 = livePlanInfoResp;
        // Reads the fragment's binding field directly, whereas the landscape control listener goes
        // through bindingOf.
        FragmentBasicCourseLandscapeUiBinding fragmentBasicCourseLandscapeUiBinding = this.fragment.binding;
        TextView textView = fragmentBasicCourseLandscapeUiBinding.titleText;
        // The title is passed to setText unchanged, with no fallback.
        textView.setText(livePlanInfoResp2.getTitle());
    }
}
