/*
 * Ties a TitleView, its TitleController and the title card component together through ViewLinker.
 */
package app.matrix.note.card.title;

import com.lorvodex.matrix.v2.card.title.TitleView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.matrix.note.card.title.TitleCardBuilder.TitleCardComponent;
import kotlin.jvm.internal.Intrinsics;

public final class TitleLinker extends ViewLinker<TitleView, TitleController, TitleLinker, TitleCardComponent> {
    public TitleLinker(TitleView titleView, TitleController titleController, TitleCardComponent titleCardComponent) {
        super(titleView, titleController, titleCardComponent);
        // The checks can only follow the superclass constructor, so a null argument reaches
        // ViewLinker before one of them throws.
        Intrinsics.checkParameterIsNotNull(titleView, "view");
        Intrinsics.checkParameterIsNotNull(titleController, "controller");
        Intrinsics.checkParameterIsNotNull(titleCardComponent, "component");
    }
}
