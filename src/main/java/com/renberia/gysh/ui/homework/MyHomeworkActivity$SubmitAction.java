/*
 * Keeps the given MyHomeworkActivity in the final field this$0 and nothing else, with no methods.
 */
package com.renberia.gysh.ui.homework;

/** The SubmitAction callback of {@link MyHomeworkActivity}: the screen its action works on. */
public final class MyHomeworkActivity$SubmitAction {
    public final MyHomeworkActivity this$0;

    public MyHomeworkActivity$SubmitAction(MyHomeworkActivity activity) {
        this.this$0 = activity;
    }
}
