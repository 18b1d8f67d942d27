/*
 * Stores just the MyHomeworkActivity passed in, in the final field this$0, and has no methods.
 */
package com.renberia.gysh.ui.homework;

/** The RetryAction callback of {@link MyHomeworkActivity}: the screen its action works on. */
public final class MyHomeworkActivity$RetryAction {
    public final MyHomeworkActivity this$0;

    public MyHomeworkActivity$RetryAction(MyHomeworkActivity activity) {
        this.this$0 = activity;
    }
}
