/*
 * Static field setters that EmptyComponentImpl calls to fill the EmptyController's repository and
 * adapter. They assign directly without checks, relying on the component's null checks.
 */
package note.detail.empty;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.MembersInjector;

public final class EmptyControllerInjector implements MembersInjector<EmptyController> {

  // Members are set through the static helpers by the generated component.
  @Override
  public void injectMembers(EmptyController instance) {
  }

  public static void injectRepository(EmptyController instance, NoteDetailRepository repository) {
    instance.repository = repository;
  }

  public static void injectAdapter(EmptyController instance, MultiTypeAdapter adapter) {
    instance.adapter = adapter;
  }
}
