/*
 * Stand-in for the maintenance platform (the HTTP API under app-admin/ and its websocket), a
 * server that can't be had here. It keeps its data in memory, seeded from platform/data.json, and
 * answers in BaseResult's shape {code, msg, data}: code 0 is success, 401 a refused accessToken.
 * It runs on 127.0.0.1; the app reaches it through the setting AppSetting.SERVER_KEY.
 */
package platform;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class PlatformServer extends Dispatcher {

    public static final int CODE_INVALID_TOKEN = 401;
    private static final String API = "/app-admin/";

    /** What the server stores: the seed data file's collections, changed by each call. */
    public final JsonObject store;
    /** accessToken and refreshToken to the user they were given to. */
    private final Map<String, JsonObject> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final MockWebServer server = new MockWebServer();

    public PlatformServer() {
        store = JsonParser.parseReader(new InputStreamReader(
                PlatformServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        open("app/user/login", this::login);
        open("app/user/accessToken/refresh", this::refresh);
        handlers.put("app/user/logout", this::logout);
        server.setDispatcher(this);
    }

    /** Starts on 127.0.0.1 (port 0: any free one) and returns the address for the setting. */
    public String start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return "http://127.0.0.1:" + server.getPort();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new PlatformServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090));
    }

    interface Handler {
        Object handle(Request request) throws Fault;
    }

    /** A refusal: its code and message go back in BaseResult. */
    static class Fault extends Exception {
        final int code;

        Fault(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: its user (null on open endpoints) and its parameters from query, form and headers. */
    static class Request {
        final RecordedRequest recorded;
        final Map<String, String> params = new HashMap<>();
        JsonObject user;

        Request(RecordedRequest recorded) {
            this.recorded = recorded;
            HttpUrl url = recorded.getRequestUrl();
            for (String name : url.queryParameterNames()) params.put(name, url.queryParameter(name));
            String type = recorded.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : recorded.getBody().clone().readUtf8().split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) params.put(decode(kv[0]), decode(kv[1]));
                }
            }
        }

        String get(String name) {
            String value = params.get(name);
            return value != null ? value : recorded.getHeader(name);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private void open(String path, Handler handler) {
        handlers.put(path, request -> {
            request.user = null;
            return handler.handle(request);
        });
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        String path = recorded.getRequestUrl().encodedPath();
        Handler handler = path.startsWith(API) ? handlers.get(path.substring(API.length())) : null;
        if (handler == null) return new MockResponse().setResponseCode(404);
        JsonObject result = new JsonObject();
        try {
            Request request = new Request(recorded);
            synchronized (this) {
                request.user = accessTokens.get(recorded.getHeader("accessToken"));
                boolean open = path.endsWith("app/user/login") || path.endsWith("app/user/accessToken/refresh");
                if (!open && request.user == null) throw new Fault(CODE_INVALID_TOKEN, "登录已失效，请重新登录");
                result.add("data", new Gson().toJsonTree(handler.handle(request)));
            }
            result.addProperty("code", 0);
            result.addProperty("msg", "成功");
        } catch (Fault fault) {
            result.addProperty("code", fault.code);
            result.addProperty("msg", fault.getMessage());
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(result.toString());
    }

    private JsonArray users() {
        return store.getAsJsonArray("users");
    }

    private JsonObject login(Request request) throws Fault {
        for (JsonElement element : users()) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("loginName").getAsString().equals(request.get("loginName"))
                    && user.get("password").getAsString().equals(request.get("password"))) {
                return issueTokens(user);
            }
        }
        throw new Fault(1, "账号或密码错误");
    }

    private JsonObject refresh(Request request) throws Fault {
        JsonObject user = refreshTokens.remove(request.get("refreshToken"));
        if (user == null) throw new Fault(CODE_INVALID_TOKEN, "登录已失效，请重新登录");
        accessTokens.values().removeIf(user::equals);
        return issueTokens(user);
    }

    private Object logout(Request request) {
        accessTokens.remove(request.get("accessToken"));
        refreshTokens.remove(request.get("refreshToken"));
        return null;
    }

    /** The Login answer: a fresh token pair and the user's profile, without the password. */
    private JsonObject issueTokens(JsonObject user) {
        JsonObject login = user.deepCopy();
        login.remove("password");
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, user);
        refreshTokens.put(refreshToken, user);
        login.addProperty("accessToken", accessToken);
        login.addProperty("refreshToken", refreshToken);
        return login;
    }
}
