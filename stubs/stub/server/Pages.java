package stub.server;

/**
 * Plain web pages the app loads from resource.example and static.example.
 */
final class Pages {
    private Pages() {
    }

    static void register(StubServer server) {
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
