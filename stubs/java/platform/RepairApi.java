package platform;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The platform's endpoints for repair tasks (报修): list, detail, handle. A record of "repair" is
 * the list row (RepairTask) and the detail (RepairTaskDetail) at once: "type" "1" is open, "2"
 * handled; "isRead" "1" is unread (the list's dot, the websocket's count) until its detail is read.
 */
class RepairApi {

    static void register(PlatformServer server) {
        server.seed("repair.json");
        server.listByType("app/repair/list", "repair");
        server.readDetail("app/repair/detail", "repair");
        // The Repair sent replaces the stored one, with the photos and signature as their addresses.
        server.handle("app/repair/repairHandle", request -> {
            JsonObject repair = JsonParser.parseString(request.get("appSysLiftRepairClockInResponse")).getAsJsonObject();
            JsonObject record = server.find("repair", repair.get("id").getAsString());
            if (!record.get("type").getAsString().equals("1")) throw new PlatformServer.Fault(1, "该报修已处理");
            request.files.forEach(repair::addProperty);
            record.add("appSysLiftRepairClockInResponse", repair);
            record.add("repairStatus", repair.get("repairStatus"));
            record.addProperty("type", "2");
            return null;
        });
    }
}
