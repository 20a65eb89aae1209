/*
 * Renders the title row of the dislike menu from a DislikeTitleBean. A level-2 title shows the
 * back arrow and a level-1 title hides it, and the icon is shown only when its URI string is
 * non-empty. Taps on the close and back views are fed into two PublishSubjects owned by the
 * binder. FeedbackTitlePresenter exposes these subjects so FeedbackTitleController can forward
 * them outward.
 */
package talleNo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

import note.detail.comment.DislikeTitleBean;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 不喜欢理由标题-binder
 */
public final class FeedbackTitleBinder extends BaseItemBinder<DislikeTitleBean, KotlinViewHolder> {

    /**
     * One subject per binder. It receives close taps from every row this binder binds.
     */
    public final PublishSubject<Unit> closeSubject;

    public final PublishSubject<Unit> backSubject;

    public FeedbackTitleBinder() {
        PublishSubject closeSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) closeSubject, "PublishSubject.create<Unit>()");
        this.closeSubject = closeSubject;
        PublishSubject backSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) backSubject, "PublishSubject.create<Unit>()");
        this.backSubject = backSubject;
    }

    public final PublishSubject<Unit> getBackSubject() {
        return this.backSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, DislikeTitleBean dislikeTitleBean) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(dislikeTitleBean, "item");
        // Level 2 comes from FeedbackDislikeView.loadSecondLevel, where back returns to the first
        // level.
        boolean showBackIcon = dislikeTitleBean.getLevel() == 2;
        if (showBackIcon) {
            ViewUtils.show(kotlinViewHolder.getContainerView().findViewById(R.id.leftBack));
            // Mask 1 tells clicks$default to ignore the passed 0L and use its own default for that
            // argument. The resulting click stream is subscribed into backSubject.
            RxUtils.clicks$default(kotlinViewHolder.getContainerView().findViewById(R.id.leftBack), 0L, 1, null).subscribe(this.backSubject);
        } else {
            ViewUtils.hide(kotlinViewHolder.getContainerView().findViewById(R.id.leftBack));
        }
        // The level-1 title always carries "", so its icon is hidden. A level-2 title shows the
        // tapped bean's icon URI.
        if (dislikeTitleBean.getIcon().length() == 0) {
            ViewUtils.hide(kotlinViewHolder.getContainerView().findViewById(R.id.titleIcon));
        } else {
            ViewUtils.show(kotlinViewHolder.getContainerView().findViewById(R.id.titleIcon));
            ((XYImageView) kotlinViewHolder.getContainerView().findViewById(R.id.titleIcon)).setImageURI(dislikeTitleBean.getIcon());
        }
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.titleContent);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "holder.titleContent");
        textView.setText(dislikeTitleBean.getName());
        // Close is wired at both levels, unlike back.
        RxUtils.clicks$default(kotlinViewHolder.getContainerView().findViewById(R.id.titleClose), 0L, 1, null).subscribe(this.closeSubject);
    }

    public final PublishSubject<Unit> getCloseSubject() {
        return this.closeSubject;
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View inflate = layoutInflater.inflate(R.layout.matrix_item_note_detail_feedback_title, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou\u2026ack_title, parent, false)");
        return new KotlinViewHolder(inflate);
    }
}
