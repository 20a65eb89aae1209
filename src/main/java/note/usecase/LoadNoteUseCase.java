/*
 * Loads a note's detail by id. RequestValues carries the note id, and buildUseCaseObservable hands
 * that id to the repository's loadNoteDetail and returns its Observable unchanged. The
 * ScopeProvider given to the constructor goes to the UseCase base, and both constructor arguments
 * are rejected when null.
 */
package note.usecase;

import app.bean.ApiResult;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import note.detail.repository.impl.NoteDetailRepositoryImpl;

public final class LoadNoteUseCase extends UseCase<LoadNoteUseCase.RequestValues, ApiResult> {

    public final NoteDetailRepositoryImpl repository;

    public LoadNoteUseCase(NoteDetailRepositoryImpl repo, ScopeProvider scopeProvider) {
        super(scopeProvider);
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");
        repository = repo;
    }

    @Override
    public Observable<ApiResult> buildUseCaseObservable(RequestValues requestValues) {
        Intrinsics.checkParameterIsNotNull(requestValues, "requestValues");
        // No caching or mapping happens here, so each call returns a new repository Observable for
        // the id.
        return repository.loadNoteDetail(requestValues.getNoteId());
    }

    /**
     * Value object for one request. Its equality, hash and text form depend only on noteId.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        public final String noteId;

        public RequestValues(String noteId) {
            super();
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            this.noteId = noteId;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when it is the same instance, or another RequestValues whose noteId is equal.
            // For example, two instances built with "n1" are equal and share a hash code.
            if (this != other) {
                if (other instanceof RequestValues) {
                    RequestValues otherValues = (RequestValues) other;
                    if (Intrinsics.areEqual((Object) this.noteId, (Object) otherValues.noteId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String id = this.noteId;
            // Follows equals, so equal ids give equal hashes.
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "RequestValues(noteId=" + this.noteId + ")";
        }

        public final String getNoteId() {
            return this.noteId;
        }
    }
}
