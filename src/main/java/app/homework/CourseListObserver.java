/*
 * Receives a course list response, converts each course into a SelectCourseItem and appends the
 * results to a list supplied by the caller. That list is then posted to the view model's
 * courseItems live data. Subscription disposables are registered with the view model. Errors go
 * first to the base observer and then to the view model's error live data.
 */
package app.homework;

import app.base.observer.BaseErrorObserver;
import com.renberia.gysh.bean.ScheduleCourseInfo;
import com.renberia.gysh.bean.ScheduleCourseListResp;
import com.renberia.gysh.bean.SelectCourseItem;

import java.util.ArrayList;
import java.util.List;

public final class CourseListObserver extends BaseErrorObserver {
    /**
     * This list is appended to but never cleared here, so items accumulate across onNext calls,
     * and the same instance is posted each time.
     */
    public final List $courses;
    public final LessonHomeworkViewModel viewModel;

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.viewModel.error.postValue(e);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable bVar) {
        this.viewModel.addDisposable(bVar);
    }

    @Override
    public void onNext(Object o) {
        ScheduleCourseListResp scheduleCourseListResp = (ScheduleCourseListResp) o;
        // A null response or a null course list still reaches the post below, so observers are
        // updated with the current list even when nothing was added.
        if (scheduleCourseListResp != null) {
            List<ScheduleCourseInfo> courseList = scheduleCourseListResp.getCourseList();
            if (courseList != null) {
                ArrayList arrayList = new ArrayList();
                for (ScheduleCourseInfo scheduleCourseInfo : courseList) {
                    long courseId = scheduleCourseInfo.getCourseId();
                    List<String> horizontalCovers = scheduleCourseInfo.getCovers().getHorizontalCovers();
                    String str2;
                    // The first horizontal cover becomes the item image; a null or empty cover
                    // list gives an empty string.
                    if (horizontalCovers == null || (str2 = kotlin.collections.CollectionsKt.getOrNull(horizontalCovers, 0)) == null) {
                        str2 = "";
                    }
                    String name = scheduleCourseInfo.getName();
                    // The name falls back to an empty string, while subjectName is passed through
                    // unchanged and may be null.
                    if (name == null) {
                        name = "";
                    }
                    long subjectId = scheduleCourseInfo.getSubjectId();
                    String subjectName = scheduleCourseInfo.getSubjectName();
                    SelectCourseItem selectCourseItem = new SelectCourseItem(courseId, str2, name, subjectId, subjectName);
                    arrayList.add(selectCourseItem);
                }
                // Converted items are added in one batch after the whole response has been mapped.
                this.$courses.addAll(arrayList);
            }
        }
        this.viewModel.courseItems.postValue(this.$courses);
    }

    public CourseListObserver(LessonHomeworkViewModel lessonHomeworkViewModel, List list) {
        this.viewModel = lessonHomeworkViewModel;
        this.$courses = list;
    }
}
