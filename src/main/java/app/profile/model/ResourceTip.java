/*
 * Data holder for one resource tip: id, weight, show count, condition, type, name, description,
 * image URL and deeplink. The constructor and the name initializer start every string field as an
 * empty string, so a fresh instance has no null strings. The string setters reject null through
 * the Kotlin Intrinsics check. The fields are public, though, and Gson writes fields directly, so
 * a null coming from JSON does not pass through that check. toString joins all fields into one
 * line for logging.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceTip {
    public int condition;
    public String deeplink;
    public String desc;
    public int id;
    /**
     * Gson maps the JSON key image_url to this field.
     */
    @SerializedName("image_url")
    public String imageUrl;
    /**
     * Gson maps the JSON key show_count to this field.
     */
    @SerializedName("show_count")
    public int showCount;
    public int weight;
    public String type;
    public String name = "";

    public static final String TYPE_RES_ADD = "res_added";

    public static final String TYPE_RES_COUNT = "res_count";

    public static final String TYPE_RES_MODIFIED = "res_modified";

    /**
     * Created once when the class loads; the companion class declares no members of its own.
     */
    public static final ResourceTipCompanion Companion = new ResourceTipCompanion((DefaultConstructorMarker)null);

    public final int getCondition() {
        return this.condition;
    }

    public final String getDeeplink() {
        return this.deeplink;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final int getShowCount() {
        return this.showCount;
    }

    public final String getType() {
        return this.type;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setCondition(int condition) {
        this.condition = condition;
    }

    public final void setDeeplink(String deeplink) {
        // Throws on null, so this setter cannot replace the empty-string default with null; the
        // other string setters work the same way.
        Intrinsics.checkParameterIsNotNull(deeplink, "<set-?>");
        this.deeplink = deeplink;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkParameterIsNotNull(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkParameterIsNotNull(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public final void setType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("name: ");
        builder.append(this.name);
        builder.append(", id: ");
        builder.append(this.id);
        builder.append(", weight: ");
        builder.append(this.weight);
        builder.append(", showCount: ");
        builder.append(this.showCount);
        builder.append(", type: ");
        builder.append(this.type);
        builder.append(", condition:");
        builder.append(this.condition);
        builder.append(", desc: ");
        builder.append(this.desc);
        builder.append(", imageUrl: ");
        builder.append(this.imageUrl);
        builder.append(", deeplink: ");
        builder.append(this.deeplink);
        return builder.toString();
    }

    /**
     * Sets the four remaining string defaults; name already gets its empty default at its
     * declaration.
     */
    public ResourceTip() {
        this.imageUrl = "";
        this.deeplink = "";
        this.desc = "";
        this.type = "";
    }

    public static final class ResourceTipCompanion {
        public ResourceTipCompanion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public ResourceTipCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
