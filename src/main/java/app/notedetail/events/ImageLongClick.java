/*
 * Value object bundling a RecyclerView, an image's ImageBean, an int position and a
 * DetailNoteFeedHolder. The main constructor rejects null for the three object arguments. A second
 * constructor can substitute a fresh DetailNoteFeedHolder before delegating to it. equals,
 * hashCode and toString all cover the same four fields. recyclerView and item can be reassigned
 * after construction, so those results can change while the object lives.
 */
package app.notedetail.events;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.ImageBean;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class ImageLongClick {

    public final ImageBean imageInfo;
    /**
     * Public and non-final, so callers can replace the list without going through the
     * constructor's null check; equals and hashCode count a null here as 0 or as equal only to
     * another null.
     */
    public RecyclerView recyclerView;
    public final int position;
    /**
     * Replaceable through setItem, which rejects null, or by direct assignment to this public
     * field, which checks nothing.
     */
    public DetailNoteFeedHolder item;

    public ImageLongClick(RecyclerView recyclerView, ImageBean imageInfo, int position, DetailNoteFeedHolder item) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(imageInfo, "imageInfo");
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.recyclerView = recyclerView;
        this.imageInfo = imageInfo;
        this.position = position;
        this.item = item;
    }

    /**
     * When bit 8 of mask is set, the supplied holder is ignored and a new DetailNoteFeedHolder is
     * used instead. For example, mask 8 or 12 with holder h gives a fresh holder, while mask 0
     * keeps h. Other mask bits change nothing here.
     */
    public ImageLongClick(RecyclerView recyclerView, ImageBean imageBean, int position, DetailNoteFeedHolder detailNoteFeedHolder, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(recyclerView, imageBean, position, (mask & 8) != 0 ? new DetailNoteFeedHolder() : detailNoteFeedHolder);
    }

    public final ImageBean getImageInfo() {
        return this.imageInfo;
    }

    public final void setItem(DetailNoteFeedHolder detailNoteFeedHolder) {
        Intrinsics.checkParameterIsNotNull(detailNoteFeedHolder, "<set-?>");
        this.item = detailNoteFeedHolder;
    }

    public final DetailNoteFeedHolder getItem() {
        return this.item;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Identity returns true at once; otherwise the other object must be an ImageLongClick whose
     * list, image and item match by null-safe equals and whose position is the same int.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageLongClick) {
                ImageLongClick imageLongClick = (ImageLongClick) obj;
                if (!Intrinsics.areEqual(this.recyclerView, imageLongClick.recyclerView) ||
                        !Intrinsics.areEqual(this.imageInfo, imageLongClick.imageInfo)
                        || this.position != imageLongClick.position ||
                        !Intrinsics.areEqual(this.item, imageLongClick.item)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds recyclerView, imageInfo, HashUtils.hash(position) and item with multiplier 31, a null
     * object counting as 0. Reassigning recyclerView or item changes the result, so an instance
     * held in a hash-based collection must not be changed.
     */
    @Override
    public int hashCode() {
        int i = 0;
        RecyclerView recyclerView = this.recyclerView;
        int hashCode = (recyclerView != null ? recyclerView.hashCode() : 0) * 31;
        ImageBean imageBean = this.imageInfo;
        int hashCode2 = ((((hashCode + (imageBean != null ? imageBean.hashCode() : 0)) * 31) + HashUtils.hash(this.position)) * 31);
        DetailNoteFeedHolder detailNoteFeedHolder = this.item;
        if (detailNoteFeedHolder != null) {
            i = detailNoteFeedHolder.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ImageLongClick(recyclerView=");
        builder.append(this.recyclerView);
        builder.append(", imageInfo=");
        builder.append(this.imageInfo);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", item=");
        builder.append(this.item);
        builder.append(")");
        return builder.toString();
    }
}
