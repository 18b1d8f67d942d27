/*
 * Pull-to-refresh listener for a subject course page that chooses what to reload from the
 * fragment's subject id.
 */
package app.course.subject;

import kotlin.jvm.internal.Intrinsics;

public final class PullRefreshListener
implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final SubjectCourseFragment this$0;

    public PullRefreshListener(SubjectCourseFragment subjectCourseFragment) {
        this.this$0 = subjectCourseFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Throws if the refresh layout passed in is null.
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        SubjectCourseFragment fragment = this.this$0;
        int n = SubjectCourseFragment.DEFAULT_TYPE;
        // -1 means no single subject selected: reload everything
        if (fragment.getSubjectId() == -1L) {
            this.this$0.getParentViewModel().loadSubjectsAndCourses();
        } else {
            // Any other id reloads only that subject's courses through the list view model and
            // leaves the parent data as it is.
            this.this$0.getListViewModel().loadSubjectCourses(this.this$0.getSubjectId());
        }
    }
}
