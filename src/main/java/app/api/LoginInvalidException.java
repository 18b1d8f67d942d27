/*
 * API exception signalling an invalid login, always with error code 40003.
 */
package app.api;

/**
 * 登录无效
 */
public final class LoginInvalidException extends ApiException {
    public LoginInvalidException(String message) {
        super(40003, message, null);
    }
}
