package app.modules.login.bean;

/** A tag to follow as the follow request sends it: its id and type. */
public final class TagItem {
    private final String id;
    private final String type;

    public TagItem(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
