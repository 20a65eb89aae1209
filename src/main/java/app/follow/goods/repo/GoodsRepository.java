/*
 * Turns each bridge goods response into a merged list plus a DiffUtil result. The current
 * goodsList is copied, the response's sellers are appended to the copy, and the diff from
 * goodsList to that copy is computed, so a caller can take the list and apply the diff together.
 */
package app.follow.goods.repo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.minezo.model.FollowNoteModel;
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;
import com.lorvodex.matrix.v2.nns.shop.repo.IxleLorDiffCalculator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Pair;

/**
 * 通过 bridge 接口拉取商品数据，与已有数据合并并计算差异。
 */
public final class GoodsRepository {
    /**
     * This is the baseline list that each merge copies and diffs against; the sellers are added to
     * the copy, not to this list.
     */
    private List<Object> goodsList = Collections.synchronizedList(new ArrayList<Object>());


    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> fetchBridgeGoods(String noteId, String source, String adTrackId) {
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> observable = FollowNoteModel.fetchBridgeGoods(noteId, source, adTrackId).map(new Function<NewBridgeGoods, Pair<List<Object>, DiffUtil.DiffResult>>() {
            @Override
            public Pair<List<Object>, DiffUtil.DiffResult> apply(NewBridgeGoods newBridgeGoods) {
                // The copy is made first so goodsList stays the old side of the diff; for example,
                // 2 existing items and 3 sellers give a 5-item list with the old 2 in front.
                ArrayList<Object> arrayList = new ArrayList<>(goodsList);
                Collection sellers = newBridgeGoods.getSellers();
                // Null or empty sellers leave the copy equal to goodsList.
                if (!(sellers == null || sellers.isEmpty())) {
                    arrayList.addAll(newBridgeGoods.getSellers());
                }
                // detectMoves is false, so moved items are not reported as moves; the diff runs on
                // whatever thread emits the response.
                return new Pair<List<Object>, DiffUtil.DiffResult>(arrayList, DiffUtil.calculateDiff(new IxleLorDiffCalculator(goodsList, arrayList), false));
            }
        });
        return observable;
    }
}
