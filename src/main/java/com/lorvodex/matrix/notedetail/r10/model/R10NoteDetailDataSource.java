/*
 * Given a note id sent as the note_id query value, returns an RxJava stream of DownloadTask
 * results.
 */
package com.lorvodex.matrix.notedetail.r10.model;

import app.capa.model.DownloadTask;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface R10NoteDetailDataSource {

    //保存视频
    public abstract Observable<DownloadTask> saveVideo(@Query("note_id") String id);

}
