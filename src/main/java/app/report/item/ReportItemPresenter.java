/*
 * Presenter over a FrameLayout item view that exposes the view's throttled click stream and
 * renders a ReportTypeItem's text and selection state.
 */
package app.report.item;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReportItemPresenter extends ViewPresenter<FrameLayout> {
    public ReportItemPresenter(FrameLayout frameLayout) {
        super(frameLayout);
        Intrinsics.checkParameterIsNotNull(frameLayout, "view");
    }

    public final Observable<Unit> clicks() {
        return RxUtils.throttleClicks$default(getView(), 0L, 1, null);
    }

    /**
     * Selection drives both the view's selected flag and the text color, red when selected and
     * gray otherwise, so a rebind with a changed flag updates both.
     */
    public final void bindData(ReportTypeItem reportTypeItem) {
        int colorRes;
        Intrinsics.checkParameterIsNotNull(reportTypeItem, "data");
        getView().setSelected(reportTypeItem.isSelected());
        // Looked up on every bind; if the layout has no contentTv view, setText throws
        // NullPointerException.
        TextView textView = (TextView) getView().findViewById(R.id.contentTv);
        textView.setText(reportTypeItem.getContent());
        if (reportTypeItem.isSelected()) {
            colorRes = R.color.xhsTheme_colorRed;
        } else {
            colorRes = R.color.xhsTheme_colorGrayLevel3;
        }
        textView.setTextColor(ColorUtils.getColor(colorRes));
    }
}
