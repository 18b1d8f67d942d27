package stub.server;

/**
 * Plain web pages the app loads from resource.example and static.example.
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
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
