/*
 * Writes the adapter and repository fields of a SubCommentLoadMoreController through static
 * setters that DaggerSubCommentComponent calls, while the instance method injectMembers only
 * throws.
 */
package notedetail.subcommentloadmore;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

public final class ControllerMembersInjector implements MembersInjector<SubCommentLoadMoreController> {
  @Override
  public void injectMembers(SubCommentLoadMoreController instance) {
    // Injection goes through the component's own inject method, so a call here fails at once.
    throw new IllegalStateException("Handled in component");
  }

  public static void injectAdapter(SubCommentLoadMoreController instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRepository(SubCommentLoadMoreController instance, NoteDetailRepository repository) {
    instance.repository = repository;
  }
}
