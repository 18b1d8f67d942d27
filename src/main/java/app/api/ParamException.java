/*
 * API exception for parameter errors, always using error code 50000.
 */
package app.api;

public final class ParamException extends ApiException {
    public ParamException(String message) {
        super(50000, message, null);
    }
}
