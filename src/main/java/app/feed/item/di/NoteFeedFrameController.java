/*
 * Links a FrameLayout to a TitleBarController and its component through ViewLinker. The null
 * checks run after super, so the base constructor receives the arguments before they are checked.
 */
package app.feed.item.di;

import android.widget.FrameLayout;

import lorvodex.lifecycle.linker.ViewLinker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFeedFrameController extends ViewLinker<FrameLayout, TitleBarController, NoteFeedFrameController, TitleBarBuilder.Component> {
    public NoteFeedFrameController(FrameLayout frameLayout, TitleBarController titleBarController, TitleBarBuilder.Component component) {
        super(frameLayout, titleBarController, component);
        Intrinsics.checkParameterIsNotNull(frameLayout, "view");
        Intrinsics.checkParameterIsNotNull(titleBarController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
