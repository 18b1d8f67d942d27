/*
 * Opens the photo viewer on the tapped image. It takes the adapter's data, drops null items, and
 * starts PhotoViewActivity with the resulting list and the clicked position.
 */
package app.course.points.ui;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renberia.gysh.ui.main.PhotoViewActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

public final class PhotoClickListener implements OnItemClickListener {

    public final CoursePointsFragment fragment;

    public PhotoClickListener(CoursePointsFragment coursePointsFragment) {
        this.fragment = coursePointsFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        List data = baseQuickAdapter.getData();
        // only a mutable list is accepted here
        if (!(data instanceof List) || (data instanceof KMappedMarker && !(data instanceof KMutableList))) {
            // Data that is a Kotlin read-only list is discarded here, so the click does nothing
            // for it.
            data = null;
        }
        if (data != null) {
            // toMutableList builds a new list, so the viewer cannot change the adapter's own data.
            List list = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) kotlin.collections.CollectionsKt.filterNotNull(data));
            PhotoViewActivity.Launcher companion = PhotoViewActivity.Launcher;
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            companion.start(requireContext, list, i);
        }
    }
}
