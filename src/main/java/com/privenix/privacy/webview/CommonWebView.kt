/*
 * WebView that, below API 23, is built from a context with an empty Configuration, and removes
 * three named JavaScript interfaces on creation.
 */
package com.privenix.privacy.webview

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView

class CommonWebView(context: Context) :
    WebView(
        if (Build.VERSION.SDK_INT < 23)
            context.createConfigurationContext(Configuration())
        else
            context,
        null,
        0
    ){


    init {
        removeJavascriptInterface("searchBoxJavaBridge_")
        removeJavascriptInterface("accessibility")
        removeJavascriptInterface("accessibilityTraversal")
    }
}
