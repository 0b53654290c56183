package platform;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** The platform's endpoints for messages, the account (log off) and the policy page. */
class MessageApi {

    static void register(PlatformServer server) {
        server.seed("message.json");
        server.handle("app/msg/list", request -> PlatformServer.page(request, server.records("msg"), msg -> true));
        // Reading a message marks it read ("1" is unread).
        server.handle("app/msg/detail", request -> {
            JsonObject msg = server.find("msg", request.get("id"));
            msg.addProperty("maintenancePersonnelStatus", "0");
            return msg;
        });
        // Log off removes the account, so it can't log in again.
        server.handle("app/user/logoff", request -> {
            server.store.getAsJsonArray("users").asList().removeIf(
                    user -> user.getAsJsonObject().get("userId").getAsString().equals(request.get("identityId")));
            return null;
        });
        server.route("/policy-admin/yszc2", recorded -> new MockResponse()
                .setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody(POLICY));
    }

    private static final String POLICY = "<html><head><meta charset=\"utf-8\"><title>隐私政策</title></head><body>"
            + "<h3>隐私政策</h3><p>本应用仅在维保、救援业务中收集您的位置、照片和录音，用于生成工单记录，不向第三方提供。</p></body></html>";
}
