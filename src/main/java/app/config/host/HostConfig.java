package app.config.host;

/** The shop's web host that the store pages' URLs are built on (guess: the host the store menu's fixed links name). */
public final class HostConfig {
    public static String host = "www.shop.example";

    private HostConfig() {
    }
}
