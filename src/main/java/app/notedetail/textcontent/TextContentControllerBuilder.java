/*
 * Links a text content view, its controller and the component that injects the controller by
 * passing all three to ViewLinker.
 */
package app.notedetail.textcontent;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.textcontent.TextContentView;

import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

public final class TextContentControllerBuilder extends ViewLinker<TextContentView, TextContentController, TextContentControllerBuilder, TextContentBuilder.TextContentComponent> {
    public TextContentControllerBuilder(TextContentView textContentView, TextContentController textContentController, TextContentBuilder.TextContentComponent textContentComponent) {
        super(textContentView, textContentController, textContentComponent);

        // Java requires super(...) to run first, so these null checks fire only after ViewLinker
        // has already received the arguments.
        Intrinsics.checkParameterIsNotNull(textContentView, "view");
        Intrinsics.checkParameterIsNotNull(textContentController, "controller");
        Intrinsics.checkParameterIsNotNull(textContentComponent, "component");
    }
}
