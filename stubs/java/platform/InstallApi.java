package platform;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The platform's endpoints for device installation (设备安装): list, detail, handle. Seeded from
 * install.json, "install": type "1" awaits handling, "2" is handled; isRead "1" is unread until the
 * detail is opened; appSysIotEquipmentInstallRecordResponse is the installation record the handle
 * fills in (installStatus "2" installed, "0" not).
 */
class InstallApi {

    private static final String RECORD = "appSysIotEquipmentInstallRecordResponse";

    static void register(PlatformServer server) {
        server.seed("install.json");
        server.listByType("app/install/list", "install");
        server.readDetail("app/install/detail", "install");
        server.handle("app/install/installHandle", request -> {
            JsonObject sent = JsonParser.parseString(request.get(RECORD)).getAsJsonObject();
            JsonObject install = server.records("install").stream()
                    .filter(i -> i.getAsJsonObject(RECORD).get("id").equals(sent.get("id"))).findFirst()
                    .orElseThrow(() -> new PlatformServer.Fault(1, "记录不存在"));
            if ("2".equals(install.get("type").getAsString())) throw new PlatformServer.Fault(1, "该安装已处理");
            JsonObject record = install.getAsJsonObject(RECORD);
            sent.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
            request.files.forEach(record::addProperty);
            install.add("installStatus", record.get("installStatus"));
            install.addProperty("type", "2");
            return null;
        });
    }
}
