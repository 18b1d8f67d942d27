package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Stand-in for the Aliyun one-click login SDK's callback for taps on its auth page. */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
