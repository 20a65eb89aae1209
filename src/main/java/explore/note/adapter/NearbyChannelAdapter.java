/*
 * Binds nearby channel items, an icon and a title, into list rows and turns row clicks into (item,
 * position) pairs. Each bind loads the image into a 36dp square and sets the title, with a null
 * image or title replaced by an empty string. It then sends a throttled click stream from the row,
 * mapped through ChannelItemMapper, into the clickEvent subject. All rows share that one subject,
 * and callers observe it through getClickEvent.
 */
package explore.note.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.entities.NearByChannelItem;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;
import app.widgets.image.ImageLoader;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyChannelAdapter extends BaseItemBinder<NearByChannelItem, KotlinViewHolder> {
    /**
     * A PublishSubject shared by every row; only observers subscribed when a click arrives receive
     * it, and earlier clicks are not replayed.
     */
    public final Subject<Pair<NearByChannelItem, Integer>> clickEvent = PublishSubject.create();

    /**
     * Turns a click signal into the bound item paired with the holder's position, as read when the
     * click happens.
     */
    public static final class ChannelItemMapper implements Function<Unit, Pair<NearByChannelItem, Integer>> {
        public final KotlinViewHolder $holder;
        public final NearByChannelItem $item;

        public ChannelItemMapper(NearByChannelItem nearByChannelItem, KotlinViewHolder kotlinViewHolder) {
            this.$item = nearByChannelItem;
            this.$holder = kotlinViewHolder;
        }

        @Override
        public final Pair<NearByChannelItem, Integer> apply(Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            // The position is -1 if the holder has been removed from the adapter by the time of
            // the click.
            return TuplesKt.to(this.$item, Integer.valueOf(this.$holder.getAdapterPosition()));
        }
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, NearByChannelItem nearByChannelItem) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(nearByChannelItem, "item");
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) kotlinViewHolder.getContainerView().findViewById(R.id.matrix_nearby_channel_item_iv);
        Intrinsics.checkExpressionValueIsNotNull(simpleDraweeView, "holder.matrix_nearby_channel_item_iv");
        String image = nearByChannelItem.getImage();
        // A null image URL becomes an empty string, which the loader receives in place of null.
        if (image == null) {
            image = "";
        }
        float size = (float) 36;
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        // Converts 36dp to pixels with the system display metrics, e.g. density 2.75 gives 99px;
        // width and height get the same value, so the request is square.
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, system.getDisplayMetrics());
        Resources system2 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system2, "Resources.getSystem()");
        ImageLoader.loadImage(simpleDraweeView, image, applyDimension, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, system2.getDisplayMetrics()), 0.0f, null, 24, null);
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.matrix_nearby_channel_item_tv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.matrix_nearby_channel_item_tv");
        String title = nearByChannelItem.getTitle();
        if (title == null) {
            title = "";
        }
        textView.setText(title);
        // The subject subscribes as an Observer, so each mapped click is pushed into it; a
        // completion or error from this click source would also terminate the subject for all
        // rows.
        RxUtils.throttleClicks(kotlinViewHolder.itemView, 0L, 1, null).map(new ChannelItemMapper(nearByChannelItem, kotlinViewHolder)).subscribe(this.clickEvent);
    }

    public final Subject<Pair<NearByChannelItem, Integer>> getClickEvent() {
        return this.clickEvent;
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // The view is inflated without attaching, since RecyclerView attaches item views itself.
        View inflate = layoutInflater.inflate(R.layout.matrix_item_nearby_channel_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…nnel_item, parent, false)");
        return new KotlinViewHolder(inflate);
    }
}
