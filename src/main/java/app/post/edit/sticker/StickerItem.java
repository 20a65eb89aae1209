package app.post.edit.sticker;

import app.sticker.matrix.BaseSticker;

/**
 * Sticker item with an id, a name and a POI type.
 */

public interface StickerItem extends BaseSticker {
    /**
     * Sticker interface adding id, POI type and name accessors.
     */
    String getStickerID();

    int getStickerPOIType();

    String getStickerName();
}
