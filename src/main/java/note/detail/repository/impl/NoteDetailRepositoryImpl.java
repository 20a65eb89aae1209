/*
 * Repository that routes note-detail requests to three backends. NoteApi serves note detail, extra
 * and summary, UserNoteRemoteSource serves a user's notes, and a NoteDetailService from the API
 * factory serves dislike, video feeds, guide config and video-finished config. Each method
 * null-checks its String arguments and returns the backend Observable without operators, so
 * subscribing, threading and error handling fall to the caller. The two remote sources are created
 * once per repository, while the service is looked up on every call.
 */
package note.detail.repository.impl;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.net.api.XhsApi;

import java.util.List;

import app.core.net.NoteApi;
import app.core.user.UserNoteRemoteSource;

import io.reactivex.Observable;

import app.bean.ApiResult;
import note.detail.comment.NoteGuidResult;
import note.detail.repository.NoteDetailRepository2;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class NoteDetailRepositoryImpl implements NoteDetailRepository2 {


    /**
     * Backend for the note detail, extra and summary requests.
     */
    public final NoteApi noteDataSource;
    /**
     * Backend for a user's note list and for a single user note.
     */
    public final UserNoteRemoteSource profileDataSource;

    // Registers the reflection metadata of the delegated feed model property
    static {
        Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NoteDetailRepositoryImpl.class), "mFeedModel", "getMFeedModel()Lcom/lorvodex/matrix/minezo/model/FeedModel;"));
    }

    public NoteDetailRepositoryImpl() {
        this.noteDataSource = new NoteApi();
        this.profileDataSource = new UserNoteRemoteSource();
        LazyKt.lazy(FeedModelFactory.instance);
    }

    public final Observable<ApiResult> dislikeNote(String str) {
        Intrinsics.checkParameterIsNotNull(str, "noteId");
        // Sends the note id as both the first and third arguments, with the fixed source
        // "homefeed_note" between them.
        return ((NoteDetailService) XhsApi.Companion.getDefaultApi(NoteDetailService.class)).dislikeRecommend(str, "homefeed_note", str);
                }

    /**
     * The argument order differs from this method's: i3 moves ahead of the strings, and
     * feedBackJsonArrayStr (str5) goes before adsTrackId (str4).
     */
    public Observable<List<NoteFeed>> queryVideoNoteFeed(String str, int i, int i2, String str2, String str3, int i3, String str4, String str5) {
        Intrinsics.checkParameterIsNotNull(str, "noteId");
        Intrinsics.checkParameterIsNotNull(str2, "source");
        Intrinsics.checkParameterIsNotNull(str3, "apiExtra");
        Intrinsics.checkParameterIsNotNull(str4, "adsTrackId");
        Intrinsics.checkParameterIsNotNull(str5, "feedBackJsonArrayStr");
        return ((NoteDetailService) XhsApi.Companion.getEdithApi(NoteDetailService.class)).queryVideoNoteDetailFeedData(str, i, i2, i3, str2, str3, str5, str4);
                }

    public Observable<List<NoteFeed>> queryProfileVideoFeed(String str, String str2, String str3, int i, String str4) {
        Intrinsics.checkParameterIsNotNull(str, "noteId");
        Intrinsics.checkParameterIsNotNull(str2, "userId");
        Intrinsics.checkParameterIsNotNull(str3, "cursorScore");
        Intrinsics.checkParameterIsNotNull(str4, "source");
        // userId (str2) goes first to the service, ahead of noteId (str).
        return ((NoteDetailService) XhsApi.Companion.getEdithApi(NoteDetailService.class)).queryVideoNoteDetailFeedDataForProfile(str2, str, str3, i, str4);
                }

    public final Observable<NoteGuidResult> fetchGuideConfig(String str) {
        Intrinsics.checkParameterIsNotNull(str, "noteId");
        return ((NoteDetailService) XhsApi.Companion.getDefaultApi(NoteDetailService.class)).fetchNoteGuideConfig(str);
    }

    /**
     * Uses getEdithApi, while fetchGuideConfig and dislikeNote use getDefaultApi.
     */
    public Observable<ApiResult> fetchVideoFinishedConfig2(String str) {
        Intrinsics.checkParameterIsNotNull(str, "noteId");
        return ((NoteDetailService) XhsApi.Companion.getEdithApi(NoteDetailService.class)).fetchVideoFinishedConfig(str);
    }

    public final Observable<ApiResult> fetchUserNote(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "userId");
        Intrinsics.checkParameterIsNotNull(str2, "noteId");
        return this.profileDataSource.fetchUserNote(str, str2);
    }

    public final Observable<ApiResult> loadNoteDetail(String str) {
        Intrinsics.checkParameterIsNotNull(str, "noteId");
        return this.noteDataSource.fetchNoteDetail(str);
    }

    public final Observable<ApiResult> loadNoteExtra(String str) {
        Intrinsics.checkParameterIsNotNull(str, "noteId");
        return this.noteDataSource.fetchNoteExtra(str);
    }

    public final Observable<ApiResult> loadUserNotes(String str) {
        Intrinsics.checkParameterIsNotNull(str, "userId");
        return this.profileDataSource.loadUserNotes(str);
    }

    public final Observable<ApiResult> loadNoteSummary(String str) {
        Intrinsics.checkParameterIsNotNull(str, "noteId");
        return this.noteDataSource.fetchNoteSummary(str);
    }
}
