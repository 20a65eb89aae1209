/*
 * Field setters the gallery component calls from injectMembers to hand the controller its
 * repository, list adapter and action subject; each assigns the argument as is, and null checks
 * happen in the component and factories before these calls.
 */
package app.notedetail.imagegallery;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageGalleryMembersInjector {
  public static void injectRepository(ImageGalleryController instance,
      NoteDetailRepository repository) {
    instance.repository = repository;
  }

  public static void injectAdapter(ImageGalleryController instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectActionSubject(ImageGalleryController instance,
      io.reactivex.subjects.PublishSubject<Object> actionSubject) {
    instance.imageGalleryActionSubject = actionSubject;
  }
}
