package app.listener;

/**
 * Shared lifecycle callbacks; code and error arrive together in onMessage.
 */
public interface BaseListener {

    void onMessage(int code, String error);

    void onStart();

    void onFinish();

    void onCancel();


}
