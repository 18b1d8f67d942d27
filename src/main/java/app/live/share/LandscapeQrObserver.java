/*
 * Stores each share-info update on LandscapeShareDialog as wechatInfo, where
 * LandscapePosterObserver later reads the ID and path. It also loads the update's QR image into
 * the share card's bottom image view.
 */
package app.live.share;

import androidx.lifecycle.Observer;

import com.renberia.gysh.bean.WechatInfoResp;

import kotlin.jvm.internal.Intrinsics;

/**
 * 从 [LandscapeShareDialog] 里抽出来的观察.
 */
public final class LandscapeQrObserver implements Observer {
    public final LandscapeShareDialog owner;

    /**
     * @param o 必须是 [LandscapeShareDialog]
     */
    public LandscapeQrObserver(LandscapeShareDialog o) {
        owner = o;
    }

    @Override
    public void onChanged(Object p0) {
        WechatInfoResp wcInfo = (WechatInfoResp) p0;
        Intrinsics.checkNotNullExpressionValue(wcInfo, "it");

        final var win = owner;

        win.wechatInfo = wcInfo;
        String wechatQrCode = wcInfo.getWechatQrCode();
        // A null URL falls back to an empty string; one drawable is both placeholder and error
        // image.
        if (wechatQrCode == null)
            wechatQrCode = "";

        com.bumptech.glide.RequestBuilder g = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(win).load(
                wechatQrCode
        ).placeholder(2131165494);
        ((com.bumptech.glide.RequestBuilder) g.error(2131165494)).into(win.binding.includedShare.ivBottomCover);
    }

}
