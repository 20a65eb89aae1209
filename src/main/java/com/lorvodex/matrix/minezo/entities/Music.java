package com.lorvodex.matrix.minezo.entities;

/**
 * The music of a note: its id and name.
 */
public class Music {
    public String id = "";
    public String name = "";
    /** Whether the note's music plays now, and whether the user started or stopped it. */
    public transient boolean play;
    public transient boolean manual;

    /** A copy, so that a list can swap the note's music for its changed copy. */
    public Music copy() {
        Music music = new Music();
        music.id = this.id;
        music.name = this.name;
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
}
