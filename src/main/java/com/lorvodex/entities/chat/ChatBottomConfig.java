/*
 * Holds a tree of entries with id, link, type and display text, where each entry has a list of
 * child entries of the same class. Entries are filled from JSON by Gson or from a Parcel.
 * writeToParcel and createFromParcel walk the tree depth first: each node writes its four strings,
 * then its child count, then each child in full. The creator mirrors this by calling itself for
 * every child, so the recursion depth equals the depth of the tree.
 */
package com.lorvodex.entities.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatBottomConfig implements Parcelable {
    public static final Creator CREATOR = new ChatBottomConfigCreator();
    /**
     * The JSON key child_bottoms maps to childBottoms and display_text maps to content. id, link
     * and type use their field names as keys.
     */
    @SerializedName("child_bottoms")
    public List<ChatBottomConfig> childBottoms;
    @SerializedName("display_text")
    public String content;
    public String id;
    public String link;
    public String type;

    public static final class ChatBottomConfigCreator implements Creator {
        @Override
        public final ChatBottomConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            String id = parcel.readString();
            String link = parcel.readString();
            String type = parcel.readString();
            String content = parcel.readString();
            // This is the child count written by writeToParcel. A count of 0 gives an empty list,
            // and a negative value makes the ArrayList constructor throw before the loop.
            int size = parcel.readInt();
            List childBottoms = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                // Each child is read in full, including its own children, before the next child
                // starts. For example, a root with two leaf children is four strings and 2, then
                // four strings and 0 for each leaf.
                childBottoms.add((ChatBottomConfig) ChatBottomConfig.CREATOR.createFromParcel(parcel));
            }
            return new ChatBottomConfig(id, link, type, content, childBottoms);
        }

        @Override
        public final ChatBottomConfig[] newArray(int size) {
            return new ChatBottomConfig[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public ChatBottomConfig() {
        // Mask 31 sets all five bits: the four strings become "" and childBottoms becomes a new
        // empty ArrayList, so each default instance gets its own list.
        this(null, null, null, null, null, 31, null);
    }

    public ChatBottomConfig(String id, String link, String type, String content, List<ChatBottomConfig> childBottoms) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(childBottoms, "childBottoms");
        this.id = id;
        this.link = link;
        this.type = type;
        this.content = content;
        // The list is stored as passed, not copied, so later changes to the caller's list show up
        // in this object.
        this.childBottoms = childBottoms;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        Intrinsics.checkParameterIsNotNull(link, "<set-?>");
        this.link = link;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    public final List<ChatBottomConfig> getChildBottoms() {
        return this.childBottoms;
    }

    public final void setChildBottoms(List<ChatBottomConfig> childBottoms) {
        Intrinsics.checkParameterIsNotNull(childBottoms, "<set-?>");
        this.childBottoms = childBottoms;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public ChatBottomConfig(String id, String link, String type, String content, List childBottoms, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : link, (mask & 4) != 0 ? "" : type, (mask & 8) != 0 ? "" : content, (mask & 16) != 0 ? new ArrayList() : childBottoms);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.link);
        parcel.writeString(this.type);
        parcel.writeString(this.content);
        // childBottoms must be non-null when this runs, since size() is called on it.
        Collection<ChatBottomConfig> collection = this.childBottoms;
        parcel.writeInt(collection.size());
        for (ChatBottomConfig config : collection) {
            // Calls writeToParcel directly rather than going through Parcel, so no per-child
            // marker or class name is written. The creator reads the children with no framing
            // either.
            config.writeToParcel(parcel, 0);
        }
    }
}
