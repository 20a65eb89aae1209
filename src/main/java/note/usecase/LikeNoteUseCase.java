/*
 * Wraps one repository call as a use case. The constructor gives the AutoDispose ScopeProvider to
 * the UseCase superclass, and createObservable passes the note id from RequestValues to
 * NoteDetailRepositoryImpl.loadNoteDetail and returns that Observable. RequestValues keeps the
 * single id with data-class-style equals, hashCode and toString.
 */
package note.usecase;

import app.bean.ApiResult;
import note.detail.repository.impl.NoteDetailRepositoryImpl;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class LikeNoteUseCase extends UseCase<LikeNoteUseCase.RequestValues, ApiResult> {
    private final NoteDetailRepositoryImpl repository;

    public LikeNoteUseCase(NoteDetailRepositoryImpl repo, ScopeProvider scopeProvider) {
        super(scopeProvider);

        this.repository = repo;
    }

    @Override
    public Observable<ApiResult> createObservable(RequestValues requestValues) {
        return this.repository.loadNoteDetail(requestValues.getNoteId());
    }

    public static final class RequestValues extends UseCase.RequestValues {
        public  final String noteId;

        public RequestValues(String noteId) {
            this.noteId = noteId;
        }

        public String getNoteId() {
            return this.noteId;
        }

        @Override
        public boolean equals(Object o) {
            // True for the same object or another RequestValues with a matching noteId;
            // Intrinsics.areEqual makes two null ids equal.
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
            // A null id gives 0, so equal requests, null ids included, share a hash.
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
