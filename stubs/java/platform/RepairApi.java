package platform;

/** The platform's endpoints for repair tasks (报修): list, detail, handle. */
class RepairApi {

    static void register(PlatformServer server) {
    }
}
