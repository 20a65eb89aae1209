/*
 * Wraps one repository call as a use case. The constructor passes the AutoDispose ScopeProvider to
 * the UseCase superclass, and createObservable sends the user id from RequestValues to
 * NoteDetailRepositoryImpl.loadUserNotes and returns that Observable. RequestValues holds the
 * single id with data-class-style equals, hashCode and toString.
 */
package note.usecase;

import app.bean.ApiResult;
import note.detail.repository.impl.NoteDetailRepositoryImpl;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUserUseCase extends UseCase<FollowUserUseCase.RequestValues, ApiResult> {
    private final NoteDetailRepositoryImpl repository;

    public FollowUserUseCase(NoteDetailRepositoryImpl repo, ScopeProvider scopeProvider) {
        super(scopeProvider);

        this.repository = repo;
    }

    @Override
    public Observable<ApiResult> createObservable(RequestValues requestValues) {
        return this.repository.loadUserNotes(requestValues.getUserId());
    }

    public static final class RequestValues extends UseCase.RequestValues {
        public final String userId;

        public RequestValues(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return this.userId;
        }

        @Override
        public boolean equals(Object o) {
            // Same object, or another RequestValues whose userId matches; two null ids count as
            // equal through Intrinsics.areEqual.
            if (this != o) {
                if (o instanceof RequestValues) {
                    RequestValues other = (RequestValues) o;
                    if (Intrinsics.areEqual((Object) this.userId, (Object) other.userId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null hashes to 0, consistent with equals treating two nulls as equal.
            String userId = this.userId;
            if (userId != null) {
                return userId.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "RequestValues(userId=" + this.userId + ")";
        }
    }
}
