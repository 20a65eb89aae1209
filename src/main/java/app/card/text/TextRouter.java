/*
 * Joins a TextCornerView, its controller and the injection component in a ViewLinker, adding
 * nothing beyond handing them to the superclass.
 */
package app.card.text;

import com.lorvodex.matrix.v2.card.image.corner.text.TextCornerView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class TextRouter extends ViewLinker<TextCornerView, TextController, TextRouter, TextCornerBuilder.TextCornerComponent> {

    public TextRouter(TextCornerView view, TextController controller, TextCornerBuilder.TextCornerComponent component) {
        super(view, controller, component);
    }
}
