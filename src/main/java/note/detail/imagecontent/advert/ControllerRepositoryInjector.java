/*
 * Sets AdvertController's public repository field. DaggerAdvertComponent calls it during
 * injection.
 */
package note.detail.imagecontent.advert;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;


public final class ControllerRepositoryInjector {
  public static void injectRepository(AdvertController instance, NoteDetailRepository repository) {
    instance.repository = repository;
  }
}
