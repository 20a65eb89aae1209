/*
 * Routes the edit-announcement screen and owns at most one settings child router at a time. The
 * child comes from a builder bound to this screen's component. attachChildRouter creates and
 * attaches it, and detachChildRouter removes it and clears the field.
 */
package app.group.announcement;

import lorvodex.lifecycle.linker.ViewLinker;
import app.valranix.settings.SettingsPresenterBuilder;
import app.valranix.settings.SettingsRouter;

import com.lorvodex.im.v2.group.announcement.EditGroupAnnouncementView;

public final class EditAnnouncementRouter extends ViewLinker<EditGroupAnnouncementView, EditAnnouncementController, EditAnnouncementRouter, EditGroupAnnouncementBuilder.Component> {
    public final SettingsPresenterBuilder builder;
    public SettingsRouter childRouter;

    /**
     * Builds a new child on each call and attaches it only if build returned non-null; the field
     * keeps it for detachChildRouter.
     */
    public final void attachChildRouter() {
        this.childRouter = this.builder.build();
        SettingsRouter router = this.childRouter;
        if (router != null) {
            attachChild(router);
        }
    }

    /**
     * Does nothing when no child is held; otherwise detaches it and nulls the field, so a second
     * call is a no-op.
     */
    public final void detachChildRouter() {
        SettingsRouter router = this.childRouter;
        if (router != null) {
            detachChild(router);
            this.childRouter = null;
        }
    }

    public EditAnnouncementRouter(EditGroupAnnouncementView editGroupAnnouncementView, EditAnnouncementController editAnnouncementController, EditGroupAnnouncementBuilder.Component component) {
        super(editGroupAnnouncementView, editAnnouncementController, component);
        // The builder shares the component passed to super.
        this.builder = new SettingsPresenterBuilder(component);
    }
}
