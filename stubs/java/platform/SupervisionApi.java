package platform;

/** The platform's endpoints for supervision checks (监督检查) and daily inspections (日常巡检). */
class SupervisionApi {

    static void register(PlatformServer server) {
    }
}
