/*
 * Tells the server that a note's video was played, as a fire-and-forget GET whose outcome is
 * ignored. recordVideoPlayed2 builds the Retrofit service through XhsApi and observes on the main
 * thread. It then subscribes with the shared no-op action and error ignorer, so neither success
 * nor failure changes anything visible.
 */
package com.lorvodex.matrix.followfeed.model;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.net.api.XhsApi;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import lib.base.net.annotations.Tracked;
import app.core.net.NoteApi;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 笔记API
 */
public final class NoteModel extends NoteApi {

    /**
     * 记录笔记视频观看历史
     */
    public final void recordVideoPlayed2(String noteId) {
        Completable completable = XhsApi.INSTANCE.getEdithApi(NoteServices.class)
                .recordVideoPlayed(noteId)
                .observeOn(AndroidSchedulers.mainThread());

        // The UNBOUND scope ties the subscription to no lifecycle, so the call runs until the
        // request completes.
        completable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(EmptyAction.INSTANCE, ErrorIgnorer.INSTANCE);
    }

    public interface NoteServices {
        /**
         * 记录视频笔记视频的观看
         */
        @Tracked
        @GET("api/sns/v1/note/video_played")
        Completable recordVideoPlayed(@Query("note_id") String noteId);
    }
}
