package com.lorvodex.matrix.minezo.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A topic tag at the foot of a note: its id, name and the link it opens, its type (4: a new
 * product) and, when it has one, the Lottie animation shown beside it.
 */
public class FootTags {
    public String id = "";
    public String name = "";
    public String link = "";
    public int type;
    @SerializedName("anim_url")
    public String animURL;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }

    public String getAnimURL() {
        return animURL;
    }
}
