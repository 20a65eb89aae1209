package com.lorvodex.matrix.minezo.entities;

/**
 * The music of a note: its id and name.
 */
public class Music {
    public String id = "";
    public String name = "";

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
