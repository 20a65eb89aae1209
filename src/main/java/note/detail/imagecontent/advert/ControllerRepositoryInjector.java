package note.detail.imagecontent.advert;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import dagger.MembersInjector;

public final class ControllerRepositoryInjector implements MembersInjector<LotteryAdvertController> {
  /**
   * Sets the public field directly. It must run before any lottery fetch or registration uses the
   * repository.
   */
  public static void injectRepository(LotteryAdvertController instance, NoteDetailRepository repository) {
    instance.repository = repository;
  }
}
