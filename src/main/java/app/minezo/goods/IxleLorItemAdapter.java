/*
 * Binds one seller row in a shop list: the seller's icon, title, star grade, up to three goods
 * with prices, and an enter button. Taps on the enter button and on each goods image become
 * IxleLorItemImageClick values and are pushed into the shared itemClicks subject, which consumers
 * subscribe to. Each click records the row position, the goods slot within the row, the target
 * link and which area was tapped. ClickMapper and ImageClickMapper do this mapping and read the
 * holder's adapter position at click time, not at bind time.
 */
package app.minezo.goods;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.core.widgets.adapter.BaseItemBinder;
import unnamed.HashUtils;
import app.theme.DarkModeUtils;
import app.core.utils.view.ViewUtils;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

public final class IxleLorItemAdapter extends BaseItemBinder<NewBridgeGoods.Seller, KotlinViewHolder> {
    /**
     * One subject is fed by every row's click streams, so its subscribers receive the clicks of
     * all rows.
     */
    @NotNull
    public final PublishSubject<IxleLorItemAdapter.IxleLorItemImageClick> itemClicks;

    @NotNull
    public final PublishSubject<IxleLorItemAdapter.IxleLorItemImageClick> getItemClicks() {
        return this.itemClicks;
    }

    public void onBindViewHolder(@NotNull final KotlinViewHolder holder, @NotNull final NewBridgeGoods.Seller item) {
        View good1 = holder.getContainerView().findViewById(R.id.nns_shop_good1);
        View good2 = holder.getContainerView().findViewById(R.id.nns_shop_good2);
        View good3 = holder.getContainerView().findViewById(R.id.nns_shop_good3);
        View[] goodViews = new View[]{good1, good2, good3};
        List goodList = CollectionsKt.mutableListOf(goodViews);
        View avatarView = holder.getContainerView().findViewById(R.id.nns_shop_avatar);
        ((XYImageView)avatarView).setImageURI(item.getIcon());
        TextView nameView = (TextView)holder.getContainerView().findViewById(R.id.nns_shop_name);
        nameView.setText(item.getTitle());
        // The self badge is toggled by whether the seller title exactly equals the fixed string
        // compared here.
        ViewUtils.showIf$default((TextView)holder.getContainerView().findViewById(R.id.nns_shop_self), Intrinsics.areEqual(item.getTitle(), "福利社"), null, 2, null);
        RatingBar ratingBar = (RatingBar)holder.getContainerView().findViewById(R.id.nns_shop_star_level);
        ratingBar.setRating(item.getStoreGrade());
        // The same rating bar is looked up again so its star drawable can follow the current light
        // or dark mode.
        ratingBar = (RatingBar)holder.getContainerView().findViewById(R.id.nns_shop_star_level);
        Drawable starDrawable;
        if(DarkModeUtils.isLightMode(holder.getContext())){
            starDrawable = holder.getContext().getDrawable(R.drawable.matrix_rating_bar_cornor_star_light);
        }else {
            starDrawable =  holder.getContext().getDrawable(R.drawable.matrix_rating_bar_cornor_star_dark);
        }

        ratingBar.setProgressDrawableTiled(starDrawable);

        TextView enterView = (TextView)holder.getContainerView().findViewById(R.id.nns_shop_enter);
        // Each bind subscribes a new click stream on the enter view into itemClicks. The mapper
        // captures this holder and seller, so the click carries the seller's link.
        com.jakewharton.rxbinding3.view.RxView.clicks(enterView).map(new ClickMapper(holder, item)).subscribe(this.itemClicks);
        // Pairs each goods view with a goods item; extra views or items are skipped.
        Iterator iterator = CollectionsKt.zip(goodList, item.getItem_list()).iterator();
        // index counts the filled slots, and after the loop it is the first slot to hide. For
        // example, a seller with two goods leaves index at 2, so only the third slot is hidden.
        // Four goods still fill just three slots, because zip stops at the shorter list.
        int index = 0;

        while(iterator.hasNext()) {
            Object next = iterator.next();
            // index can only become negative after integer overflow, and in that case this throws.
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Pair pair = (Pair)next;
            ((View)pair.getFirst()).setVisibility(View.VISIBLE);
            ((XYImageView)((View)pair.getFirst()).findViewById(R.id.nns_shop_good_image)).setImageURI(((NewBridgeGoods.GoodsItem)pair.getSecond()).getImage());
            // ImageClickMapper captures the current index so the click reports which of the three
            // slots was tapped.
            XYImageView imageView = (XYImageView)((View)pair.getFirst()).findViewById(R.id.nns_shop_good_image);
            com.jakewharton.rxbinding3.view.RxView.clicks(imageView).map(new IxleLorItemAdapter.ImageClickMapper(index, pair, this, holder)).subscribe(this.itemClicks);
            TextView priceView = (TextView)((View)pair.getFirst()).findViewById(R.id.nns_shop_price);
            String priceFormat = holder.getResource().getString(R.string.matrix_nns_shop_goods_price);
            // A price of zero falls back to the discount price.
            Object[] formatArgs = new Object[]{((NewBridgeGoods.GoodsItem)pair.getSecond()).getPrice() == 0.0F?Float.valueOf(((NewBridgeGoods.GoodsItem)pair.getSecond()).getDiscountPrice()):Float.valueOf(((NewBridgeGoods.GoodsItem)pair.getSecond()).getPrice())};
            // For example, a price of 0.0 with a discount price of 59.9 passes 59.9 to the
            // pattern, while a price of 79.0 is used as is. String.format uses the default locale,
            // so the decimal separator follows the device.
            String priceText = String.format(priceFormat, Arrays.copyOf(formatArgs, formatArgs.length));
            priceView.setText((CharSequence)priceText);
            index++;
        }

        // Holders are reused, so a slot made visible for an earlier seller must be hidden here
        // when this seller has fewer goods. INVISIBLE keeps the slot's space in the layout.
        for(int i = index; i < goodViews.length; i++) {
            goodViews[i].setVisibility(View.INVISIBLE);
        }

        View divider = holder.getContainerView().findViewById(R.id.nns_shop_divider);
        // The last shop in the list shows no divider.
        divider.setVisibility (holder.getAdapterPosition() == this.getAdapterItems().size() - 1?View.INVISIBLE:View.VISIBLE);
    }

    @NotNull
    public KotlinViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.matrix_nns_shop_item, parent, false);
        return new KotlinViewHolder(view);
    }

    public IxleLorItemAdapter() {
        PublishSubject clicks = PublishSubject.create();
        this.itemClicks = clicks;
    }

    /**
     * Value describing one tap. itemPos is the row's adapter position and inItemPos the goods slot
     * index (0 for the enter button). link is the target link and clickArea says which part was
     * tapped. Equality and hashing cover all four fields.
     */
    public static final class IxleLorItemImageClick {
        public final int itemPos;
        public final int inItemPos;
        @NotNull
        public final String link;
        @NotNull
        public final IxleLorItemAdapter.ClickArea clickArea;

        @NotNull
        public final String getLink() {
            return this.link;
        }

        @NotNull
        public final IxleLorItemAdapter.ClickArea getClickArea() {
            return this.clickArea;
        }

        public IxleLorItemImageClick(int itemPos, int inItemPos, @NotNull String link, @NotNull IxleLorItemAdapter.ClickArea clickArea) {
            super();
            this.itemPos = itemPos;
            this.inItemPos = inItemPos;
            this.link = link;
            this.clickArea = clickArea;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public IxleLorItemImageClick(int itemPos, int inItemPos, String link, IxleLorItemAdapter.ClickArea clickArea, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps itemPos, link and clickArea but sets inItemPos to 0. Mask 15
            // sets all four to their defaults: 0, 0, an empty link and IMAGE.
            this((mask & 1) != 0 ? 0 : itemPos,
                    (mask & 2) != 0 ? 0 : inItemPos,
                    (mask & 4) != 0 ? "" : link,
                    (mask & 8) != 0 ? IxleLorItemAdapter.ClickArea.IMAGE : clickArea);
        }

        public IxleLorItemImageClick() {
            // Mask 15 replaces every argument, so the nulls passed here never reach the fields.
            this(0, 0, (String)null, (IxleLorItemAdapter.ClickArea)null, 15, (DefaultConstructorMarker)null);
        }

        @NotNull
        public String toString() {
            return "IxleLorItemImageClick(itemPos=" + this.itemPos + ", inItemPos=" + this.inItemPos + ", link=" + this.link + ", clickArea=" + this.clickArea + ")";
        }

        /**
         * Combines the four fields in order with the multiply-by-31 scheme, where null counts as
         * 0, matching the fields that equals compares.
         */
        public int hashCode() {
            int result = HashUtils.hash(this.itemPos);
            result = result * 31 + HashUtils.hash(this.inItemPos);
            String currentLink = this.link;
            result = result * 31 + (currentLink != null?currentLink.hashCode():0);
            IxleLorItemAdapter.ClickArea currentArea = this.clickArea;
            result = result * 31 + (currentArea != null?currentArea.hashCode():0);
            return result;
        }

        public boolean equals(@Nullable Object other) {
            if(this != other) {
                if(other instanceof IxleLorItemAdapter.IxleLorItemImageClick) {
                    IxleLorItemAdapter.IxleLorItemImageClick event = (IxleLorItemAdapter.IxleLorItemImageClick)other;
                    if(this.itemPos == event.itemPos && this.inItemPos == event.inItemPos && Intrinsics.areEqual(this.link, event.link) && Intrinsics.areEqual(this.clickArea, event.clickArea)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Tells a tap on a goods image apart from a tap on the row's enter button.
     */
    public static enum ClickArea {
        IMAGE,
        ENTER;

        private ClickArea() {
        }
    }

    /**
     * Maps an enter-button tap to a click with the row's current adapter position and the seller's
     * link. Mask 2 makes inItemPos 0, and clickArea is ENTER.
     */
    final class ClickMapper implements Function<Unit, IxleLorItemAdapter.IxleLorItemImageClick> {
        final KotlinViewHolder holder;
        final NewBridgeGoods.Seller item;

        @NotNull
        public final IxleLorItemAdapter.IxleLorItemImageClick apply(@NotNull Unit it) {
            return new IxleLorItemAdapter.IxleLorItemImageClick(this.holder.getAdapterPosition(), 0, this.item.getLink(), ClickArea.ENTER, 2, (DefaultConstructorMarker)null);
        }

        ClickMapper(KotlinViewHolder holder, NewBridgeGoods.Seller item) {
            this.holder = holder;
            this.item = item;
        }
    }

    /**
     * Maps a goods-image tap to a click with the row's current position, the slot index captured
     * at bind time and that goods item's link. Mask 8 makes clickArea IMAGE in place of the null
     * passed.
     */
    final class ImageClickMapper implements Function<Unit, IxleLorItemAdapter.IxleLorItemImageClick> {
        final int index;
        final Pair pair;
        final KotlinViewHolder holder;

        @NotNull
        public final IxleLorItemAdapter.IxleLorItemImageClick apply(@NotNull Unit it) {
            return new IxleLorItemAdapter.IxleLorItemImageClick(this.holder.getAdapterPosition(), this.index, ((NewBridgeGoods.GoodsItem)this.pair.getSecond()).getLink(), null, 8, null);
        }

        ImageClickMapper(int index, Pair pair, IxleLorItemAdapter adapter, KotlinViewHolder holder) {
            this.index = index;
            this.pair = pair;
            this.holder = holder;
        }
    }
}
