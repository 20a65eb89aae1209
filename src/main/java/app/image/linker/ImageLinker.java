/*
 * Keeps the overlay views for the marks on an image card's corners. Each mark maps, in insertion
 * order, to the child linker that draws it. addMark creates and attaches a linker for a new
 * corner-and-type pair, or reattaches the one already kept. removeMarksAt detaches and removes the
 * views at one corner. Linkers stay in the map after removal, so a later mark with the same corner
 * and type brings the same linker back.
 */
package app.image.linker;

import android.view.View;
import android.widget.RelativeLayout;

import com.lorvodex.matrix.v2.card.image.ImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.card.mark.MarkEvent;
import app.image.linker.ImageCardBuilder.ImageCardComponent;
import app.matrix.note.card.corner.icon.IconCornerBuilder;
import app.card.icontext.IconTextCornerBuilder;
import app.card.text.TextCornerBuilder;
import lorvodex.lifecycle.linker.ViewLinker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLinker extends ViewLinker<ImageView, ImageLinkerController, ImageLinker, ImageCardComponent> {
    /**
     * Keyed by the first mark shown for each corner-and-type pair; nothing in this class ever
     * removes an entry.
     */
    public Map<MarkEvent, ViewLinker<?, ?, ?, ?>> markLinkers = new LinkedHashMap();

    public ImageLinker(ImageView imageView, ImageLinkerController imageLinkerController, ImageCardComponent imageCardComponent) {
        super(imageView, imageLinkerController, imageCardComponent);
    }

    public final void removeMarksAt(MarkEvent.Location corner) {
        Intrinsics.checkParameterIsNotNull(corner, "location");
        Collection keys = this.markLinkers.keySet();
        Collection marksAtCorner = new ArrayList();
        // Matches are gathered first and acted on in a second pass.
        for (Object next : keys) {
            if (((MarkEvent) next).getLocation() == corner) {
                marksAtCorner.add(next);
            }
        }
        for (MarkEvent mark : (List<MarkEvent>) marksAtCorner) {
            ViewLinker viewLinker = (ViewLinker) this.markLinkers.get(mark);
            if (viewLinker != null) {
                ((RelativeLayout) getView()).removeView(viewLinker.getView());
                detachChild(viewLinker);
            }
        }
    }

    public final void addMark(MarkEvent mark) {
        Intrinsics.checkParameterIsNotNull(mark, "mark");
        MarkEvent.Location corner = mark.getLocation();
        MarkEvent.Type type = mark.getType();
        // Look for a mark already shown with the same corner and type.
        Iterator it = this.markLinkers.keySet().iterator();
        Object next;
        int i;
        // Walks the keys in insertion order, stopping on the first key with equal location and
        // type, or leaving next null when none matches.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            MarkEvent shownMark = (MarkEvent) next;
            if (shownMark.getLocation() == corner && shownMark.getType() == type) {
                i = 1;
            } else {
                i = 0;
            }
        } while (i == 0);
        MarkEvent existingMark = (MarkEvent) next;
        ViewLinker viewLinker = null;
        if (existingMark == null) {
            // Checked before the switch because switching on a null enum throws; a null type
            // leaves viewLinker null and ends in the exception below.
            if (mark.getType() != null) {
                switch (mark.getType()) {
                    case ICON:
                        viewLinker = new IconCornerBuilder(getComponent()).build(getView(), mark.getLocation());
                        break;
                    case TEXT:
                        viewLinker = new TextCornerBuilder(getComponent()).build(getView(), mark.getLocation());
                        break;
                    case ICON_TEXT:
                        viewLinker = new IconTextCornerBuilder(getComponent()).build(getView(), mark.getLocation());
                        break;
                }
            }
            // The new view is placed above the card's other children, and the passed mark becomes
            // the map key.
            if (viewLinker != null) {
                attachChild(viewLinker);
                ((RelativeLayout) getView()).addView(viewLinker.getView());
                ((RelativeLayout) getView()).bringChildToFront(viewLinker.getView());
                this.markLinkers.put(mark, viewLinker);
                return;
            }
            // Reached for a null type or any type other than ICON, TEXT and ICON_TEXT; a null
            // type, for example, gives "ImageLinker don't have null type".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ImageLinker don't have ");
            stringBuilder.append(mark.getType());
            stringBuilder.append(" type");
            throw new IllegalStateException(stringBuilder.toString());
        }
        // An existing match keeps its old key and linker, and the passed mark is not stored. The
        // linker is reattached only when removeMarksAt took it out of the children, so calling
        // addMark twice for a shown mark adds nothing.
        ViewLinker existingLinker = (ViewLinker) this.markLinkers.get(existingMark);
        if (existingLinker != null && !getChildren().contains(existingLinker)) {
            attachChild(existingLinker);
            ((RelativeLayout) getView()).bringChildToFront(existingLinker.getView());
            ((RelativeLayout) getView()).addView(existingLinker.getView());
        }
    }
}
