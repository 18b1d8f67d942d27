package com.mobile.auth.gatewayauth.model;

/** Stand-in for the Aliyun one-click login SDK's result, read from the JSON its callbacks pass. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
