package com.lorvodex.matrix.minezo.entities;

import com.google.gson.annotations.SerializedName;

/**
 * What a note offers to do next, shown under it. The type code says which entity it points at:
 * 101 a filter, 102 a music, 103 a prop, 104 an album; 201-203 bridges, 301 leads.
 */
public class NoteNextStep {
    public int type;
    public String title = "";
    public String icon = "";
    public Filter filter;
    public Music music;
    public Prop prop;
    public Album album;
    /** The goods a bridge step (201-203) leads to. */
    public Goods goods;
    /** The link a step opens directly (104). */
    public String link = "";

    public final int getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Filter getFilter() {
        return this.filter;
    }

    public final Music getMusic() {
        return this.music;
    }

    public final Prop getProp() {
        return this.prop;
    }

    public final Album getAlbum() {
        return this.album;
    }

    public final Goods getGoods() {
        return this.goods;
    }

    public final String getLink() {
        return this.link;
    }

    /** A bridge step's goods: how it opens (bridge_type; 3 the video shop sheet) and how many goods it has. */
    public static class Goods {
        @SerializedName("bridge_type")
        public int bridgeType;
        public int num;

        public final int getBridgeType() {
            return this.bridgeType;
        }

        public final int getNum() {
            return this.num;
        }
    }

    public static class Filter {
        @SerializedName("filter_id")
        public String filterId;

        public final String getFilterId() {
            return this.filterId;
        }
    }

    public static class Music {
        @SerializedName("music_id")
        public String musicId;

        public final String getMusicId() {
            return this.musicId;
        }
    }

    public static class Prop {
        @SerializedName("prop_id")
        public String propId;

        public final String getPropId() {
            return this.propId;
        }
    }

    public static class Album {
        @SerializedName("album_id")
        public String albumId;

        public final String getAlbumId() {
            return this.albumId;
        }
    }
}
