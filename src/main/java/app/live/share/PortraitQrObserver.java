/*
 * Stores each share-info update on PortraitShareDialog as wechatInfo, for PortraitPosterObserver
 * to read later. It also loads the update's QR image into both the real share layout and the
 * preview layout, so the two match.
 */
package app.live.share;

import androidx.lifecycle.Observer;

import com.renberia.gysh.bean.WechatInfoResp;

import kotlin.jvm.internal.Intrinsics;

/**
 * 从 [PortraitShareDialog] 里抽出来的观察.
 */
public final class PortraitQrObserver implements Observer {
    public final PortraitShareDialog owner;

    /**
     * @param o 必须是 [PortraitShareDialog]
     */
    public PortraitQrObserver(PortraitShareDialog o) {
        owner = o;
    }

    @Override
    public void onChanged(Object p0) {
        WechatInfoResp wcInfo = (WechatInfoResp) p0;
        Intrinsics.checkNotNullExpressionValue(wcInfo, "it");

        final var win = owner;

        // Set before any image load, so a poster that completes after this call sees the new ID
        // and path.
        win.wechatInfo = wcInfo;

        String wechatQrCode = wcInfo.getWechatQrCode();
        // A null URL falls back to an empty string.
        if (wechatQrCode == null)
            wechatQrCode = "";

        com.bumptech.glide.RequestBuilder g = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(win).load(
                wechatQrCode
        ).placeholder(2131165494);
        ((com.bumptech.glide.RequestBuilder) g.error(2131165494)).into(win.binding.realShareBinding.ivBottomCover);

        // 预览布局同上
        g = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(win).load(
                wechatQrCode
        ).placeholder(2131165494);
        ((com.bumptech.glide.RequestBuilder) g.error(2131165494)).into(win.binding.previewShareBinding.ivBottomCover);
    }

}
