/*
 * API exception that always carries error code 40023 with the given message.
 */
package app.api;

public final class ForbiddenException extends ApiException {
    public ForbiddenException(String message) {
        super(40023, message, null);
    }
}
