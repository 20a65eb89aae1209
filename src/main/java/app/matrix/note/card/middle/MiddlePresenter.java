/*
 * Draws middle-card content into a MiddleView. One method loads an icon from a URL and the other
 * sets the text; both look up a child view by id and reject null input.
 */
package app.matrix.note.card.middle;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.card.middle.MiddleView;

import lorvodex.lifecycle.linker.ViewPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class MiddlePresenter extends ViewPresenter<MiddleView> {
    public MiddlePresenter(MiddleView middleView) {
        super(middleView);
        Intrinsics.checkParameterIsNotNull(middleView, "view");
    }

    public final void showIcon(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        ((SimpleDraweeView) getView()._$_findCachedViewById(R.id.icon)).setImageURI(url);
    }

    public final void showText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        TextView textView = (AppCompatTextView) getView()._$_findCachedViewById(R.id.text);
        // Throws if the view has no child with id text, so the next line never calls setText on
        // null.
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.text");
        textView.setText(text);
    }
}
