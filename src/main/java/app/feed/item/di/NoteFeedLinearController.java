/*
 * Links a LinearLayout to a NoteImageController and its NoteImageAreaBuilder component through
 * ViewLinker. The constructor rejects a null argument only after the base constructor has already
 * received it.
 */
package app.feed.item.di;

import android.widget.LinearLayout;

import lorvodex.lifecycle.linker.ViewLinker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFeedLinearController extends ViewLinker<LinearLayout, NoteImageController, NoteFeedLinearController, NoteImageAreaBuilder.Component> {
    public NoteFeedLinearController(LinearLayout linearLayout, NoteImageController noteImageController, NoteImageAreaBuilder.Component component) {
        super(linearLayout, noteImageController, component);
        Intrinsics.checkParameterIsNotNull(linearLayout, "view");
        Intrinsics.checkParameterIsNotNull(noteImageController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
