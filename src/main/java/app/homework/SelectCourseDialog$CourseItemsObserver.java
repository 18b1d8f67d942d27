/*
 * Keeps the enclosing dialog in a final field that the constructor sets once.
 */
package app.homework;

/** The course list observer of {@link SelectCourseDialog}: the dialog its item clicks work on. */
public final class SelectCourseDialog$CourseItemsObserver {
    public final SelectCourseDialog this$0;

    public SelectCourseDialog$CourseItemsObserver(SelectCourseDialog dialog) {
        this.this$0 = dialog;
    }
}
