package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The platform's endpoints for rescue (应急救援): orders, tracking, photos, repair, reports, calls.
 * Collections (rescue.json): "rescue", the orders, each with its tracking "steps", its taker
 * ("takerId"), who joined ("participants") and its "report"; "callLog", the intercom calls
 * uploaded; "callTerminal", the intercom terminals and the lift on each port.
 * An order's rescueStatus: "3" 未处理, "2" 已接单, "1" 处理中 (before photo), "0" 已处理 (after
 * photo), "-2" 已转二级, other 已取消. isRead "1" is unread until the order is opened or handled.
 */
class RescueApi {

    static void register(PlatformServer server) {
        server.seed("rescue.json");
        server.handle("app/rescue/list", request -> list(server, request));
        server.handle("app/rescue/detail", request -> {
            JsonObject detail = order(server, request.get("id")).deepCopy();
            detail.add("appRescueDetailDataResponseList", detail.remove("steps"));
            return detail;
        });
        server.handle("app/rescue/dispatchRescueIssue", request -> dispatch(server, request));
        server.handle("app/rescue/repairDetail", request -> {
            JsonObject order = order(server, request.get("id"));
            JsonObject detail = order.deepCopy();
            detail.add("appSysRescueIssueResponse", order);
            detail.add("appSysRescueReportResponse", order.get("report"));
            return detail;
        });
        server.handle("app/rescue/signIn", request -> {
            JsonObject order = order(server, request.get("id"));
            order.addProperty("signInAddress", request.get("signInAddress"));
            order.addProperty("signInTime", request.get("signInTime"));
            order.addProperty("signInPersonnelImg", request.files.get("file"));
            order.addProperty("signStatus", "1");
            return null;
        });
        server.handle("app/rescue/signOut", request -> {
            JsonObject sent = JsonParser.parseString(request.get("str")).getAsJsonObject();
            JsonObject order = order(server, sent.get("id").getAsString());
            sent.entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
            request.files.forEach(order::addProperty);
            order.addProperty("signStatus", "2");
            // 已修复 ("1") marks the order repaired
            order.addProperty("repairStatus", "1".equals(string(order, "maintainStatus")) ? "2" : "1");
            order.addProperty("maintainPersonnel", request.user.get("name").getAsString());
            return null;
        });
        server.handle("app/rescue/addReport", request -> {
            JsonObject sent = JsonParser.parseString(request.recorded.getBody().clone().readUtf8()).getAsJsonObject();
            JsonObject order = order(server, sent.get("id").getAsString());
            JsonObject report = new JsonObject();
            report.addProperty("liftCode", string(order, "deviceCode"));
            report.addProperty("rescueNo", string(order, "rescueNo"));
            report.addProperty("unitName", string(order, "useName"));
            report.addProperty("reportPersonnel", request.user.get("name").getAsString());
            report.addProperty("entryPersonnel", request.user.get("name").getAsString());
            report.addProperty("entryTime", now());
            for (String key : new String[]{"theme", "content", "remarke"}) report.add(key, sent.get(key));
            order.add("report", report);
            order.addProperty("reportStatus", "1");
            return null;
        });
        server.handle("app/call/uploadFile", request -> {
            JsonObject call = new JsonObject();
            call.addProperty("id", nextId(server.records("callLog")));
            request.params.forEach(call::addProperty);
            call.addProperty("file", request.files.get("file"));
            call.addProperty("createTime", now());
            if ("true".equals(request.get("isHelp"))) rescueFromCall(server, call);
            server.store.getAsJsonArray("callLog").add(call);
            return null;
        });
        server.handle("app/call/log/list", request -> PlatformServer.page(request, server.records("callLog"),
                call -> request.user.get("userId").getAsString().equals(string(call, "bIdentity"))));
        server.handle("app/call/mainList", request -> server.records("callLog").stream()
                .filter(call -> request.get("paramType").equals(string(call, "type"))).collect(Collectors.toList()));
        server.handle("app/call/createRescuByCallId", request -> {
            JsonObject call = server.find("callLog", request.get("id"));
            if (call.has("rescueId")) throw new PlatformServer.Fault(1, "该通话已生成救援单");
            rescueFromCall(server, call);
            return null;
        });
        server.handle("app/member/selectByRole", request -> {
            JsonObject role = terminal(server, request.get("identityId")).deepCopy();
            role.remove("lifts");
            return role;
        });
        server.handle("app/lift/getLiftName", request -> lift(server, request.get("identityId"), request.get("port")));
    }

    /** A tab's page, newest first: "1" all, "2" those the user joined, "3" those the user took. */
    private static List<JsonObject> list(PlatformServer server, PlatformServer.Request request) {
        String user = request.user.get("userId").getAsString();
        List<JsonObject> orders = server.records("rescue");
        Collections.reverse(orders);
        return PlatformServer.page(request, orders, order -> {
            switch (request.get("type")) {
                case "2":
                    return joined(order, user);
                case "3":
                    return user.equals(string(order, "takerId"));
                default:
                    return true;
            }
        }).stream().map(order -> {
            JsonObject row = order.deepCopy();
            // "2": the user may join an order someone else took
            boolean mine = user.equals(string(order, "takerId")) || joined(order, user);
            row.addProperty("buttonDesc", "2".equals(string(order, "rescueStatus")) && !mine ? "2" : "1");
            return row;
        }).collect(Collectors.toList());
    }

    /** Take ("2"), join ("3"), the before photo ("1") or the after photo ("0"). */
    private static Object dispatch(PlatformServer server, PlatformServer.Request request) throws PlatformServer.Fault {
        JsonObject order = order(server, request.get("id"));
        String status = request.get("rescueStatus");
        String name = request.user.get("name").getAsString();
        if (!request.get("longitudeAndLatitude").isEmpty()) {
            order.addProperty("userLongitudeAndLatitude", request.get("longitudeAndLatitude"));
        }
        switch (status) {
            case "2":
                if (!"3".equals(string(order, "rescueStatus"))) throw new PlatformServer.Fault(1, "该订单已被接单");
                order.addProperty("takerId", request.user.get("userId").getAsString());
                order.addProperty("rescuePersonnel", name);
                step(order, status, name, "已接单");
                break;
            case "3":
                participants(order).add(request.user.get("userId").getAsString());
                String joined = string(order, "participatePersonnel");
                order.addProperty("participatePersonnel", joined == null ? name : joined + "," + name);
                step(order, "2", name, "参与救援");
                return null;
            case "1":
                order.addProperty("beforeRescueImg", request.files.get("file"));
                step(order, status, null, "到达现场，救援前拍照");
                break;
            case "0":
                order.addProperty("afterRescueImg", request.files.get("file"));
                step(order, status, null, "救援完成，救援后拍照");
                break;
            default:
                throw new PlatformServer.Fault(1, "救援状态有误");
        }
        order.addProperty("rescueStatus", status);
        return null;
    }

    /** A new order (未处理) for a call's lift, when the caller asks for help. */
    private static void rescueFromCall(PlatformServer server, JsonObject call) throws PlatformServer.Fault {
        JsonObject order = lift(server, string(call, "identityId"), string(call, "port")).deepCopy();
        int id = nextId(server.records("rescue"));
        order.addProperty("id", id);
        order.addProperty("rescueNo", "JY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        order.addProperty("rescueLv", "1");
        order.addProperty("rescueStatus", "3");
        order.addProperty("reportStatus", "0");
        order.addProperty("isRead", "1");
        order.addProperty("rescueSource", "云对讲");
        order.addProperty("dispatchPerson", "云对讲");
        order.addProperty("createTime", now());
        order.add("callLogId", call.get("id"));
        order.add("identityId", call.get("identityId"));
        order.add("groupNo", call.get("groupNo"));
        step(order, "3", null, "云对讲呼救");
        server.store.getAsJsonArray("rescue").add(order);
        call.addProperty("rescueId", id);
    }

    private static JsonObject order(PlatformServer server, String id) throws PlatformServer.Fault {
        JsonObject order = server.find("rescue", id);
        order.addProperty("isRead", "0");
        return order;
    }

    private static void step(JsonObject order, String status, String personnel, String desc) {
        JsonObject step = new JsonObject();
        step.addProperty("createTime", now());
        step.addProperty("rescueDesc", desc);
        step.addProperty("rescueStatus", status);
        step.addProperty("rescuePersonnel", personnel);
        step.addProperty("rescueStatusBol", true);
        if (!order.has("steps")) order.add("steps", new JsonArray());
        order.getAsJsonArray("steps").add(step);
    }

    private static JsonArray participants(JsonObject order) {
        if (!order.has("participants")) order.add("participants", new JsonArray());
        return order.getAsJsonArray("participants");
    }

    private static boolean joined(JsonObject order, String user) {
        return participants(order).contains(new JsonPrimitive(user));
    }

    private static JsonObject terminal(PlatformServer server, String identityId) throws PlatformServer.Fault {
        for (JsonObject terminal : server.records("callTerminal")) {
            if (terminal.get("identityId").getAsString().equals(identityId)) return terminal;
        }
        throw new PlatformServer.Fault(1, "未找到该对讲终端");
    }

    private static JsonObject lift(PlatformServer server, String identityId, String port) throws PlatformServer.Fault {
        for (JsonElement lift : terminal(server, identityId).getAsJsonArray("lifts")) {
            if (lift.getAsJsonObject().get("port").getAsString().equals(port)) return lift.getAsJsonObject();
        }
        throw new PlatformServer.Fault(1, "该端口未接电梯");
    }

    private static String string(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int nextId(List<JsonObject> records) {
        return records.stream().mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
