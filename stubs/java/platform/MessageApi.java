package platform;

/** The platform's endpoints for messages, the account (log off) and the policy page. */
class MessageApi {

    static void register(PlatformServer server) {
    }
}
