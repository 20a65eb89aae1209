package app.notedetail.imagegallery.builder;

import app.widget.adapter.linker.BasePresenter;

public final class ImageGalleryInteractor extends BasePresenter<ImageGalleryBinder> {

    public ImageGalleryInteractor(ImageGalleryBinder binder) {
        super(binder);
        p.z.c.n.b(binder, "binder");
    }

    /**
     * Exposes the binder's action stream so the controller can forward it.
     */
    public final o.a.q0.c<Object> getActionSubject() {
        return getBinder().actionSubject();
    }
}
