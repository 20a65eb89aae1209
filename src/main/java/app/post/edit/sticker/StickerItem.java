package app.post.edit.sticker;

import com.lorvodex.hey.widget.sticker.matrix.IHeyMatrixView;

/**
 * Sticker item with an id, a name and a POI type.
 */

public interface StickerItem extends IHeyMatrixView {
    /**
     * Sticker interface adding id, POI type and name accessors.
     */
    String getStickerID();

    int getStickerPOIType();

    String getStickerName();
}
