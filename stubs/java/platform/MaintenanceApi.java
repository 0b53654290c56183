package platform;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

/**
 * The platform's endpoints for maintenance (维保): tasks, sign-in, sign-out, orders, history, detail.
 * Each record of "maintenance" is one planned maintenance (id = maintenanceLogId); its signStatus
 * is "1" before sign-in, "2" signed in (its clock-in, clockInId, in appMaintenanceSysClockInResponse),
 * "3" signed out. isRead "1" is unread; signing in reads it.
 */
class MaintenanceApi {

    static void register(PlatformServer server) {
        server.seed("maintenance.json");
        // "days": the planned date (nextTime) in days from today, so that every order tab has records
        for (JsonObject record : server.records("maintenance")) {
            record.addProperty("nextTime", LocalDate.now().plusDays(record.remove("days").getAsInt()) + " 09:00:00");
        }
        server.handle("app/maintenance/clockInList", request ->
                PlatformServer.page(request, server.records("maintenance"), record -> !done(record)));
        // paramType 0 overdue, 1 today, 2 future: 1 + the sign of (planned date - today), of the open ones
        server.handle("app/maintenance/maintenancePolicyList", request -> {
            int paramType = Integer.parseInt(request.get("paramType"));
            String today = LocalDate.now().toString();
            return PlatformServer.page(request, server.records("maintenance"), record -> !done(record)
                    && paramType == 1 + Integer.signum(record.get("nextTime").getAsString().substring(0, 10).compareTo(today)));
        });
        server.handle("app/maintenance/historyMaintenanceList", request ->
                PlatformServer.page(request, server.records("maintenance"), MaintenanceApi::done));
        server.handle("app/maintenance/maintenanceDetail", request -> server.find("maintenance", request.get("maintenanceLogId")));
        server.handle("app/maintenance/signIn", request -> {
            JsonObject record = server.find("maintenance", request.get("maintenanceLogId"));
            if (!"1".equals(record.get("signStatus").getAsString())) throw new PlatformServer.Fault(1, "该维保已签到");
            JsonObject clockIn = new JsonObject();
            clockIn.addProperty("id", 100 * record.get("maintenanceLogId").getAsInt() + 1);
            clockIn.add("maintenanceLogId", record.get("maintenanceLogId"));
            clockIn.add("userId", request.user.get("userId"));
            clockIn.add("liftCode", record.get("liftCode"));
            clockIn.addProperty("signStatus", "1");
            clockIn.addProperty("signInAddress", request.get("signInAddress"));
            clockIn.addProperty("signInTime", request.get("signInTime"));
            clockIn.addProperty("createTime", request.get("signInTime"));
            clockIn.addProperty("signInPersonnelImg", request.files.get("file"));
            record.add("appMaintenanceSysClockInResponse", clockIn);
            record.add("clockInId", clockIn.get("id"));
            record.addProperty("signStatus", "2");
            record.addProperty("isRead", "0");
            return null;
        });
        server.handle("app/maintenance/signOutDetail", request -> {
            JsonObject record = signedIn(server, request.get("id"));
            JsonObject inquire = record.deepCopy();
            inquire.add("id", record.get("clockInId"));
            inquire.add("signInTime", record.getAsJsonObject("appMaintenanceSysClockInResponse").get("signInTime"));
            inquire.add("appSignOutProjectResponses", server.store.get("maintenanceContents"));
            inquire.add("appMaintenanceSignOutUserResponses", server.store.get("maintenanceUsers"));
            return inquire;
        });
        // str: MaintenanceSignOutEntity's JSON; its fields and the photo and signature parts go to the clock-in
        server.handle("app/maintenance/signOut", request -> {
            JsonObject sent = JsonParser.parseString(request.get("str")).getAsJsonObject();
            JsonObject record = signedIn(server, sent.remove("id").getAsString());
            JsonObject clockIn = record.getAsJsonObject("appMaintenanceSysClockInResponse");
            record.add("appMaintenanceSignOutProjectResponses", sent.remove("appSignOutProjectResponses"));
            sent.entrySet().forEach(field -> clockIn.add(field.getKey(), field.getValue()));
            request.files.forEach(clockIn::addProperty);
            clockIn.addProperty("signStatus", "2");
            record.addProperty("signStatus", "3");
            return null;
        });
    }

    private static boolean done(JsonObject record) {
        return "3".equals(record.get("signStatus").getAsString());
    }

    /** The signed-in record whose clock-in is the given one, or a refusal. */
    private static JsonObject signedIn(PlatformServer server, String clockInId) throws PlatformServer.Fault {
        for (JsonObject record : server.records("maintenance")) {
            if (record.get("clockInId").getAsString().equals(clockInId) && "2".equals(record.get("signStatus").getAsString())) {
                return record;
            }
        }
        throw new PlatformServer.Fault(1, "没有待签退的签到记录");
    }
}
