package stub.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Plain web pages the app loads from resource.example and static.example, and the plain pictures
 * that stand for static.example's images.
 */
final class Pages {
    private Pages() {
    }

    static void register(StubServer server) {
        // privacy pages: protocols, account deletion (its button calls the app's "android" bridge), licence
        server.route("GET", "/service_protocol.html", r -> page("用户协议", "<p>明月艺坊用户协议：课程、直播与作业服务的使用规则。</p>"));
        server.route("GET", "/privacy_protocol.html", r -> page("隐私政策", "<p>明月艺坊隐私政策：我们收集哪些信息、如何使用与保护。</p>"));
        server.route("GET", "/logout.html", r -> page("注销账号", "<p>注销后账号信息将被删除且无法恢复。</p>"
                + "<button onclick=\"window.android.freezeAccount()\">申请注销</button>"));
        server.route("GET", "/BusinessLicense.html", r -> page("营业执照", "<p>明月艺坊 营业执照（电子版）</p>"));
        // the home tab's ad card
        server.route("GET", "/ad/new-user.html", r -> page("新人福利", "<p>新用户可免费体验一节直播课。</p>"));
    }

    /** A 64 px square of one colour (taken from the path, so pictures tell apart), as JPEG or PNG by its name. */
    static byte[] picture(String path) throws IOException {
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, path.hashCode() | 0xFF000000);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, path.endsWith(".png") ? "png" : "jpg", out);
        return out.toByteArray();
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
