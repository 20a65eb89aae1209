/*
 * Binds recommended-interest tags into list rows and turns row clicks into adapter positions. A
 * full bind loads the tag's emoji image, sets its name, applies selection styling, then subscribes
 * the shared clickSubject to the row's clicks mapped through PositionMapper. A bind with payloads
 * only restyles selection, adding a scale-in of the select icon for an Action.CLICK payload on a
 * selected item. The subject created here is what InterestPresenter exposes and InterestController
 * forwards onward.
 */
package app.login.interest;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.image.ImageRequest;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.utils.view.ViewUtils;

import com.jakewharton.rxbinding3.view.RxView;
import com.lorvodex.login.R;
import com.lorvodex.login.entities.SimpleRecommendTagBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.widgets.XYImageView;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InterestBinder extends BaseItemBinder<SimpleRecommendTagBean, KotlinViewHolder> {
    /**
     * One subject for the whole binder: every bound row feeds its click positions into it, so
     * subscribers see clicks from all rows on a single stream.
     */
    public final PublishSubject<Integer> clickSubject;

    public InterestBinder() {
        PublishSubject<Integer> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<Int>()");
        this.clickSubject = create;
    }

    public final PublishSubject<Integer> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, SimpleRecommendTagBean simpleRecommendTagBean) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(simpleRecommendTagBean, "item");
        // A non-empty emoji URL loads that image; otherwise the image is cleared with an empty URI
        // so a reused row does not keep the previous tag's picture.
        boolean hasEmoji = simpleRecommendTagBean.getEmojiUrl().length() > 0;
        if (hasEmoji) {
            XYImageView.loadImage((XYImageView) kotlinViewHolder.getContainerView().findViewById(R.id.interestImage), new ImageRequest(simpleRecommendTagBean.getEmojiUrl(), 0, 0, null, 0, 0, null, 0, 0.0f, 510, null), null, 2, null);
        } else {
            ((XYImageView) kotlinViewHolder.getContainerView().findViewById(R.id.interestImage)).setImageURI("");
        }
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.interestText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.interestText");
        textView.setText(simpleRecommendTagBean.getName());
        updateSelection(kotlinViewHolder, simpleRecommendTagBean.getSelected());
        View view = kotlinViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        // Each full bind subscribes the subject to this row's clicks; PositionMapper reads the
        // layout position when the click happens, so a moved row reports its current position.
        RxView.clicks(view).map(new PositionMapper(kotlinViewHolder)).subscribe(this.clickSubject);
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, SimpleRecommendTagBean simpleRecommendTagBean, List<? extends Object> list) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(simpleRecommendTagBean, "item");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        // No payloads means a full rebind; otherwise only the first payload is examined, and the
        // image, text and click wiring are left as they are.
        if (list.isEmpty()) {
            onBindViewHolder(kotlinViewHolder, simpleRecommendTagBean);
            return;
        }
        boolean selected = simpleRecommendTagBean.getSelected();
        Object obj = list.get(0);
        // Only a click that leaves the item selected animates, scaling the icon from 0 to 1 around
        // its own centre over 150 ms; a deselecting click just restyles.
        if (obj instanceof Action && obj == Action.CLICK && selected) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            ((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.selectIcon)).startAnimation(scaleAnimation);
        }
        updateSelection(kotlinViewHolder, selected);
    }

    /**
     * Both bind paths call this so styling matches either way: the icon shows only when selected,
     * container and text get the view selected state, and the text grows from 14 to 16.
     */
    public final void updateSelection(KotlinViewHolder kotlinViewHolder, boolean selected) {
        ViewUtils.showIf((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.selectIcon), selected, null, 2, null);
        LinearLayout linearLayout = (LinearLayout) kotlinViewHolder.getContainerView().findViewById(R.id.interestContainer);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "holder.interestContainer");
        linearLayout.setSelected(selected);
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.interestText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.interestText");
        textView.setSelected(selected);
        TextView textView2 = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.interestText);
        float textSize = 14.0f;
        if (selected) {
            textSize = 16.0f;
        }
        // Sizes are in dip, not sp, so they do not follow the user's font scale setting.
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because the list adds the row to the parent itself.
        View inflate = layoutInflater.inflate(R.layout.login_rear_item_interest, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…_interest, parent, false)");
        return new KotlinViewHolder(inflate);
    }

    /**
     * Payload value the partial bind compares against to decide whether to animate the select
     * icon.
     */
    public enum Action {
        CLICK;
    }
}
