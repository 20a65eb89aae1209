/*
 * Sets BrivoLinController's repository and adapter fields directly. BrivoLinComponentImpl calls
 * the two static helpers during inject. injectMembers does not set either field, so calling it
 * alone leaves the controller unchanged.
 */
package brivolin;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

public final class ControllerInjector implements dagger.MembersInjector<BrivoLinController> {
    // The component sets the members through the static helpers below.
    @Override
    public void injectMembers(BrivoLinController instance) {
    }

    public static void injectRepository(BrivoLinController brivoLinController, NoteDetailRepository noteDetailRepository) {
        brivoLinController.repository = noteDetailRepository;
    }

    public static void injectAdapter(BrivoLinController brivoLinController, MultiTypeAdapter multiTypeAdapter) {
        brivoLinController.adapter = multiTypeAdapter;
    }
}
