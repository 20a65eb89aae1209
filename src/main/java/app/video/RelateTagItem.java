/*
 * Pairs an image-based tag with one of the TYPE_ int codes and a user id, plus an id and a
 * selection flag that are set after construction.
 */
package app.video;

import com.lorvodex.entities.BaseImageBean;

public class RelateTagItem {
    public static final int TYPE_MINE_NOTE = 1;
    public static final int TYPE_RELATE_AREA = 7;
    public static final int TYPE_RELATE_BRAND = 8;
    public static final int TYPE_RELATE_GOODS = 3;
    public static final int TYPE_RELATE_NOTES = 2;
    public static final int TYPE_RELATE_POI = 6;
    public static final int TYPE_SEARCH_RESULT_GOODS = 5;
    public static final int TYPE_SEARCH_RESULT_NOTES = 4;
    public static final int TYPE_USER_NOTE = 0;
    public String id;
    public boolean is2Selected;
    public BaseImageBean mTag;
    /**
     * By convention this holds one of the TYPE_ codes from 0 to 8, but the constructor stores any
     * int without checking it.
     */
    public int mType;
    public String mUserId;

    public RelateTagItem(BaseImageBean mTag, int mType, String mUserId) {
        this.mTag = mTag;
        this.mType = mType;
        this.mUserId = mUserId;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public int getType() {
        return this.mType;
    }
}
