/*
 * Finishes the host activity of the portrait video fragment when the back view is clicked.
 */
package app.course.playback;

import android.view.View;

public final class PortraitBackClickListener implements View.OnClickListener {
    public final VideoFragmentPortrait fragment;

    public PortraitBackClickListener(VideoFragmentPortrait videoFragmentPortrait) {
        this.fragment = videoFragmentPortrait;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is not attached to an activity.
        this.fragment.requireActivity().finish();
    }
}
