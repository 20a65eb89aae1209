/*
 * Renders DislikeBean rows in a list and turns taps on them into OnClickEvent values on one shared
 * PublishSubject. Each bind sets the icon, the styled name text and an optional gray subtitle. It
 * also shows a next-arrow when the bean has sub items, then maps the row's clicks from
 * RxUtils.throttleClicks through OnClickMapper into clickSubject. Code downstream, reached through
 * FeedbackPresenter, observes that subject to learn which bean and position were tapped.
 */
package l.f0.j0.m.d.o.q.dislike;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;
import lib.app.theme.style.TextStyler;

import matrix.feedback.menu.FeedbackMenuBuilder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class DislikeItemBinder extends BaseItemBinder<DislikeBean, KotlinViewHolder> {
    /**
     * Created once per binder; every bound row's click stream is subscribed into it, so one
     * observer sees taps from all rows.
     */
    public final PublishSubject<OnClickEvent> clickSubject;

    /**
     * Value pairing the tapped bean with the adapter position read when the click was mapped.
     */
    public static final class OnClickEvent {

        public DislikeBean dislikeBean;
        public int position;

        public OnClickEvent(int i, DislikeBean dislikeBean) {
            Intrinsics.checkParameterIsNotNull(dislikeBean, "dislikeBean");
            this.position = i;
            this.dislikeBean = dislikeBean;
        }

        public final DislikeBean getDislikeBean() {
            return this.dislikeBean;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OnClickEvent) {
                    OnClickEvent onClickEvent = (OnClickEvent) obj;
                    // Equal only when both position and bean are equal; for example, the same bean
                    // at positions 2 and 3 gives two unequal events.
                    if (this.position != onClickEvent.position || !Intrinsics.areEqual(this.dislikeBean, onClickEvent.dislikeBean)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Multiplies the position's hash by 31 and adds the bean's hash, so events that are
            // equal also get equal hashes; a null bean adds 0.
            int a = HashUtils.hashOf(this.position) * 31;
            DislikeBean dislikeBean = this.dislikeBean;
            return a + (dislikeBean != null ? dislikeBean.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnClickEvent(position=");
            sb.append(this.position);
            sb.append(", dislikeBean=");
            sb.append(this.dislikeBean);
            sb.append(")");
            return sb.toString();
        }
    }

    public final PublishSubject<OnClickEvent> getClickSubject() {
        return this.clickSubject;
    }

    public DislikeItemBinder() {
        PublishSubject<OnClickEvent> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<OnClickEvent>()");
        this.clickSubject = create;
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.matrix_item_note_detail_feedback_first_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026st_layout, parent, false)");
        return new KotlinViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, DislikeBean dislikeBean) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(dislikeBean, "item");
        ((XYImageView) kotlinViewHolder.l().findViewById(R.id.feedbackIcon)).setImageURI(dislikeBean.getIcon());
        TextView textView = (TextView) kotlinViewHolder.l().findViewById(R.id.textViewFeedBack);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.textViewFeedBack");
        FeedbackMenuBuilder feedbackMenuBuilder = FeedbackMenuBuilder.INSTANCE;
        String name = dislikeBean.getName();
        // The whole name, from index 0 to its length, is passed as the span range for the icon
        // text.
        textView.setText(feedbackMenuBuilder.buildIconText(0, name.length(), dislikeBean.getName(), null));
        // The subtitle line is only shown when there are sub names
        if (dislikeBean.getSubNames().length() == 0) {
            // Hiding explicitly matters because holders are rebound: a row once bound with sub
            // names would otherwise keep a visible subtitle.
            ViewUtils.hide((TextView) kotlinViewHolder.l().findViewById(R.id.textViewFeedBackSub));
        } else {
            ViewUtils.show((TextView) kotlinViewHolder.l().findViewById(R.id.textViewFeedBackSub));
            TextView textView2 = (TextView) kotlinViewHolder.l().findViewById(R.id.textViewFeedBackSub);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.textViewFeedBackSub");
            FeedbackMenuBuilder feedbackMenuBuilder2 = FeedbackMenuBuilder.INSTANCE;
            String subNames = dislikeBean.getSubNames();
            textView2.setText(feedbackMenuBuilder2.buildGrayText(0, subNames.length(), dislikeBean.getSubNames()));
        }
        TextStyler.applyStyle((TextView) kotlinViewHolder.l().findViewById(R.id.textViewFeedBack));
        // The arrow is shown only for beans with at least one sub item and hidden otherwise.
        ViewUtils.showIf((ImageView) kotlinViewHolder.l().findViewById(R.id.nextArrow), !dislikeBean.getSubItems().isEmpty(), null, 2, null);
        Observable<Unit> clicks = RxUtils.throttleClicks(kotlinViewHolder.itemView, 0L, 1, null);
        // The mapper captures this holder and bean, so each click carries the bean bound now and
        // the position the holder has at click time.
        Observable map = clicks.map(new OnClickMapper(kotlinViewHolder, dislikeBean));
        // Passing the subject as the observer forwards each mapped event into clickSubject.
        map.subscribe(this.clickSubject);
    }
}
