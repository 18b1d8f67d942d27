package com.tencent.rtmp;

/**
 * Stand-in for the LiteAV SDK's on-demand player settings (com.tencent.rtmp; the SDK is native):
 * the cache settings are kept; nothing here caches video.
 */
public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
