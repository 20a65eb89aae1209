package app.notedetail.imagegallery.builder;

import android.os.Bundle;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import com.lorvodex.foundation.framework.v2.XhsActivity;

/**
 * Item controller that forwards events from its binder to the gallery's shared subject.
 */
public final class ImageGalleryItemController extends Controller<ImageGalleryInteractor, ImageGalleryItemController, ImageGalleryRouter> {

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        // forwards the item's actions to the gallery's action subject
        RxUtils.subscribeWithScope(getPresenter().getActionSubject(), this, new p.z.b.l_2<Object, p.q_2>() {
            public p.q_2 invoke(Object action) {
                invokeAction(action);
                return p.q_2.a;
            }

            public final void invokeAction(Object action) {
                getActionSubject().onNext(action);
            }
        });
    }

    /**
     * Throws if called before injection has set the subject; it never returns null.
     */
    public final o.a.q0.c<Object> getActionSubject() {
        o.a.q0.c<Object> imageGalleryActionSubject = this.imageGalleryActionSubject;
        if (imageGalleryActionSubject != null) {
            return imageGalleryActionSubject;
        } else {
            p.z.c.n.c("imageGalleryActionSubject");
            throw null;
        }
    }

    public o.a.q0.c<Object> imageGalleryActionSubject; // subject

    public XhsActivity activity;
}
