package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the LiteAV SDK's video view (com.tencent.rtmp; the SDK is a native renderer and is
 * not run here): a plain frame the players attach to; it draws no video.
 */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the last frame shown: the view holds no frame here, so there is nothing to clear. */
    public void removeVideoView() {
        removeAllViews();
    }

    /** Releases the view when its page goes away: nothing is held here beyond its children. */
    public void onDestroy() {
        removeAllViews();
    }
}
