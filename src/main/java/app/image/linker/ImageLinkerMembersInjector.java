/*
 * Sets the controller's two subject fields directly. The component calls these static setters,
 * while the interface method only throws UnsupportedOperationException.
 */
package app.image.linker;

import app.image.data.ImageLoadEvent;
import app.card.mark.MarkEvent;
import dagger.MembersInjector;

public final class ImageLinkerMembersInjector implements MembersInjector<ImageLinkerController> {
    /**
     * Plain field writes with no null check; the component checks both values for null before
     * calling.
     */
    public static void injectImageSubject(ImageLinkerController imageLinkerController, io.reactivex.subjects.Subject<ImageLoadEvent> imageSubject) {
        imageLinkerController.imageSubject = imageSubject;
    }

    public static void injectUpdateCornerSubject(ImageLinkerController imageLinkerController, io.reactivex.subjects.Subject<MarkEvent> updateCornerSubject) {
        imageLinkerController.updateCornerSubject = updateCornerSubject;
    }

    // Members are injected through the static methods above.
    @Override
    public void injectMembers(ImageLinkerController imageLinkerController) {
        throw new UnsupportedOperationException();
    }
}
