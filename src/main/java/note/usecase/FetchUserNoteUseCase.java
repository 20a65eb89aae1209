/*
 * Wraps one repository call as a use case. The constructor passes the AutoDispose ScopeProvider to
 * the UseCase superclass, and createObservable hands the user id and then the note id from
 * RequestValues to NoteDetailRepositoryImpl.fetchUserNote, returning that Observable.
 * RequestValues follows the Kotlin data class pattern.
 */
package note.usecase;

import app.bean.ApiResult;
import note.detail.repository.impl.NoteDetailRepositoryImpl;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class FetchUserNoteUseCase extends UseCase<FetchUserNoteUseCase.RequestValues, ApiResult> {
    private final NoteDetailRepositoryImpl repository;

    public FetchUserNoteUseCase(NoteDetailRepositoryImpl repo, ScopeProvider scopeProvider) {
        super(scopeProvider);

        this.repository = repo;
    }

    @Override
    public Observable<ApiResult> createObservable(RequestValues requestValues) {
        return this.repository.fetchUserNote(requestValues.getUserId(), requestValues.getNoteId());
    }

    public static final class RequestValues extends UseCase.RequestValues
    {
        public final String userId;
        public final String noteId;

        public RequestValues(String userId, String noteId) {
            this.userId = userId;
            this.noteId = noteId;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getNoteId() {
            return this.noteId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof RequestValues) {
                    RequestValues other = (RequestValues) o;
                    // Both ids must match; Intrinsics.areEqual counts two nulls as equal.
                    if (Intrinsics.areEqual((Object) this.userId, (Object) other.userId)
                            && Intrinsics.areEqual((Object) this.noteId, (Object) other.noteId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String userId = this.userId;
            int hashCode = userId != null ? userId.hashCode() : 0;
            String noteId = this.noteId;
            int hashCode1 = noteId != null ? noteId.hashCode() : 0;
            // A null id adds 0. For userId "a" (hash 97) and a null noteId, the result is 97 * 31
            // + 0 = 3007; int overflow wraps for long ids.
            return hashCode * 31 + hashCode1;
        }

        @Override
        public String toString() {
            return "RequestValues(userId=" + this.userId + ", noteId=" + this.noteId + ")";
        }
    }
}
