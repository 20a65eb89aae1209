/*
 * Wraps a cursor-paged profile feed request as a use case. The constructor passes the AutoDispose
 * ScopeProvider to the UseCase superclass, and createObservable hands the note id, user id, cursor
 * score, page size and source from RequestValues to
 * NoteDetailRepositoryImpl.queryProfileVideoFeed, returning its Observable of NoteFeed lists.
 * RequestValues follows the Kotlin data class pattern.
 */
package note.usecase;

import note.detail.repository.impl.NoteDetailRepositoryImpl;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import java.util.List;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class FetchNoteFeedUseCase extends UseCase<FetchNoteFeedUseCase.RequestValues, List<NoteFeed>> {
    private final NoteDetailRepositoryImpl repository;

    public FetchNoteFeedUseCase(NoteDetailRepositoryImpl repo, ScopeProvider scopeProvider) {
        super(scopeProvider);

        this.repository = repo;
    }

    @Override
    public Observable<List<NoteFeed>> createObservable(RequestValues requestValues) {
       // Arguments go in the same order as the RequestValues constructor, so the two lists can be
       // read side by side.
       return this.repository.queryProfileVideoFeed(requestValues.getNoteId(), requestValues.getUserId(), requestValues.getCursorScore(), requestValues.getNum(), requestValues.getSource());
    }

    public static final class RequestValues extends UseCase.RequestValues {
        public final String noteId;
        public final String userId;
        public final String cursorScore;
        public final int num;
        public final String source;

        /**
         * Stores the values as given; the cursor is kept as a String and passed on untouched.
         */
        public RequestValues(String noteId, String userId, String cursorScore, int num, String source) {
            this.noteId = noteId;
            this.userId = userId;
            this.cursorScore = cursorScore;
            this.num = num;
            this.source = source;
        }

        public String getNoteId() {
            return this.noteId;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getCursorScore() {
            return this.cursorScore;
        }

        public int getNum() {
            return this.num;
        }

        public String getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof RequestValues) {
                    RequestValues other = (RequestValues) o;
                    // Equal only when all five fields match; Intrinsics.areEqual makes two nulls
                    // equal for the string fields.
                    if (Intrinsics.areEqual((Object) this.noteId, (Object) other.noteId)
                            && Intrinsics.areEqual((Object) this.userId, (Object) other.userId)
                            && Intrinsics.areEqual((Object) this.cursorScore, (Object) other.cursorScore)
                            && this.num == other.num
                            && Intrinsics.areEqual((Object) this.source, (Object) other.source)) {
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
            String userId = this.userId;
            int hashCode1 = userId != null ? userId.hashCode() : 0;
            String cursorScore = this.cursorScore;
            int hashCode2 = cursorScore != null ? cursorScore.hashCode() : 0;
            int numHash = HashUtils.hash(this.num);
            String source = this.source;
            int hashCode3 = source != null ? source.hashCode() : 0;
            // Each step multiplies the running value by 31 and adds the next field hash, with int
            // overflow wrapping. With every string null, only the num term from HashUtils.hash
            // adds anything before the last multiplications.
            return (((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31 + numHash) * 31 + hashCode3;
        }

        @Override
        public String toString() {
            return "RequestValues(noteId=" + this.noteId + ", userId=" + this.userId + ", cursorScore=" + this.cursorScore
                    + ", num=" + this.num + ", source=" + this.source + ")";
        }
    }
}
