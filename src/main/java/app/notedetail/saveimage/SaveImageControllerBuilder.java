/*
 * Links the save-image view, controller and injector through ViewLinker. The constructor passes
 * all three to the superclass, then throws if any of them is null.
 */
package app.notedetail.saveimage;

import lorvodex.lifecycle.linker.ViewLinker;
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageControllerBuilder extends ViewLinker<SaveImageView, SaveImageController, SaveImageControllerBuilder, SaveImageBuilder.SaveImageInjector> {
    public SaveImageControllerBuilder(SaveImageView saveImageView, SaveImageController saveImageController, SaveImageBuilder.SaveImageInjector saveImageInjector) {
        super(saveImageView, saveImageController, saveImageInjector);
        Intrinsics.checkParameterIsNotNull(saveImageView, "view");
        Intrinsics.checkParameterIsNotNull(saveImageController, "controller");
        Intrinsics.checkParameterIsNotNull(saveImageInjector, "component");
    }
}
