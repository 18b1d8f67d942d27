package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Stand-in for the Aliyun one-click login SDK's delegate of a layout added to its auth page. */
public abstract class AbstractPnsViewDelegate {
    /** The inflated layout while the auth page shows it. */
    public View mPnsView;

    public abstract void onViewCreated(View view);
}
