/*
 * Thin presenter that switches the image-content view between its deleted-note placeholder and its
 * normal content; NoteDetailController picks one of the two from the feed's illegal-info status.
 */
package note.detail.imagecontent;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.ImageContentView;

import lorvodex.lifecycle.linker.ViewPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ImageContentPresenter extends ViewPresenter<ImageContentView> {
    public ImageContentPresenter(ImageContentView imageContentView) {
        super(imageContentView);
        Intrinsics.checkParameterIsNotNull(imageContentView, "view");
    }

    public final void showPlaceholder() {
        getView().showDeletedNote();
    }

    public final void hidePlaceholder() {
        getView().showContent();
    }
}
