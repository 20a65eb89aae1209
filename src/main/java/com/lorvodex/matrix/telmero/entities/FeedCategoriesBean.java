package com.lorvodex.matrix.telmero.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed's category tabs (GET api/sns/v6/homefeed/categories): each tab has an id (oid),
 * its title, and whether it is fixed (a fixed tab cannot be removed from the selected ones).
 */
public class FeedCategoriesBean {
    @SerializedName("item_list")
    public List<Category> itemList = new ArrayList<>();

    public final List<Category> getItemList() {
        return this.itemList;
    }

    public static class Category {
        public String oid = "";
        // Uploaded back as "name" (CategoryTabManager), so it is read under that key as well.
        @SerializedName("name")
        public String title = "";
        public boolean fix;

        public Category() {
        }

        public Category(String oid, String title, boolean fix) {
            this.oid = oid;
            this.title = title;
            this.fix = fix;
        }

        public final String getOid() {
            return this.oid;
        }

        public final String getTitle() {
            return this.title;
        }

        public final boolean getFix() {
            return this.fix;
        }
    }
}
