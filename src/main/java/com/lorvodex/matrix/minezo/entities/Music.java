package com.lorvodex.matrix.minezo.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The music of a note: its id and name, where it plays from (url, md5 of the file), the page a
 * link opens, what a click on it does (clickType: 1 opens the music page, 2 the music sheet) and
 * whether the author made it.
 */
public class Music {
    public String id = "";
    public String name = "";
    public String url = "";
    public String md5 = "";
    public String link = "";
    @SerializedName("click_type")
    public int clickType;
    @SerializedName("is_created")
    public boolean created;
    /** Whether the note's music plays now, and whether the user started or stopped it. */
    public transient boolean play;
    public transient boolean manual;

    /** A copy, so that a list can swap the note's music for its changed copy. */
    public Music copy() {
        Music music = new Music();
        music.id = this.id;
        music.name = this.name;
        music.url = this.url;
        music.md5 = this.md5;
        music.link = this.link;
        music.clickType = this.clickType;
        music.created = this.created;
        music.play = this.play;
        music.manual = this.manual;
        return music;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getClickType() {
        return this.clickType;
    }

    public final boolean isCreated() {
        return this.created;
    }
}
