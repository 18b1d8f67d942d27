/*
 * Holds only the MyHomeworkActivity given to its constructor, in the final field this$0, and has
 * no behaviour of its own.
 */
package com.renberia.gysh.ui.homework;

/** The CourseSelectedAction callback of {@link MyHomeworkActivity}: the screen its action works on. */
public final class MyHomeworkActivity$CourseSelectedAction {
    public final MyHomeworkActivity this$0;

    public MyHomeworkActivity$CourseSelectedAction(MyHomeworkActivity activity) {
        this.this$0 = activity;
    }
}
