/*
 * A thin layer between the illegal-info controller and its view. Each string setter null-checks
 * its argument and forwards it to the matching view method. updateIndicator passes the colours and
 * opacity together. setVisibleWithBlock hands the visibility and the block to the view to run, and
 * illegalInfoClicks exposes the view's click stream.
 */
package l.f0.j0.w.r.s.t.illegalinfo;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.illegalinfo.IllegalInfoView;

import lorvodex.lifecycle.linker.ViewPresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IllegalInfoPresenter extends ViewPresenter<IllegalInfoView> {
    public IllegalInfoPresenter(IllegalInfoView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setIllegalIndicator2(String url) {
        // Each string setter throws on null before touching the view, so the view never receives a
        // null URL or text.
        Intrinsics.checkParameterIsNotNull(url, "url");
        getView().setIllegalIndicator(url);
    }

    public final void setLogoUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        getView().setIllegalLogo(url);
    }

    public final void updateIndicator(int bgColor, int fontColor, float opacity) {
        // Background colour, font colour and opacity go to the view in a single call, so they are
        // applied together.
        getView().updateStyle(bgColor, fontColor, opacity);
    }

    public final void setVisibleWithBlock(boolean visible, Function1<? super IllegalInfoView, Unit> function1) {
        // The null check reports the parameter under the name block.
        Intrinsics.checkParameterIsNotNull(function1, "block");
        getView().setVisibleWithBlock(visible, function1);
    }

    public final void setInfoText(String desc) {
        // Reported under the name text, the same as in setPublishText.
        Intrinsics.checkParameterIsNotNull(desc, "text");
        getView().setIllegalInfoText(desc);
    }

    public final void setPublishText(String tips) {
        Intrinsics.checkParameterIsNotNull(tips, "text");
        getView().setPublishTextVisible(tips);
    }

    public final Observable<Unit> illegalInfoClicks() {
        // Returned without mapping; the controller attaches the note to each click.
        return getView().observeClicks();
    }
}
