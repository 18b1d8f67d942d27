/*
 * Requests the write-storage permission through the fragment's permission launcher each time the
 * view it is set on is clicked.
 */
package app.course.points.ui;

import android.view.View;

public final class StoragePermissionClick implements View.OnClickListener {

    public final CoursePointsFragment fragment;

    public StoragePermissionClick(CoursePointsFragment coursePointsFragment) {
        this.fragment = coursePointsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPermissionLauncher().launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
    }
}
