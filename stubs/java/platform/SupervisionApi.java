/*
 * Registers handlers on the given server that answer from the seeded in-memory records: list calls
 * page only the caller's records, a reply needs an unreplied check and a signature file and then
 * marks it replied and read, and a new inspection copies its site fields from the user-lift record
 * with the matching device code, takes the highest id plus one, and goes to the front of the list.
 */
package platform;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The platform's endpoints for supervision checks (监督检查) and daily inspections (日常巡检), seeded
 * from supervision.json: "supervision" (isSign "1" awaits the reply, "0" is replied; isRead "1" is
 * unread), "dailyCheck" (times: still modifiable) and "userLift" (each user's lifts to inspect).
 */
class SupervisionApi {

    /** The running statuses, by the code the app sends (1 to 5). */
    private static final String[] STATUS = {"未知", "正常", "异常", "停梯", "异常需停梯"};

    static void register(PlatformServer server) {
        server.seed("supervision.json");
        server.handle("app/supervision/supervisionList", request ->
                PlatformServer.page(request, server.records("supervision"), mine(request)));
        server.handle("app/supervision/updateSupervision", request -> {
            JsonObject check = server.find("supervision", request.get("id"));
            if ("0".equals(check.get("isSign").getAsString())) throw new PlatformServer.Fault(1, "该检查已回复");
            if (request.files.get("file") == null) throw new PlatformServer.Fault(1, "请上传签字");
            check.addProperty("reply", request.get("reply"));
            check.addProperty("sign", request.files.get("file"));
            check.addProperty("isSign", "0");
            check.addProperty("isRead", "0");
            return null;
        });
        server.handle("app/supervision/elevatorFileUserlist", request -> server.records("userLift").stream()
                .filter(lift -> lift.get("userId").getAsString().equals(request.get("userId"))).collect(Collectors.toList()));
        server.handle("app/supervision/dailyCheckList", request ->
                PlatformServer.page(request, server.records("dailyCheck"), mine(request)));
        server.handle("app/supervision/dailyCheckDetail", request -> server.find("dailyCheck", request.get("id")));
        server.handle("app/supervision/dailyCheckAdd", request -> {
            JsonObject lift = server.records("userLift").stream()
                    .filter(l -> l.get("deviceCode").getAsString().equals(request.get("equipmentCode")))
                    .findFirst().orElseThrow(() -> new PlatformServer.Fault(1, "电梯编码不存在"));
            List<JsonObject> checks = server.records("dailyCheck");
            JsonObject check = new JsonObject();
            check.addProperty("id", checks.stream().mapToInt(c -> c.get("id").getAsInt()).max().orElse(0) + 1);
            check.addProperty("userId", request.user.get("userId").getAsString());
            for (String key : new String[]{"projectName", "floorNumber", "ladderNumber", "deviceAddress", "useName", "endMaintenanceUnit"}) {
                check.add(key, lift.get(key));
            }
            check.addProperty("equipmentCode", request.get("equipmentCode"));
            check.addProperty("inspectionPersonnel", request.user.get("name").getAsString());
            check.addProperty("unitType", "日常巡检");
            check.addProperty("times", true);
            check.addProperty("signInAddress", request.get("signInAddress"));
            check.addProperty("signInTime", now());
            check.addProperty("inspectionTime", now());
            update(check, request);
            server.store.getAsJsonArray("dailyCheck").asList().add(0, check);
            return null;
        });
        server.handle("app/supervision/dailyCheckUpdate", request -> {
            JsonObject check = server.find("dailyCheck", request.get("id"));
            if (!check.get("times").getAsBoolean()) throw new PlatformServer.Fault(1, "该巡检已不能修改");
            update(check, request);
            return null;
        });
    }

    /** The running status, remark and (when one was sent) the photo of an inspection. */
    private static void update(JsonObject check, PlatformServer.Request request) {
        check.addProperty("sportStatus", request.get("sportStatus"));
        check.addProperty("statusName", STATUS[Integer.parseInt(request.get("sportStatus")) - 1]);
        check.addProperty("describes", request.get("describes"));
        if (request.files.get("file") != null) check.addProperty("accessory", request.files.get("file"));
    }

    private static Predicate<JsonObject> mine(PlatformServer.Request request) {
        return record -> record.get("userId").getAsString().equals(request.user.get("userId").getAsString());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
