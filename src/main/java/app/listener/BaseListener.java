/*
 * Callback contract with optional start and message hooks and required finish and cancel hooks.
 */
package app.listener;

public interface BaseListener {

    default void onMessage(int code, String error) {
    }

    default void onStart() {
    }

    void onFinish();

    void onCancel();


}
