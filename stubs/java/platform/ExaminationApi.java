package platform;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The platform's endpoints for special checks (专项检查): list, detail, handle. A record of
 * "examination" is the list row and the detail (SpecialCheck) at once: "type" "1" is open, "2"
 * checked; "isRead" "1" is unread (the list's dot, the websocket's count) until its detail is read.
 */
class ExaminationApi {

    static void register(PlatformServer server) {
        server.seed("examination.json");
        server.listByType("app/examination/list", "examination");
        server.readDetail("app/examination/detail", "examination");
        // The check sent replaces the stored one, with the photos as their addresses; the app sends
        // the checker's signature as maintenanceSignatureImg. The checker is the user who sends it.
        server.handle("app/examination/examinationHandle", request -> {
            JsonObject check = JsonParser.parseString(request.get("appSysSpecialExaminationResponse")).getAsJsonObject();
            JsonObject record = server.find("examination", check.get("id").getAsString());
            if (!record.get("type").getAsString().equals("1")) throw new PlatformServer.Fault(1, "该专项检查已处理");
            request.files.forEach((name, address) -> check.addProperty(
                    name.equals("maintenanceSignatureImg") ? "rummagerSignatureImg" : name, address));
            check.add("rummagerPersonnel", request.user.get("name"));
            check.add("rummagerPhone", request.user.get("mobile"));
            // Problem found 是 "0", 否 "1", 未知 "2": a check sent without one is 未知.
            if (!check.has("isProblem")) check.addProperty("isProblem", "2");
            record.add("appSysSpecialExaminationResponse", check);
            record.add("isProblem", check.get("isProblem"));
            record.addProperty("type", "2");
            return null;
        });
    }
}
