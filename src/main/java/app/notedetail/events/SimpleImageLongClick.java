/*
 * Holds a non-null ImageBean and two ints, position and notePosition, in final fields. equals,
 * hashCode and toString cover all three. It holds no view reference, so two instances with equal
 * image, position and note position are interchangeable.
 */
package app.notedetail.events;

import com.lorvodex.entities.ImageBean;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class SimpleImageLongClick {

    public final ImageBean imageInfo;
    public final int notePosition;
    public final int position;

    /**
     * Argument order is image, position, notePosition. Neither int is checked, so any value,
     * including a negative one, is stored as given.
     */
    public SimpleImageLongClick(ImageBean imageInfo, int position, int notePosition) {
        Intrinsics.checkParameterIsNotNull(imageInfo, "imageInfo");
        this.imageInfo = imageInfo;
        this.position = position;
        this.notePosition = notePosition;
    }

    public final ImageBean getImageInfo() {
        return this.imageInfo;
    }

    public final int getNotePosition() {
        return this.notePosition;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SimpleImageLongClick) {
                SimpleImageLongClick simpleImageLongClick = (SimpleImageLongClick) obj;
                // Fails fast on the first mismatch, checking the image by null-safe equals before
                // the two ints.
                if (!Intrinsics.areEqual(this.imageInfo, simpleImageLongClick.imageInfo) || this.position != simpleImageLongClick.position || this.notePosition != simpleImageLongClick.notePosition) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes (h(imageInfo)*31 + hash(position))*31 + hash(notePosition); the 0 branch only
     * covers a null image, which the constructor prevents.
     */
    @Override
    public int hashCode() {
        ImageBean imageBean = this.imageInfo;
        return ((((imageBean != null ? imageBean.hashCode() : 0) * 31) + HashUtils.hash(this.position)) * 31) + HashUtils.hash(this.notePosition);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SimpleImageLongClick(imageInfo=");
        builder.append(this.imageInfo);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", notePosition=");
        builder.append(this.notePosition);
        builder.append(")");
        return builder.toString();
    }
}
