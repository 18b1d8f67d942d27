/*
 * Checked exception that keeps a numeric code and a message as public fields and also folds both
 * into the standard exception message.
 */
package account.error;

public final class AccountException extends Exception {
    public final int errorCode;
    public final String errorMsg;

    public AccountException(int errorCode, String errorMsg) {
        super("errorCode[" + errorCode + "], errorMsg[" + errorMsg + "]");
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
