/*
 * Fills the live reservation card of a LiveView and exposes its taps as Rx streams. bindData
 * writes the title and the formatted start time. It then either shows a reservation count with a
 * warning line, or shows the reserve/cancel label and help text that match the subscription flag
 * in the data. updateReserveState rewrites only that label, its selected state and the help text,
 * so the card can follow a toggle without a full rebind. Every lookup goes through findCachedView
 * on the presented view, and strings are read by casting that view to ViewGroup, so LiveView has
 * to be a ViewGroup.
 */
package app.feed.leads.inject;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.capa.layout.LastUpdateFormatter;
import app.core.matrix.feature.nns.live.entities.LiveData;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.nns.live.LiveView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LiveReservePresenter extends ViewPresenter<LiveView> {
    public LiveReservePresenter(LiveView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void bindData(LiveData liveData2, boolean showReserveCount) {
        CharSequence string;
        Intrinsics.checkParameterIsNotNull(liveData2, "data");
        StringBuilder stringBuilder;
        TextView textView = (TextView) getView().findCachedView(R.id.live_desc);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.live_desc");
        textView.setText(liveData2.getTitle());
        textView = (TextView) getView().findCachedView(R.id.time_desc);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.time_desc");
        // Both times arrive as strings and go through Long.parseLong, so a null or non-numeric
        // value throws here, after the title is already set and before any reservation text is
        // written.
        textView.setText(LastUpdateFormatter.Companion.formatLiveStartTime(Long.parseLong(liveData2.getStartTime()), Long.parseLong(liveData2.getCurrentTime())));
        // Count mode forces the reserve label to selected whatever getSubscribeStatus says. Its
        // text becomes a fixed prefix, the getNum() value and a fixed suffix; a num of 12 gives
        // prefix + "12" + suffix. The help line shows the warning string.
        if (showReserveCount) {
            textView = (TextView) getView().findCachedView(R.id.live_reserve);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.live_reserve");
            textView.setSelected(true);
            stringBuilder = new StringBuilder();
            stringBuilder.append("已有");
            stringBuilder.append(liveData2.getNum());
            stringBuilder.append("人预约观看");
            CharSequence stringBuilder2 = stringBuilder.toString();
            textView = (TextView) getView().findCachedView(R.id.live_reserve);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.live_reserve");
            textView.setText(stringBuilder2);
            textView = (TextView) getView().findCachedView(R.id.live_help);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.live_help");
            stringBuilder2 = ((ViewGroup) getView()).getResources().getString(R.string.matrix_note_nns_live_reserve_live_warn);
            textView.setText(stringBuilder2);
            // Returning here keeps the status branch below from overwriting the count text and the
            // warning.
            return;
        }
        // In status mode the selected state, label and help text all follow getSubscribeStatus.
        // Subscribed shows the cancel label and the success help; otherwise it shows the reserve
        // label and the description help.
        TextView textView2 = (TextView) getView().findCachedView(R.id.live_reserve);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "view.live_reserve");
        textView2.setSelected(liveData2.getSubscribeStatus());
        textView2 = (TextView) getView().findCachedView(R.id.live_reserve);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "view.live_reserve");
        if (liveData2.getSubscribeStatus()) {
            string = ((ViewGroup) getView()).getResources().getString(R.string.matrix_note_nns_live_reserve_cancel);
        } else {
            string = ((ViewGroup) getView()).getResources().getString(R.string.matrix_note_nns_live_reserve);
        }
        textView2.setText(string);
        textView2 = (TextView) getView().findCachedView(R.id.live_help);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "view.live_help");
        if (liveData2.getSubscribeStatus()) {
            string = ((ViewGroup) getView()).getResources().getString(R.string.matrix_note_nns_live_reserve_success);
        } else {
            string = ((ViewGroup) getView()).getResources().getString(R.string.matrix_note_nns_live_reserve_desc);
        }
        textView2.setText(string);
    }

    /**
     * Uses the same rules as the status branch of bindData, but driven by the argument instead of
     * LiveData, so title and time stay as they were. Calling it after a count-mode bind replaces
     * the count text and warning with the status texts.
     */
    public final void updateReserveState(boolean subscribed) {
        CharSequence string;
        TextView textView = (TextView) getView().findCachedView(R.id.live_reserve);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.live_reserve");
        textView.setSelected(subscribed);
        textView = (TextView) getView().findCachedView(R.id.live_reserve);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.live_reserve");
        if (subscribed) {
            string = ((ViewGroup) getView()).getResources().getString(R.string.matrix_note_nns_live_reserve_cancel);
        } else {
            string = ((ViewGroup) getView()).getResources().getString(R.string.matrix_note_nns_live_reserve);
        }
        textView.setText(string);
        textView = (TextView) getView().findCachedView(R.id.live_help);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.live_help");
        if (subscribed) {
            string = ((ViewGroup) getView()).getResources().getString(R.string.matrix_note_nns_live_reserve_success);
        } else {
            string = ((ViewGroup) getView()).getResources().getString(R.string.matrix_note_nns_live_reserve_desc);
        }
        textView.setText(string);
    }

    /**
     * Subscribing installs a click listener on the reserve label through RxBinding, which emits
     * Unit per tap. The emission carries no state, so the choice between reserving and cancelling
     * has to come from a flag kept elsewhere.
     */
    public final Observable<Unit> reserveClicks() {
        TextView textView = (TextView) getView().findCachedView(R.id.live_reserve);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "view.live_reserve");
        return com.jakewharton.rxbinding3.view.RxView.clicks(textView);
    }

    /**
     * Emits Unit on each tap of the layerCancelIV image, in the same way as reserveClicks.
     */
    public final Observable<Unit> cancelClicks() {
        ImageView imageView = (ImageView) getView().findCachedView(R.id.layerCancelIV);
        Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "view.layerCancelIV");
        return com.jakewharton.rxbinding3.view.RxView.clicks(imageView);
    }
}
