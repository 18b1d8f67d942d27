/*
 * Sets the portrait fragment's title text from each emitted LivePlanInfoResp, reading the binding
 * field directly instead of through bindingOf.
 */
package app.course.playback;

import androidx.lifecycle.Observer;

import com.renberia.gysh.bean.LivePlanInfoResp;

public final class PortraitTitleObserver<T> implements Observer<LivePlanInfoResp> {
    public final VideoFragmentPortrait fragment;

    public PortraitTitleObserver(VideoFragmentPortrait videoFragmentPortrait) {
        this.fragment = videoFragmentPortrait;
    }

    @Override
    public void onChanged(LivePlanInfoResp livePlanInfoResp) {
        this.fragment.binding.titleText.setText(livePlanInfoResp.getTitle());
    }
}
