/*
 * Item presenter over PhotoImageAdapter whose only added role is exposing the binder's subject,
 * which the item controller subscribes to for forwarding actions.
 */
package app.notedetail.imagegallery.builder;

import app.widget.adapter.linker.BasePresenter;

public final class ImageGalleryInteractor extends BasePresenter<PhotoImageAdapter> {

    public ImageGalleryInteractor(PhotoImageAdapter binder) {
        super(binder);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binder, "binder");
    }

    public final io.reactivex.subjects.PublishSubject<Object> getActionSubject() {
        return getBinder().getSubject();
    }
}
