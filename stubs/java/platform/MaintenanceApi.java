package platform;

/** The platform's endpoints for maintenance (维保): tasks, sign-in, sign-out, orders, history, detail. */
class MaintenanceApi {

    static void register(PlatformServer server) {
    }
}
