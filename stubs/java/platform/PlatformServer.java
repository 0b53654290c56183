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

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class PlatformServer extends Dispatcher {

    public static final int CODE_INVALID_TOKEN = 401;
    private static final String API = "/app-admin/";

    /** What the server stores: the seed data files' collections, changed by each call. */
    public final JsonObject store = new JsonObject();
    /** Files the app sent, served back under /files/. */
    final File files;
    /** accessToken and refreshToken to the user they were given to. */
    private final Map<String, JsonObject> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> openPaths = new HashSet<>();
    private final Map<String, Function<RecordedRequest, MockResponse>> routes = new HashMap<>();
    private final MockWebServer server = new MockWebServer();

    public PlatformServer() throws IOException {
        files = Files.createTempDirectory("platform").toFile();
        seed("data.json");
        open("app/user/login", this::login);
        open("app/user/accessToken/refresh", this::refresh);
        handle("app/user/logout", this::logout);
        HomeApi.register(this);
        MaintenanceApi.register(this);
        RepairApi.register(this);
        RescueApi.register(this);
        ExaminationApi.register(this);
        SupervisionApi.register(this);
        InstallApi.register(this);
        DossierApi.register(this);
        MessageApi.register(this);
        server.setDispatcher(this);
    }

    /** Adds the collections of a data file beside this class to the store. */
    void seed(String name) {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                PlatformServer.class.getResourceAsStream(name), StandardCharsets.UTF_8)).getAsJsonObject();
        data.entrySet().forEach(e -> store.add(e.getKey(), e.getValue()));
    }

    /** An endpoint under app-admin/ that only a logged-in user may call. */
    void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Answers the requests whose path starts with the prefix (pages, downloads, the websocket). */
    void route(String prefix, Function<RecordedRequest, MockResponse> answer) {
        routes.put(prefix, answer);
    }

    /** A list endpoint: a page of the collection's records whose "type" is the request's. */
    void listByType(String path, String collection) {
        handle(path, request -> page(request, records(collection),
                record -> record.get("type").getAsString().equals(request.get("type"))));
    }

    /** A detail endpoint: the stored record, now read ("isRead" "1" is unread). */
    void readDetail(String path, String collection) {
        handle(path, request -> {
            JsonObject record = find(collection, request.get("id"));
            record.addProperty("isRead", "0");
            return record;
        });
    }

    /** The records of a collection, in stored order. */
    List<JsonObject> records(String collection) {
        List<JsonObject> list = new ArrayList<>();
        store.getAsJsonArray(collection).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** The record whose id is the given one, or a refusal. */
    JsonObject find(String collection, String id) throws Fault {
        for (JsonObject record : records(collection)) {
            if (record.get("id").getAsString().equals(id)) return record;
        }
        throw new Fault(1, "记录不存在");
    }

    /** One page (pageNum from 1, pageSize) of the records that match. */
    static List<JsonObject> page(Request request, List<JsonObject> records, Predicate<JsonObject> match) {
        List<JsonObject> found = new ArrayList<>();
        records.stream().filter(match).forEach(found::add);
        int size = Integer.parseInt(request.get("pageSize"));
        int from = (Integer.parseInt(request.get("pageNum")) - 1) * size;
        return found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()));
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

    /**
     * One call: its user (null on open endpoints), its parameters from query, form, multipart text
     * parts and headers, and the address of each file part it sent (saved under /files/).
     */
    class Request {
        final RecordedRequest recorded;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> files = new HashMap<>();
        JsonObject user;

        Request(RecordedRequest recorded) throws IOException {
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
            if (type != null && type.startsWith("multipart/")) {
                String boundary = MediaType.get(type).parameter("boundary");
                try (MultipartReader reader = new MultipartReader(recorded.getBody().clone(), boundary)) {
                    for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                        String disposition = part.headers().get("Content-Disposition");
                        String name = disposition.replaceAll(".*?name=\"([^\"]*)\".*", "$1");
                        if (disposition.contains("filename=")) {
                            File file = new File(PlatformServer.this.files, UUID.randomUUID() + "-"
                                    + disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1"));
                            Files.write(file.toPath(), part.body().readByteArray());
                            files.put(name, "http://127.0.0.1:" + server.getPort() + "/files/" + file.getName());
                        } else {
                            params.put(name, part.body().readUtf8());
                        }
                    }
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

    /** An endpoint under app-admin/ that anyone may call. */
    void open(String path, Handler handler) {
        openPaths.add(path);
        handlers.put(path, handler);
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        String path = recorded.getRequestUrl().encodedPath();
        for (Map.Entry<String, Function<RecordedRequest, MockResponse>> route : routes.entrySet()) {
            if (path.startsWith(route.getKey())) return route.getValue().apply(recorded);
        }
        if (path.startsWith("/files/")) {
            File file = new File(files, path.substring("/files/".length()));
            if (!file.isFile()) return new MockResponse().setResponseCode(404);
            try {
                return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500);
            }
        }
        Handler handler = path.startsWith(API) ? handlers.get(path.substring(API.length())) : null;
        if (handler == null) return new MockResponse().setResponseCode(404);
        JsonObject result = new JsonObject();
        try {
            Request request = new Request(recorded);
            synchronized (this) {
                request.user = accessTokens.get(recorded.getHeader("accessToken"));
                if (!openPaths.contains(path.substring(API.length())) && request.user == null) throw new Fault(CODE_INVALID_TOKEN, "登录已失效，请重新登录");
                result.add("data", new Gson().toJsonTree(handler.handle(request)));
            }
            result.addProperty("code", 0);
            result.addProperty("msg", "成功");
        } catch (Fault fault) {
            result.addProperty("code", fault.code);
            result.addProperty("msg", fault.getMessage());
        } catch (IOException | RuntimeException e) {
            result.addProperty("code", 500);
            result.addProperty("msg", "请求有误：" + e);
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
