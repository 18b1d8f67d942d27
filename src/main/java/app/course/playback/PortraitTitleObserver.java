package app.course.playback;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.renberia.gysh.bean.LivePlanInfoResp;
import com.renberia.gysh.databinding.FragmentBasicCoursePortraitUiBinding;

/**
 * Shows the plan title in the portrait fragment's title bar each time new plan info arrives.
 */
public final class PortraitTitleObserver<T> implements Observer<LivePlanInfoResp> {
    public final VideoFragmentPortrait fragment;

    public PortraitTitleObserver(VideoFragmentPortrait videoFragmentPortrait) {
        this.fragment = videoFragmentPortrait;
    }

    @Override
    public void onChanged(LivePlanInfoResp livePlanInfoResp) {
        LivePlanInfoResp livePlanInfoResp2 = livePlanInfoResp;
        FragmentBasicCoursePortraitUiBinding fragmentBasicCoursePortraitUiBinding = this.fragment.binding;
        TextView textView = fragmentBasicCoursePortraitUiBinding.titleText;
        // A null title is passed through to setText unchanged.
        textView.setText(livePlanInfoResp2.getTitle());
    }
}
