/*
 * Wraps a paged feed request as a use case. The constructor hands the AutoDispose ScopeProvider to
 * the UseCase superclass and keeps the repository. createObservable unpacks the eight
 * RequestValues fields into NoteDetailRepositoryImpl.queryVideoNoteFeed and returns its Observable
 * of NoteFeed lists. RequestValues follows the Kotlin data class pattern, with a second
 * constructor that supplies defaults for its last three parameters.
 */
package note.usecase;

import note.detail.repository.impl.NoteDetailRepositoryImpl;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import java.util.List;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class FetchFeedPageUseCase extends UseCase<FetchFeedPageUseCase.RequestValues, List<NoteFeed>> {
    private final NoteDetailRepositoryImpl repository;

    public FetchFeedPageUseCase(NoteDetailRepositoryImpl repo, ScopeProvider scopeProvider) {
        super(scopeProvider);

        this.repository = repo;
    }

    @Override
    public Observable<List<NoteFeed>> createObservable(RequestValues requestValues) {
        // The repository takes the values in its own order, with num before source and fetchMode
        // after apiExtra, which differs from the RequestValues constructor order; a reordering
        // here would pass ints and strings to the wrong slots unnoticed wherever the types match.
        return this.repository.queryVideoNoteFeed(requestValues.getNoteId(), requestValues.getPage(), requestValues.getNum(), requestValues.getSource(), requestValues.getApiExtra(), requestValues.getFetchMode(), requestValues.getAdsTrackId(), requestValues.getFeedBackJsonArrayStr());
    }

    public static final class RequestValues extends UseCase.RequestValues {
        public final String noteId;
        public final int page;
        public final int fetchMode;
        public final String source;
        public final String apiExtra;
        public final int num;
        public final String adsTrackId;
        public final String feedBackJsonArrayStr;



        /**
         * Stores all eight values as given, with no checks. The marker constructor below fills
         * num, adsTrackId and feedBackJsonArrayStr when a Kotlin caller leaves them out.
         */
        public RequestValues(String noteId, int page, int fetchMode, String source, String apiExtra, int num, String adsTrackId,  String feedBackJsonArrayStr) {
            this.noteId = noteId;
            this.page = page;
            this.fetchMode = fetchMode;
            this.source = source;
            this.apiExtra = apiExtra;
            this.num = num;
            this.adsTrackId = adsTrackId;
            this.feedBackJsonArrayStr = feedBackJsonArrayStr;
        }

        // Kotlin default-argument constructor: masked arguments take their default values
        public RequestValues(String noteId, int page, int fetchMode, String source, String apiExtra, int num, String adsTrackId, String feedBackJsonArrayStr, int defaultsMask, DefaultConstructorMarker marker) {
            // Only bits 0x20, 0x40 and 0x80 are read, so only the last three arguments have
            // defaults, and lower bits change nothing. With mask 0xE0, num becomes 5 and both
            // strings become "", whatever was passed.
            this(noteId, page, fetchMode, source, apiExtra,
                    (defaultsMask & 0x20) != 0 ? 5 : num,
                    (defaultsMask & 0x40) != 0 ? "" : adsTrackId,
                    (defaultsMask & 0x80) != 0 ? "" : feedBackJsonArrayStr);
        }


        public String getNoteId() {
            return this.noteId;
        }

        public int getPage() {
            return this.page;
        }

        public int getFetchMode() {
            return this.fetchMode;
        }

        public String getSource() {
            return this.source;
        }

        public String getApiExtra() {
            return this.apiExtra;
        }

        public int getNum() {
            return this.num;
        }

        public String getAdsTrackId() {
            return this.adsTrackId;
        }

        public String getFeedBackJsonArrayStr() {
            return this.feedBackJsonArrayStr;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof RequestValues) {
                    RequestValues other = (RequestValues) o;
                    // Compares all eight fields, the ints with == and the strings with
                    // Intrinsics.areEqual, so two null strings count as equal.
                    if (Intrinsics.areEqual((Object) this.noteId, (Object) other.noteId) && this.page == other.page
                            && this.fetchMode == other.fetchMode && Intrinsics.areEqual((Object) this.source, (Object) other.source)
                            && Intrinsics.areEqual((Object) this.apiExtra, (Object) other.apiExtra) && this.num == other.num
                            && Intrinsics.areEqual((Object) this.adsTrackId, (Object) other.adsTrackId)
                            && Intrinsics.areEqual((Object) this.feedBackJsonArrayStr, (Object) other.feedBackJsonArrayStr)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String noteId = this.noteId;
            int hashCode = noteId != null ? noteId.hashCode() : 0;
            int pageHash = HashUtils.hash(this.page);
            int fetchModeHash = HashUtils.hash(this.fetchMode);
            String source = this.source;
            int hashCode1 = source != null ? source.hashCode() : 0;
            String apiExtra = this.apiExtra;
            int hashCode2 = apiExtra != null ? apiExtra.hashCode() : 0;
            int numHash = HashUtils.hash(this.num);
            String adsTrackId = this.adsTrackId;
            int hashCode3 = adsTrackId != null ? adsTrackId.hashCode() : 0;
            String feedBackJsonArrayStr = this.feedBackJsonArrayStr;
            int hashCode4 = feedBackJsonArrayStr != null ? feedBackJsonArrayStr.hashCode() : 0;
            // Folds the eight field hashes left to right, multiplying the running value by 31
            // before each add. int overflow simply wraps, and a null string adds 0. Every field
            // that equals compares feeds in, so equal requests give equal hashes.
            return ((((((hashCode * 31 + pageHash) * 31 + fetchModeHash) * 31 + hashCode1) * 31 + hashCode2) * 31 + numHash) * 31 + hashCode3)
                    * 31 + hashCode4;
        }

        @Override
        public String toString() {
            // Lists every field in constructor order; null strings print as "null".
            return "RequestValues(noteId=" + this.noteId + ", page=" + this.page + ", fetchMode=" + this.fetchMode
                    + ", source=" + this.source + ", apiExtra=" + this.apiExtra + ", num=" + this.num
                    + ", adsTrackId=" + this.adsTrackId + ", feedBackJsonArrayStr=" + this.feedBackJsonArrayStr + ")";
        }
    }
}
