package platform;

import com.google.gson.JsonObject;

/** The platform's endpoints for lift files (电梯档案) and announcements (安检公告). */
class DossierApi {

    static void register(PlatformServer server) {
        server.seed("dossier.json");
        // The lifts whose device code holds the typed code (all of them for an empty one).
        server.handle("app/dossier/list", request -> PlatformServer.page(request, server.records("dossier"),
                lift -> lift.get("deviceCode").getAsString().contains(request.get("liftCode"))));
        server.handle("app/dossier/detail", request -> server.find("dossier", request.get("id")));
        server.handle("app/announcement/announcementList", request -> PlatformServer.page(request,
                server.records("announcement"), notice -> notice.get("type").getAsString().equals(request.get("type"))));
        // Reading an announcement marks it read ("1" is unread).
        server.handle("app/announcement/announcementDetail", request -> {
            JsonObject notice = server.find("announcement", request.get("id"));
            notice.addProperty("isRead", "0");
            return notice;
        });
    }
}
