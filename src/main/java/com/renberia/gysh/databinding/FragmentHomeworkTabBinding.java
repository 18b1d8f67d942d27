/*
 * Binds the homework tab layout. inflate builds the view tree without a parent and passes it to
 * bind, which looks up the empty placeholder, the refresh container and the list by id, casts the
 * root to ConstraintLayout and stores all of them in final fields. If any lookup finds nothing,
 * bind throws a NullPointerException naming that id, so a binding exists only when all three views
 * were found.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;
import com.renberia.gysh.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeworkTabBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EmptyLayout emptyLayout;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;
    /** The names the screens use for these views. */
    public final RecyclerView rvList;

    public static FragmentHomeworkTabBinding inflate(final LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its
        // layout_ attributes are not resolved against any container, so the caller must add
        // getRoot() to a parent itself.
        return bind(inflater.inflate(R.layout.fragment_homework_tab, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public FragmentHomeworkTabBinding(final ConstraintLayout rootView,final EmptyLayout emptyLayout,final SmartRefreshLayout refreshLayout,final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // rvList and recyclerView hold the same RecyclerView object, so an adapter set through
        // either name shows through both.
        this.rvList = recyclerView;
    }

    public static FragmentHomeworkTabBinding bind(final View rootView) {
        int missingId;
        // A missing view leaves this block with missingId holding its id.
        findViews: {
            missingId = R.id.empty_layout;
            final EmptyLayout emptyLayout = (EmptyLayout)rootView.findViewById(R.id.empty_layout);
            if (emptyLayout == null) {
                break findViews;
            }

            missingId = R.id.refresh_layout;
            final SmartRefreshLayout refreshLayout = (SmartRefreshLayout)rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                break findViews;
            }
            missingId = R.id.recycler_view;
            final RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout, even
                // when all three children were found.
                return new FragmentHomeworkTabBinding((ConstraintLayout)rootView, emptyLayout, refreshLayout, recyclerView);
            }
        }
        // Lookups stop at the first absent view, so only that id is reported, even when several
        // are missing.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
