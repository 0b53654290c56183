package platform;

/** The platform's endpoints for home tab: version upgrade and its download, the websocket's unread counts. */
class HomeApi {

    static void register(PlatformServer server) {
    }
}
