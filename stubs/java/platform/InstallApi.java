package platform;

/** The platform's endpoints for device installation (设备安装): list, detail, handle. */
class InstallApi {

    static void register(PlatformServer server) {
    }
}
