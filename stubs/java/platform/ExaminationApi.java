package platform;

/** The platform's endpoints for special checks (专项检查): list, detail, handle. */
class ExaminationApi {

    static void register(PlatformServer server) {
    }
}
