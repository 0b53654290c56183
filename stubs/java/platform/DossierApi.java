package platform;

/** The platform's endpoints for lift files (电梯档案) and announcements (安检公告). */
class DossierApi {

    static void register(PlatformServer server) {
        server.seed("dossier.json");
        // The lifts whose device code holds the typed code (all of them for an empty one).
        server.handle("app/dossier/list", request -> PlatformServer.page(request, server.records("dossier"),
                lift -> lift.get("deviceCode").getAsString().contains(request.get("liftCode"))));
        server.handle("app/dossier/detail", request -> server.find("dossier", request.get("id")));
        server.listByType("app/announcement/announcementList", "announcement");
        // Reading an announcement marks it read.
        server.readDetail("app/announcement/announcementDetail", "announcement");
    }
}
