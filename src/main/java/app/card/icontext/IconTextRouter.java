/*
 * Links an IconTextCornerView, its controller and the injection component in one ViewLinker, doing
 * nothing beyond passing all three to the superclass.
 */
package app.card.icontext;

import com.lorvodex.matrix.v2.card.image.corner.icontext.IconTextCornerView;

import lorvodex.lifecycle.linker.ViewLinker;

public final class IconTextRouter extends ViewLinker<IconTextCornerView, IconTextController, IconTextRouter, IconTextCornerBuilder.IconTextCornerComponent> {

    public IconTextRouter(IconTextCornerView view, IconTextController controller, IconTextCornerBuilder.IconTextCornerComponent component) {
        super(view, controller, component);
    }
}
