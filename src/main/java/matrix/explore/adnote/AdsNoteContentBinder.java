/*
 * Binds an ad card's content area and publishes its clicks as AdsClickInfo values through a single
 * PublishSubject that the binder owns. Each bindData tags the item view and starts a throttled
 * click stream on the container view. That stream is chained through e with a ClickInfoMapper and
 * then through a with the subject. Callers read the clicks through getClickObservable, which
 * returns that subject.
 */
package matrix.explore.adnote;

import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.matrix.R;

import app.core.utils.rx.RxUtils;
import app.core.widgets.list.card.binder.BaseItemBinder;
import app.core.widgets.list.card.binder.ItemHolder;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class AdsNoteContentBinder extends BaseItemBinder<AdsInfo, ItemHolder> {

    /**
     * Value type for one click: two instances are equal only when both the position and the URL
     * match, and hashCode uses the same two fields.
     */
    public static final class AdsClickInfo {

        public final int pos;

        public final String url;

        public AdsClickInfo(int pos, String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.pos = pos;
            this.url = url;
        }

        public final int getPos() {
            return this.pos;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AdsClickInfo) {
                    AdsClickInfo adsClickInfo = (AdsClickInfo) obj;
                    if ((this.pos == adsClickInfo.pos) && Intrinsics.areEqual(this.url, adsClickInfo.url)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: pos 2 with a URL whose hash is h gives 2 * 31 + h = 62 + h; a null url adds
            // 0.
            int result = Integer.hashCode(this.pos) * 31;
            String str = this.url;
            return result + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AdsClickInfo(pos=");
            sb.append(this.pos);
            sb.append(", url=");
            sb.append(this.url);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One subject serves every item bound by this binder; as a PublishSubject it delivers only
     * clicks that happen after a subscriber attaches.
     */
    public final PublishSubject<AdsClickInfo> clickSubject = PublishSubject.create();

    /**
     * Holds the holder and item from one bind, so each click is reported with that item's link.
     */
    public static final class ClickInfoMapper implements Function<Unit, AdsClickInfo> {
        public final AdsInfo $item;

        public final ItemHolder holder;

        public ClickInfoMapper(ItemHolder itemHolder, AdsInfo adsInfo) {
            this.holder = itemHolder;
            this.$item = adsInfo;
        }

        @Override
        public final AdsClickInfo apply(Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            // The adapter position is read when the click is mapped, not at bind time, so it
            // reflects where the holder sits at the moment of the click.
            return new AdsClickInfo(this.holder.getViewHolder().getAdapterPosition(), this.$item.getLink());
        }
    }

    public int getContentViewId() {
        return R.id.card_view;
    }

    public int getLayoutId() {
        return R.layout.matrix_new_explore_note_content_v2;
    }

    public final Observable<AdsClickInfo> getClickObservable() {
        return this.clickSubject;
    }

    @Override
    public void bindData(ItemHolder itemHolder, AdsInfo adsInfo) {
        Intrinsics.checkParameterIsNotNull(itemHolder, "holder");
        Intrinsics.checkParameterIsNotNull(adsInfo, "item");
        super.bindData(itemHolder, adsInfo);
        // Tags the item view as a normal note and stores its container view under the root-layout
        // tag, for code that reads these tag ids back.
        itemHolder.getViewHolder().itemView.setTag(com.lorvodex.redview.R.id.red_view_explore_tag_normal_note, Boolean.valueOf(true));
        itemHolder.getViewHolder().itemView.setTag(com.lorvodex.redview.R.id.red_view_explore_root_layout, itemHolder.getContainerView());
        // Arguments to throttleClicks are passed as given; each bind starts a new chain on the
        // container view that ends in clickSubject.
        RxUtils.throttleClicks(itemHolder.getContainerView(), 0L, 1, null).e(new ClickInfoMapper(itemHolder, adsInfo)).a(this.clickSubject);
    }
}
