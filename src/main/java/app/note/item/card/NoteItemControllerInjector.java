/*
 * Sets the controller's two subject fields in one of two ways. injectMembers fills both from its
 * stored providers, while the static methods set one field each, which is how
 * DaggerNoteItemComponent uses this class. Both paths only assign, so nothing is checked for null
 * here.
 */
package app.note.item.card;

import com.lorvodex.entities.NoteItemBean;

import javax.inject.Provider;

import dagger.MembersInjector;
import io.reactivex.subjects.PublishSubject;

public final class NoteItemControllerInjector implements MembersInjector<NoteItemController> {
  @Override
  public void injectMembers(NoteItemController instance) {
    // Each provider's get is called once per injection; whether repeated injections share an
    // instance depends on the providers passed in.
    injectClickEventSubject(instance, clickEventSubjectProvider.get());
    injectLikeSubject(instance, likeSubjectProvider.get());
  }

  public static void injectClickEventSubject(NoteItemController instance,
      PublishSubject<NoteItemController.CollectionItemSubjectEvent> clickEventSubject) {
    instance.clickEventSubject = clickEventSubject;
  }

  public static void injectLikeSubject(NoteItemController instance,
      PublishSubject<NoteItemBean> likeSubject) {
    instance.likeSubject = likeSubject;
  }

  private final Provider<PublishSubject<NoteItemController.CollectionItemSubjectEvent>> clickEventSubjectProvider;

  private final Provider<PublishSubject<NoteItemBean>> likeSubjectProvider;

  public NoteItemControllerInjector(
      Provider<PublishSubject<NoteItemController.CollectionItemSubjectEvent>> clickEventSubjectProvider,
      Provider<PublishSubject<NoteItemBean>> likeSubjectProvider) {
    this.clickEventSubjectProvider = clickEventSubjectProvider;
    this.likeSubjectProvider = likeSubjectProvider;
  }
}
