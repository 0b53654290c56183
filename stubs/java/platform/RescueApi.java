package platform;

/** The platform's endpoints for rescue (应急救援): orders, tracking, photos, repair, reports, calls. */
class RescueApi {

    static void register(PlatformServer server) {
    }
}
