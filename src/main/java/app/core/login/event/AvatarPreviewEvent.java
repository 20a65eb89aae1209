package app.core.login.event;

/** The avatar picked in the login flow, to preview (a local uri) while it uploads. */
public final class AvatarPreviewEvent {
    private final String uri;

    public AvatarPreviewEvent(String uri) {
        this.uri = uri;
    }

    public final String getUri() {
        return uri;
    }
}
