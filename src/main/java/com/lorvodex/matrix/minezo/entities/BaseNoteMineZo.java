/*
 * A feed card that carries a list of note feeds and a list of users on top of the shared MineZo
 * card fields. Both lists must be non-null, and the no-argument constructor supplies fresh empty
 * lists through the mask constructor.
 */
package com.lorvodex.matrix.minezo.entities;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.BaseUserBean;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * note list + user list
 */
public class BaseNoteMineZo extends MineZo {

    // 笔记数据
    @SerializedName("note_list")
    public ArrayList<NoteFeed> noteList;
    
    // 用户数据
    public final ArrayList<BaseUserBean> users;

    public BaseNoteMineZo() {
        // Mask 3 sets both bits, so each list starts as a new empty ArrayList.
        this(null, null, 3, null);
    }

    public BaseNoteMineZo(ArrayList<NoteFeed> noteList, ArrayList<BaseUserBean> users) {
        Intrinsics.checkParameterIsNotNull(noteList, "noteList");
        Intrinsics.checkParameterIsNotNull(users, "users");
        this.noteList = noteList;
        // users is final and has no setter, so after construction only the list's contents can
        // change, while noteList can be swapped through setNoteList.
        this.users = users;
    }

    public BaseNoteMineZo(ArrayList noteList, ArrayList users, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : noteList, (mask & 2) != 0 ? new ArrayList() : users);
    }

    public final ArrayList<NoteFeed> getNoteList() {
        return this.noteList;
    }

    public final void setNoteList(ArrayList<NoteFeed> noteList) {
        Intrinsics.checkParameterIsNotNull(noteList, "<set-?>");
        this.noteList = noteList;
    }

    public final ArrayList<BaseUserBean> getUsers() {
        return this.users;
    }
}
