/*
 * Builds and sends a WeChat request that shares a mini program card to a chat. The mini program
 * object carries the target user name and path, and the media message carries the title,
 * description and thumbnail bytes. The request gets a transaction tag made from shareMiniProgram
 * plus the current time in milliseconds. WeChatShare.shareMiniProgram wraps this action, so it
 * runs only after that method's version check passes.
 */
package app.file;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

public final class ShareMiniProgramAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final WeChatShare helper;
    public final String description;
    public final byte[] thumbData;
    public final String title;
    public final String userName;
    public final String path;

    @Override
    public Object invoke() {
        WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
        wXMiniProgramObject.webpageUrl = "http://www.qq.com";
        // Both comparisons test the constant "product", so the inner flag is 0 and the type is 0.
        // The type would be 2 only if that constant were beta or develop.
        wXMiniProgramObject.miniprogramType = (!kotlin.jvm.internal.Intrinsics.areEqual("product", "beta") && !kotlin.jvm.internal.Intrinsics.areEqual("product", "develop") ? 0 : 1)
                != 0 ? 2 : 0;
        wXMiniProgramObject.userName = this.userName;
        wXMiniProgramObject.path = this.path;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXMiniProgramObject);
        wXMediaMessage.title = this.title;
        wXMediaMessage.description = this.description;
        wXMediaMessage.thumbData = this.thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        StringBuilder sb = new StringBuilder();
        sb.append("shareMiniProgram");
        sb.append(System.currentTimeMillis());
        // The millisecond suffix gives each share a distinct transaction unless two shares are
        // sent within the same millisecond.
        req.transaction = sb.toString();
        req.message = wXMediaMessage;
        // Scene 0 is the WeChat SDK's chat session target.
        req.scene = 0;
        this.helper.api.sendReq(req);
        return kotlin.Unit.INSTANCE;
    }

    public ShareMiniProgramAction(WeChatShare weChatShare, String userName, String path, String title, String description, byte[] thumbData) {
        super(0);
        this.helper = weChatShare;
        this.userName = userName;
        this.path = path;
        this.title = title;
        this.description = description;
        this.thumbData = thumbData;
    }
}
