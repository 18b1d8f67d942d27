/*
 * Exception carrying a caller-chosen error code with its message.
 */
package app.api;

/**
 * 携带错误码的接口异常
 */
public final class ApiCodeException extends ApiException {
    public ApiCodeException(int code, String message) {
        super(code, message, null);
    }
}
