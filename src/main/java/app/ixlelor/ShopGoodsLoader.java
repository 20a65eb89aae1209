package app.ixlelor;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;
import com.lorvodex.matrix.v2.nns.shop.VideoShopDiffCalculator;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import kotlin.Unit;
import note.detail.comment.CommentResponse;

/**
 * Loads the video-shop sheet's list from the note's bridge cards (the repository's bridge-goods
 * requests): the note's goods, its mini-program goods, or its whole strip (coupons, sellers, goods,
 * mini-program goods) as the ads request answers it. Each load answers, on the main thread, the new
 * list with its diff from the list shown before; an empty list is the one empty row (Unit).
 */
public final class ShopGoodsLoader {
    public NoteDetailRepository repository;
    private List<Object> shown = Collections.emptyList();

    public final NoteDetailRepository getRepository() {
        return this.repository;
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadGoods(String noteId) {
        return this.repository.getBridgeGoodsNew(noteId == null ? "" : noteId).map(goods -> toList(goods.getGoods())).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadMiniPrograms(String noteId) {
        return this.repository.getBridgeGoodsNew(noteId == null ? "" : noteId).map(goods -> toList(goods.getMini_programs())).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadGoodsWithAds(String noteId, String source, String adsTrackId) {
        return this.repository.getBridgeGoods(noteId, source, adsTrackId).map(goods -> {
            List<Object> items = new ArrayList<>();
            items.addAll(goods.getCoupons());
            items.addAll(goods.getSellers());
            items.addAll(goods.getGoods());
            items.addAll(goods.getMini_programs());
            return toList(items);
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** Claims a coupon of the sheet for the signed-in user. */
    public final Observable<CommentResponse> takeCoupon(String claimId) {
        return this.repository.takeCoupon(claimId);
    }

    private synchronized Pair<List<Object>, DiffUtil.DiffResult> toList(List<?> rows) {
        List<Object> items = new ArrayList<>(rows);
        if (items.isEmpty()) {
            items.add(Unit.INSTANCE);
        }
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new VideoShopDiffCalculator(items, shown));
        shown = items;
        return new Pair<>(items, diff);
    }
}
