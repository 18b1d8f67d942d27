/*
 * Abstract base for coded API errors: subclasses fix or pass a numeric code, and getMessage
 * rebuilds the text from code and message, e.g. "Api Error -> Code : 40003 | Message : x".
 */
package app.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 错误码对应的异常的基类
 */
public abstract class ApiException extends Exception {
    public final int code;
    public final String message;

    public ApiException(int code, String message, DefaultConstructorMarker marker) {
        super();
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return "Api Error -> Code : " + code + " | Message : " + message;
    }
}
