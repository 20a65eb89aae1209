/*
 * Use case that fetches the distribution cards for a note from the note detail data source and
 * turns them into a list of goods items. createObservable passes the request's note id to
 * fetchDistributionCards. It then flat-maps each response through GoodsListMapper, which emits one
 * list per response. The scope provider is handed to the UseCase base.
 */
package detail.goods.usecase;

import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;

import java.util.ArrayList;

import com.uber.autodispose.ScopeProvider;

import note.detail.data.NoteDetailDataSource;
import note.usecase.UseCase;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class DistributionGoodsUseCase extends UseCase<DistributionGoodsUseCase.DistributionRequestValues, ArrayList<PurchaseGoodsResp.GoodsItem>> {
    public final NoteDetailDataSource repo;

    /**
     * Request holder keyed by a note id. Equality and hash use only that id, and a null id hashes
     * to 0.
     */
    public static final class DistributionRequestValues extends UseCase.RequestValues {
        public String noteId;

        public final String getNoteId() {
            return this.noteId;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof DistributionRequestValues) || !Intrinsics.areEqual(this.noteId, ((DistributionRequestValues) obj).noteId)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String str = this.noteId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RequestValues(noteId=");
            sb.append(this.noteId);
            sb.append(")");
            return sb.toString();
        }
    }

    public DistributionGoodsUseCase(NoteDetailDataSource repo, ScopeProvider scopeProvider) {
        super(scopeProvider);
        Intrinsics.checkParameterIsNotNull(repo, "repo");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");
        this.repo = repo;
    }

    public Observable<ArrayList<PurchaseGoodsResp.GoodsItem>> createObservable(DistributionRequestValues requestValues) {
        Intrinsics.checkParameterIsNotNull(requestValues, "requestValues");
        // flatMap is needed here because GoodsListMapper returns an Observable rather than a plain
        // list.
        Observable observable = this.repo.fetchDistributionCards(requestValues.getNoteId()).flatMap(GoodsListMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "repo.getDistributionCard\u2026(goodsItemList)\n        }");
        return observable;
    }
}
