/*
 * Receives share data; the poster observers call onShareReady with JPEG bytes.
 */
package app.live.share;

/**
 * 分享弹窗的回调.
 */
public interface ShareCallback {
    /// 向其他人推荐直播间
    void onShareReady(String username, String path, String title, byte[] iconData);

    void onImagesReady(byte[] image, byte[] qr);
}
