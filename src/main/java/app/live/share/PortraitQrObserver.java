package app.live.share;

import a1.p.v;

import com.renberia.gysh.bean.WechatInfoResp;

import w0.y.c.j;

/**
 * 从 [PortraitShareDialog] 里抽出来的观察.
 */
public final class PortraitQrObserver<T> implements v {
    /**
     * Both QR image views of this dialog are updated.
     */
    public final PortraitShareDialog owner;

    /**
     * @param o 必须是 [PortraitShareDialog]
     */
    public PortraitQrObserver(PortraitShareDialog o) {
        owner = o;
    }

    @Override
    public void a(Object p0) {
        WechatInfoResp wcInfo = (WechatInfoResp) p0;
        j.d(wcInfo, "it");

        final var win = owner;

        // This is saved first so the poster observer can read the gh id and path when sharing.
        win.wechatInfo = wcInfo;

        String wechatQrCode = wcInfo.getWechatQrCode();
        // A missing QR URL becomes "" so the placeholder appears.
        if (wechatQrCode == null)
            wechatQrCode = "";

        t.e.a.i g = (t.e.a.i) t.e.a.c.c(win.getContext()).g(win).p(
                wechatQrCode
        ).r(2131165494);
        ((t.e.a.i) g.g(2131165494)).J(win.binding.includeShareRealLayout.iconImage);

        // 预览布局同上
        g = (t.e.a.i) t.e.a.c.c(win.getContext()).g(win).p(
                wechatQrCode
        ).r(2131165494);
        ((t.e.a.i) g.g(2131165494)).J(win.binding.includeSharePreviewLayout.iconImage);
    }

}
