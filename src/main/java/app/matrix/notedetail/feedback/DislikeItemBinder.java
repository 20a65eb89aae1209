/*
 * Item binder for one dislike choice in an inner list. It inflates a row, shows the bean's name,
 * and turns each click on the row into an emission of that bean on clickSubject.
 * SecondFeedbackBinder subscribes its own subject to getClickEvent(), so clicks flow from these
 * rows up to the outer binder.
 */
package app.matrix.notedetail.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.widgets.adapter.BaseItemBinder;
import app.multitype.config.BinderConfig;
import app.core.utils.rx.RxUtils;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DislikeItemBinder extends BaseItemBinder<DislikeBean, KotlinViewHolder> {
    /**
     * One hot subject shared by every row this binder binds. A click made before anyone subscribes
     * is not replayed.
     */
    public final Subject<DislikeBean> clickSubject;

    public DislikeItemBinder(BinderConfig binderConfig) {
        PublishSubject p2 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(p2, "PublishSubject.create()");
        this.clickSubject = p2;
    }

    @Override // app.multitype.binder.BaseItemBinder
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.matrix_notedetail_feedback_item_binder_view, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…nder_view, parent, false)");
        return new KotlinViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, DislikeBean dislikeBean) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(dislikeBean, "item");
        View l2 = kotlinViewHolder.l();
        TextView textView = (TextView) l2.findViewById(R.id.itemContent);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "holder.itemContent");
        textView.setText(dislikeBean.getName());
        // each click on the item emits the bound bean
        RxUtils.a(kotlinViewHolder.itemView, 0, 1, null).map(new Function<Unit, DislikeBean>() {
            @Override
            public DislikeBean apply(Unit it) {
                // Returns the bean captured when this row was bound, not a value read at click
                // time.
                return dislikeBean;
            }
        }).subscribe(this.clickSubject);
    }

    /**
     * Returns the same subject instance that the rows feed, not a copy.
     */
    public final Subject<DislikeBean> getClickEvent() {
        return this.clickSubject;
    }

    /**
     * Kotlin default-argument bridge. Bit 0 of i2 marks binderConfig as omitted, so
     * SecondFeedbackBinder's call with i2 = 1 passes null to the main constructor.
     */
    public /* synthetic */ DislikeItemBinder(BinderConfig binderConfig, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? null : binderConfig);
    }
}
