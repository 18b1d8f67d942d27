package app.live.share;

import a1.p.v;

import com.renberia.gysh.bean.WechatInfoResp;

import w0.y.c.j;

/**
 * 从 [LandscapeShareDialog] 里抽出来的观察.
 */
public final class LandscapeQrObserver<T> implements v {
    public final LandscapeShareDialog owner;

    /**
     * @param o 必须是 [LandscapeShareDialog]
     */
    public LandscapeQrObserver(LandscapeShareDialog o) {
        owner = o;
    }

    @Override
    public void a(Object p0) {
        WechatInfoResp wcInfo = (WechatInfoResp) p0;
        j.d(wcInfo, "it");

        final var win = owner;

        // This is stored before the QR loads because the poster observer later reads the gh id and
        // path from it.
        win.wechatInfo = wcInfo;
        String wechatQrCode = wcInfo.getWechatQrCode();
        // A missing QR URL becomes "", so the placeholder drawable shows instead.
        if (wechatQrCode == null)
            wechatQrCode = "";

        t.e.a.i g = (t.e.a.i) t.e.a.c.c(win.getContext()).g(win).p(
                wechatQrCode
        ).r(2131165494);
        ((t.e.a.i) g.g(2131165494)).J(win.binding.includeShareLayout.iconImage);
    }

}
