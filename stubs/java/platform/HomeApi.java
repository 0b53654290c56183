package platform;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * The platform's endpoints for home tab: version upgrade and its download, the websocket's unread
 * counts. Unread: the records of a collection whose "isRead" is "1" (messages, "msg": whose
 * "maintenancePersonnelStatus" is "1"); a missing collection counts 0.
 */
class HomeApi {

    /** The websocket's message kinds: key in maintenanceAppMsg, the collection counted, its title. */
    private static final String[][] KINDS = {
            {"informMsg", "announcement", "安检公告"},
            {"maintenanceMsg", "maintenance", "维保任务"},
            {"rescueIssueMsg", "rescue", "救援任务"},
            {"repairMsg", "repair", "报修任务"},
            {"installMsg", "install", "安装任务"},
            {"examinationMsg", "examination", "专项检查"},
            {"supervisionMsg", "supervision", "监督检查"}};
    private static final JsonPrimitive UNREAD = new JsonPrimitive("1");
    /** The installation package served for download: an empty zip archive. */
    private static final byte[] APK = Arrays.copyOf(new byte[]{'P', 'K', 5, 6}, 22);

    static void register(PlatformServer server) {
        server.seed("home.json");
        server.handle("app/soft_upgrad/queryByUp", request -> {
            JsonObject latest = null;
            for (JsonObject version : server.records("version")) {
                if (version.get("type").getAsString().equals(request.get("type")) && (latest == null
                        || version.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt())) {
                    latest = version;
                }
            }
            if (latest == null) return null;
            JsonObject answer = latest.deepCopy();
            answer.addProperty("filePath", HttpUrl.get("http://" + request.recorded.getHeader("Host"))
                    .resolve(latest.get("filePath").getAsString()).toString()); // on the address the app called
            return answer;
        });
        server.route("/download/maintenance.apk", recorded -> new MockResponse()
                .setHeader("Content-Type", "application/vnd.android.package-archive").setBody(new Buffer().write(APK)));
        // Unread counts last pushed to each loginName: a kind whose count grew gets status "1" (a notification).
        Map<String, int[]> pushed = new HashMap<>();
        server.route("/example-admin/app/websocketServer/", recorded -> {
            List<String> segments = recorded.getRequestUrl().pathSegments();
            String loginName = segments.get(segments.size() - 1);
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    webSocket.send(counts(server, pushed, loginName));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    if ("appPing".equals(text)) webSocket.send(counts(server, pushed, loginName));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, null);
                }
            });
        });
    }

    /**
     * WebSocketMsg's JSON with the unread counts. Its "type" "nomsg" answers the heartbeat: the app
     * keeps the connection while its appPing gets a text containing "nomsg".
     */
    private static String counts(PlatformServer server, Map<String, int[]> pushed, String loginName) {
        JsonObject app = new JsonObject();
        synchronized (server) {
            int[] last = pushed.computeIfAbsent(loginName, name -> new int[KINDS.length]);
            for (int i = 0; i < KINDS.length; i++) {
                int number = unread(server, KINDS[i][1], "isRead");
                JsonObject msg = new JsonObject();
                msg.addProperty("status", number > last[i] ? "1" : "0");
                msg.addProperty("title", KINDS[i][2]);
                msg.addProperty("describe", "您有" + number + "条未读" + KINDS[i][2]);
                msg.addProperty("number", number);
                app.add(KINDS[i][0], msg);
                last[i] = number;
            }
            JsonObject numberMsg = new JsonObject();
            numberMsg.addProperty("number", unread(server, "msg", "maintenancePersonnelStatus"));
            app.add("numberMsg", numberMsg);
        }
        JsonObject message = new JsonObject();
        message.addProperty("type", "nomsg");
        message.add("maintenanceAppMsg", app);
        return message.toString();
    }

    private static int unread(PlatformServer server, String collection, String field) {
        if (!server.store.has(collection)) return 0;
        return (int) server.records(collection).stream().filter(record -> UNREAD.equals(record.get(field))).count();
    }
}
