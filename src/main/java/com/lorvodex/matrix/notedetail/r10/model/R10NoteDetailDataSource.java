package com.lorvodex.matrix.notedetail.r10.model;

import app.capa.model.DownloadTask;

import o.a.r_2;

import z.a0.t;

/**
 * Single call: saveVideo, keyed by the id of the note.
 */
public interface R10NoteDetailDataSource {

    //保存视频
    public abstract r_2<DownloadTask> saveVideo(@t("note_id") String id);

}
