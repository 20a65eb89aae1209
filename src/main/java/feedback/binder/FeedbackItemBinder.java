/*
 * Binds each AdsTrackParams item to a one-text-row layout and turns taps on that row into a stream
 * of the tapped item. Every row's click observable is subscribed into the single PublishSubject
 * created in the constructor. As a result, one subscriber to getClickEvent receives taps from all
 * rows this binder has bound.
 */
package feedback.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import feedback.type.AdsTrackParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Unit;

import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;
import widgets.binder.ItemBinderDependency;

public final class FeedbackItemBinder extends BaseItemBinder<AdsTrackParams, KotlinViewHolder> {

    /**
     * Shared by all rows of this binder, so a parent can forward it elsewhere once, as
     * FeedbackTypeBinder does.
     */
    public final Subject<AdsTrackParams> clickEvents;

    public final Subject<AdsTrackParams> getClickEvent() {
        return this.clickEvents;
    }

    public FeedbackItemBinder(ItemBinderDependency dependency) {
        PublishSubject<AdsTrackParams> clickEvent = PublishSubject.create();
        this.clickEvents = clickEvent;
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_common_feedback_item_binder_layout, parent, false);
        return new KotlinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final KotlinViewHolder holder, final AdsTrackParams item) {
        ((TextView) holder.getContainerView().findViewById(R.id.itemTv)).setText((CharSequence) item.getItemTitle());
        // The click emission carries only Unit, so map replaces it with the item captured when the
        // holder was bound.
        Observable<AdsTrackParams> itemClicks = RxUtils.clicks$default(holder.itemView, 0L, 1, null).map(new Function<Unit, AdsTrackParams>() {
            @Override
            public final AdsTrackParams apply(Unit it) {
                return item;
            }
        });
        // Each mapped tap goes into the shared subject, which relays it to whoever subscribed
        // through getClickEvent.
        itemClicks.subscribe(this.clickEvents);

    }
}
