/*
 * Shows or hides the lesson-preparation group of the course points screen from each lesson guide
 * response. With no items the group is hidden. Otherwise the group is shown and the label layout
 * receives a mutable copy of the items. Each binding read throws
 * UninitializedPropertyAccessException while the fragment's binding is unset.
 */
package app.course.points.ui;

import androidx.lifecycle.Observer;

import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.bean.LessonGuideResp;
import com.renberia.gysh.databinding.FragmentCoursePointsBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LessonGuideObserver implements Observer {

    public final CoursePointsFragment fragment;

    public LessonGuideObserver(CoursePointsFragment coursePointsFragment) {
        this.fragment = coursePointsFragment;
    }

    @Override
    public void onChanged(Object o) {
        LessonGuideResp lessonGuideResp = (LessonGuideResp) o;
        CoursePointsFragment coursePointsFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(lessonGuideResp, "it");
        Objects.requireNonNull(coursePointsFragment);
        Collection items = lessonGuideResp.getItems();
        // A null item list counts as empty, so a response without items hides the group instead of
        // failing.
        if (items == null) {
            items = new ArrayList<>();
        }
        if (items.isEmpty()) {
            FragmentCoursePointsBinding binding = coursePointsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group group = binding.groupCoursePrepare;
            Intrinsics.checkNotNullExpressionValue(group, "binding.groupCoursePrepare");
            // 8 is View.GONE, so the hidden group takes no layout space.
            group.setVisibility(8);
            return;
        }
        FragmentCoursePointsBinding binding = coursePointsFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Group group2 = binding.groupCoursePrepare;
        Intrinsics.checkNotNullExpressionValue(group2, "binding.groupCoursePrepare");
        // 0 is View.VISIBLE. The group is shown before the labels are filled.
        group2.setVisibility(0);
        FragmentCoursePointsBinding binding2 = coursePointsFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // toMutableList builds a new list, so the label layout holds its own list separate from
        // the response's collection.
        binding2.courseLabelLayout.setNewData(kotlin.collections.CollectionsKt.toMutableList(items));
    }
}
