/*
 * Links an IconCornerView with its IconMarkController and component by passing all three to
 * ViewLinker. It adds no behavior of its own.
 */
package app.matrix.note.card.corner.icon;

import com.lorvodex.matrix.v2.card.image.corner.icon.IconCornerView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class IconMarkRouter extends ViewLinker<IconCornerView, IconMarkController, IconMarkRouter, IconCornerBuilder.IconCornerComponent> {
    public IconMarkRouter(IconCornerView view, IconMarkController controller, IconCornerBuilder.IconCornerComponent component) {
        super(view, controller, component);
    }
}
