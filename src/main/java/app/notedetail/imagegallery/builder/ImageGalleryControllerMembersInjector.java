/*
 * Plain field setters the item component uses to give ImageGalleryItemController its activity and
 * the parent's action subject; the component null-checks both before calling.
 */
package app.notedetail.imagegallery.builder;

import com.lorvodex.foundation.framework.v2.XhsActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageGalleryControllerMembersInjector {
  public static void injectActivity(ImageGalleryItemController instance, XhsActivity activity) {
    instance.activity = activity;
  }

  public static void injectActionSubject(ImageGalleryItemController instance,
      io.reactivex.subjects.PublishSubject<Object> actionSubject) {
    instance.imageGalleryActionSubject = actionSubject;
  }
}
