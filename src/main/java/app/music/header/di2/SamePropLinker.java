/*
 * Joins the same-prop view, controller and component. On construction it passes the controller's
 * repository to the component's inject8, so the repository is set up through the controller that
 * owns it.
 */
package app.music.header.di2;

import com.lorvodex.matrix.v2.nns.sameprop.SamePropView;
import org.jetbrains.annotations.NotNull;
import lorvodex.lifecycle.linker.ViewLinker;

/**
 * 同款氛围Linker
 */
public final class SamePropLinker extends ViewLinker<SamePropView, SamePropController, SamePropLinker, SamePropBuilder.SamePropComponent> {

    public SamePropLinker(@NotNull SamePropView view, @NotNull SamePropController controller, @NotNull SamePropBuilder.SamePropComponent component) {
        super(view, controller, component);
        component.inject8(controller.getRepository());
    }

}
