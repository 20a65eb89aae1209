/*
 * Item controller that, once attached, relays every action emitted on its presenter's subject into
 * the gallery-wide action subject injected by the component.
 */
package app.notedetail.imagegallery.builder;

import android.os.Bundle;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import com.lorvodex.foundation.framework.v2.XhsActivity;

public final class ImageGalleryItemController extends Controller<ImageGalleryInteractor, ImageGalleryItemController, ImageGalleryRouter> {

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        // forwards the item's actions to the gallery's action subject
        RxUtils.subscribeWithScope(getPresenter().getActionSubject(), this, new kotlin.jvm.functions.Function1<Object, kotlin.Unit>() {
            public kotlin.Unit invoke(Object action) {
                invokeAction(action);
                return kotlin.Unit.INSTANCE;
            }

            public final void invokeAction(Object action) {
                getActionSubject().onNext(action);
            }
        });
    }

    public final io.reactivex.subjects.PublishSubject<Object> getActionSubject() {
        io.reactivex.subjects.PublishSubject<Object> imageGalleryActionSubject = this.imageGalleryActionSubject;
        // The field stays null until the component injects it, so reading it earlier takes the
        // error branch.
        if (imageGalleryActionSubject != null) {
            return imageGalleryActionSubject;
        } else {
            // This call always throws the uninitialized-property error; the throw null after it
            // only ends the branch for the type checker.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageGalleryActionSubject");
            throw null;
        }
    }

    public io.reactivex.subjects.PublishSubject<Object> imageGalleryActionSubject; // subject

    public XhsActivity activity;
}
