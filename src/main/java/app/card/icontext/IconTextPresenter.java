/*
 * Applies text and icon updates to the corner view's child text and icon widgets, which it finds
 * through the view's cached id lookup. The controller calls these setters, and an icon set by
 * resource and one set by URL both go to the same icon widget.
 */
package app.card.icontext;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.card.image.corner.icontext.IconTextCornerView;

import app.widgets.image.ImageLoader;
import lorvodex.lifecycle.linker.ViewPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class IconTextPresenter extends ViewPresenter<IconTextCornerView> {
    public IconTextPresenter(IconTextCornerView view) {
        super(view);
    }


    /**
     * Rejects a null text with the Kotlin runtime check, and throws if the lookup for R.id.text
     * returns null.
     */
    public final void setText(CharSequence text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        AppCompatTextView textView = (AppCompatTextView) this.getView()._$_findCachedViewById(R.id.text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.text");
        textView.setText(text);
    }



    public final void setIconUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        AppCompatImageView iconView = (AppCompatImageView) this.getView()._$_findCachedViewById(R.id.icon);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "view.icon");
        // Loading is handed to ImageLoader with the target widget and the URL string unchanged.
        ImageLoader.loadImage(iconView, url);
    }




    /**
     * The resource id is passed straight to setImageResource; the controller skips this call when
     * the event carries -1.
     */
    public final void setIconResource(int resource) {
        AppCompatImageView iconView = (AppCompatImageView) this.getView()._$_findCachedViewById(R.id.icon);
        iconView.setImageResource(resource);
    }

}
