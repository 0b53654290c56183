package platform;

/** The platform's endpoints for lift files (电梯档案) and announcements (安检公告). */
class DossierApi {

    static void register(PlatformServer server) {
    }
}
