/*
 * Wraps one repository call as a use case. The constructor passes the AutoDispose ScopeProvider to
 * the UseCase superclass, and createObservable sends the note id from RequestValues to
 * NoteDetailRepositoryImpl.dislikeNote and returns that Observable.
 */
package note.usecase;

import app.bean.ApiResult;
import note.detail.repository.impl.NoteDetailRepositoryImpl;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class FetchNoteUseCase extends UseCase<FetchNoteUseCase.RequestValues, ApiResult> {
    private final NoteDetailRepositoryImpl repository;

    public FetchNoteUseCase(NoteDetailRepositoryImpl repo, ScopeProvider scopeProvider) {
        super(scopeProvider);

        this.repository = repo;
    }

    @Override
    public Observable<ApiResult> createObservable(RequestValues requestValues) {
        return this.repository.dislikeNote(requestValues.getNoteId());
    }

    public static final class RequestValues extends UseCase.RequestValues {
        /**
         * Mutable and set only by direct assignment: the class has just the implicit no-argument
         * constructor, so noteId stays null until a caller writes it.
         */
        public String noteId;

        public String getNoteId() {
            return this.noteId;
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashing read the current noteId, so a request changed after it was put
            // in a hash set or map is no longer found there.
            if (this != o) {
                if (o instanceof RequestValues) {
                    RequestValues other = (RequestValues) o;
                    if (Intrinsics.areEqual((Object) this.noteId, (Object) other.noteId)) {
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
            if (noteId != null) {
                return noteId.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "RequestValues(noteId=" + this.noteId + ")";
        }
    }
}
