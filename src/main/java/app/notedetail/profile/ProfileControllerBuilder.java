/*
 * Links the profile view, its controller and the injector component through ViewLinker. The
 * constructor adds only null checks on the three arguments, and these run after the superclass
 * constructor has already received them.
 */
package app.notedetail.profile;

import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.v2.notedetail.profile.NoteDetailProfileView;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileControllerBuilder extends ViewLinker<NoteDetailProfileView, ProfileController, ProfileControllerBuilder, NoteDetailProfileBuilder.NoteDetailProfileInjector> {
    public ProfileControllerBuilder(NoteDetailProfileView noteDetailProfileView, ProfileController profileController, NoteDetailProfileBuilder.NoteDetailProfileInjector noteDetailProfileInjector) {
        super(noteDetailProfileView, profileController, noteDetailProfileInjector);
        Intrinsics.checkParameterIsNotNull(noteDetailProfileView, "view");
        Intrinsics.checkParameterIsNotNull(profileController, "controller");
        Intrinsics.checkParameterIsNotNull(noteDetailProfileInjector, "component");
    }
}
