package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the LiteAV SDK's live player listener (com.tencent.rtmp; the SDK is native).
 */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
