/*
 * Binds the empty-list placeholder row in the fans list. It shows one of two looks depending on
 * the item. onCreateViewHolder records the inflated layout's item height, padding and image size
 * and scale type. The iron-fans branch of onBindViewHolder overrides those values. The ordinary
 * branch writes the recorded values back, so a recycled holder never keeps the other branch's
 * look.
 */
package profile.fans.binder;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import matrix.card.view.EmptyFansItem;
import app.core.theme.color.ColorUtils;
import app.view.CornerRadiusHelper;
import app.core.utils.text.StringUtils;
import app.core.widgets.adapter.BaseItemBinder;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyFansBinder extends BaseItemBinder<EmptyFansItem, KotlinViewHolder> {
    /**
     * Recorded values of the freshly inflated layout. Every holder comes from the same layout
     * resource, so rewriting them on each creation stores the same numbers again.
     */
    private int itemHeight;
    private int itemPaddingLeft;
    private int itemPaddingTop;
    private int itemPaddingRight;
    private int itemPaddingBottom;
    private int imageWidth;
    private int imageHeight;
    private ImageView.ScaleType imageScaleType;

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, EmptyFansItem emptyFansItem) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(emptyFansItem, "item");
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.emptyNoteTextView);
        ImageView imageView = (ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.emptyNoteImageView);
        // Iron-fans case: fixed 175 dp height with no padding. At density 2.0 that is 350 px, and
        // the image becomes 83 dp wide, or 166 px, with wrap-content height.
        if (emptyFansItem.isSyteLix()) {
            View view = kotlinViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "holder.itemView");
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The dp-to-pixel conversion uses the system display metrics rather than the view's
            // context.
            layoutParams.height = (int) (((float) 175) * Resources.getSystem().getDisplayMetrics().density);
            kotlinViewHolder.itemView.setPadding(0, 0, 0, 0);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "emptyNoteTextView");
            textView.setText(StringUtils.getString(R.string.matrix_profile_placeholder_no_iron_fans));
            // 0 dp times any density is 0, so this sets a zero corner radius.
            CornerRadiusHelper.applyCornerRadius(textView, (int) (((float) 0) * Resources.getSystem().getDisplayMetrics().density));
            Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "emptyNoteImageView");
            ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
            layoutParams2.width = (int) (((float) 83) * Resources.getSystem().getDisplayMetrics().density);
            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            CornerRadiusHelper.applyCornerRadius(imageView, (int) (((float) 0) * Resources.getSystem().getDisplayMetrics().density));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageDrawable(ColorUtils.getDrawable(R.drawable.matrix_profile_xyvg_placeholder_myfollowers));
            // Returning skips the restore steps below, which would otherwise undo the sizes just
            // set.
            return;
        }
        // Compact items also get a zero corner radius on the image. This looks the image view up
        // again, which is the same view as imageView.
        if (emptyFansItem.isCompact()) {
            CornerRadiusHelper.applyCornerRadius((ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.emptyNoteImageView), (int) (((float) 0) * Resources.getSystem().getDisplayMetrics().density));
        }
        // Size, padding and scale type changed in the iron-fans branch are restored to the
        // inflated layout's values here, since holders are recycled.
        kotlinViewHolder.itemView.getLayoutParams().height = itemHeight;
        kotlinViewHolder.itemView.setPadding(itemPaddingLeft, itemPaddingTop, itemPaddingRight, itemPaddingBottom);
        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
        imageLayoutParams.width = imageWidth;
        imageLayoutParams.height = imageHeight;
        imageView.setScaleType(imageScaleType);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "emptyNoteTextView");
        // Ordinary case: the no-fans text and followers drawable replace the iron-fans text and
        // image a recycled holder may still show.
        textView.setText(StringUtils.getString(R.string.matrix_profile_placeholder_no_fans));
        imageView.setImageDrawable(ColorUtils.getDrawable(R.drawable.matrix_profile_xyvg_placeholder_followers));
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Inflating with the parent but attachToRoot false gives the root layout params, so
        // getLayoutParams below is non-null.
        View inflate = layoutInflater.inflate(R.layout.matrix_item_empty_fans, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou…mpty_fans, parent, false)");
        // Recorded before any bind changes the view, so these are the layout's own values.
        itemHeight = inflate.getLayoutParams().height;
        itemPaddingLeft = inflate.getPaddingLeft();
        itemPaddingTop = inflate.getPaddingTop();
        itemPaddingRight = inflate.getPaddingRight();
        itemPaddingBottom = inflate.getPaddingBottom();
        ImageView inflatedImageView = (ImageView) inflate.findViewById(R.id.emptyNoteImageView);
        imageWidth = inflatedImageView.getLayoutParams().width;
        imageHeight = inflatedImageView.getLayoutParams().height;
        imageScaleType = inflatedImageView.getScaleType();
        return new KotlinViewHolder(inflate);
    }
}
