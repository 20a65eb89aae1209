/*
 * Use case that loads the bridge goods for a note. It forwards three request values, note id,
 * source and ads track id, to the note detail data source. Unlike the distribution use case, it
 * returns that data source's observable as is, with no mapping step. The scope provider goes to
 * the UseCase base, and the data source is kept in repo.
 */
package detail.goods.usecase;

import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;

import com.uber.autodispose.ScopeProvider;

import note.detail.data.NoteDetailDataSource;
import note.usecase.UseCase;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class NoteGoodsUseCase extends UseCase<NoteGoodsUseCase.GoodsRequestValues, NewBridgeGoods> {
    public final NoteDetailDataSource repo;

    /**
     * Immutable request for one goods fetch; all three strings must be non-null at construction.
     */
    public static final class GoodsRequestValues extends UseCase.RequestValues {
        public final String noteId;
        public final String source;
        public final String adsTrackId;

        public GoodsRequestValues(String noteId, String source, String adsTrackId) {
            super();
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(adsTrackId, "adsTrackId");
            this.noteId = noteId;
            this.source = source;
            this.adsTrackId = adsTrackId;
        }

        public final String getAdsTrackId() {
            return this.adsTrackId;
        }

        public final String getNoteId() {
            return this.noteId;
        }

        public final String getSource() {
            return this.source;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // All three fields must match; areEqual compares the strings by content.
                if (!(obj instanceof GoodsRequestValues) || !Intrinsics.areEqual(this.noteId, ((GoodsRequestValues) obj).noteId) || !Intrinsics.areEqual(this.source, ((GoodsRequestValues) obj).source) || !Intrinsics.areEqual(this.adsTrackId, ((GoodsRequestValues) obj).adsTrackId)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        /**
         * Folds the three hashes with a multiplier of 31: (h(noteId)*31 + h(source))*31 +
         * h(adsTrackId). With hashes 1, 2 and 3 the result is (31 + 2)*31 + 3 = 1026.
         */
        public int hashCode() {
            String str = this.noteId;
            int i2 = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.source;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.adsTrackId;
            if (str3 != null) {
                i2 = str3.hashCode();
            }
            return hashCode2 + i2;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RequestValues(noteId=");
            sb.append(this.noteId);
            sb.append(", source=");
            sb.append(this.source);
            sb.append(", adsTrackId=");
            sb.append(this.adsTrackId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The null checks run only after super, so the base receives the scope provider before a null
     * repo is rejected.
     */
    public NoteGoodsUseCase(NoteDetailDataSource repo, ScopeProvider scopeProvider) {
        super(scopeProvider);
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");
        this.repo = repo;
    }

    /**
     * Passes the values in request order: note id, then source, then ads track id.
     */
    public Observable<NewBridgeGoods> createObservable(GoodsRequestValues requestValues) {
        Intrinsics.checkParameterIsNotNull(requestValues, "requestValues");
        return this.repo.fetchBridgeGoods(requestValues.getNoteId(), requestValues.getSource(), requestValues.getAdsTrackId());
    }
}
