/*
 * Renders the title straight into the TitleView, which must be an AppCompatTextView. showTitle
 * prepares the view and sets text whose layout is precomputed; clearTitle resets the view through
 * ViewUtils.
 */
package app.matrix.note.card.title;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;

import com.lorvodex.matrix.v2.card.title.TitleView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TitlePresenter extends ViewPresenter<TitleView> {
    public TitlePresenter(TitleView titleView) {
        super(titleView);
        Intrinsics.checkParameterIsNotNull(titleView, "view");
    }

    public final void clearTitle() {
        ViewUtils.resetTextView(getView());
    }

    public final void showTitle(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        ViewUtils.prepareTextView(getView());
        ((AppCompatTextView) getView()).setTextFuture(PrecomputedTextCompat.getTextFuture(text, TextViewCompat.getTextMetricsParams((TitleView) getView()), null));
    }
}
