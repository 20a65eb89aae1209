package app.notedetail.imagegallery.builder;

import com.lorvodex.foundation.framework.v2.XhsActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageGalleryControllerMembersInjector implements m.b<ImageGalleryItemController> {
  public static void injectActivity(ImageGalleryItemController instance, XhsActivity activity) {
    instance.activity = activity;
  }

  public static void injectActionSubject(ImageGalleryItemController instance,
      o.a.q0.c<Object> actionSubject) {
    instance.imageGalleryActionSubject = actionSubject;
  }
}
