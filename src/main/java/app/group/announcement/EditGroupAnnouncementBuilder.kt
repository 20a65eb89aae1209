/*
 * Builds the edit-group-announcement screen. It inflates the view, creates the controller, and
 * assembles a Dagger component from the parent dependency and a Module tied to the activity. The
 * Module exposes the activity, a presenter over the view, the group id, role and announcement text
 * read from the activity's intent extras, and a repository. The returned router holds the view,
 * controller and component together.
 */
package app.group.announcement

import android.view.LayoutInflater
import android.view.ViewGroup
import app.valranix.settings.SettingsPresenterBuilder
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.im.R
import com.lorvodex.im.v2.group.announcement.EditGroupAnnouncementView
import dagger.Provides
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.message.group.AnnouncementRepository

class EditGroupAnnouncementBuilder(dependency: Dependency) : ViewBuilder<EditGroupAnnouncementView, EditAnnouncementRouter, EditGroupAnnouncementBuilder.Dependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EditGroupAnnouncementView {
        return inflater.inflate(R.layout.im_activity_edit_group_announcement, parentViewGroup, false) as EditGroupAnnouncementView
    }

    /**
     * Takes the hosting activity because the Module reads all three group values from that
     * activity's launch intent, so it must be the activity started with those extras.
     */
    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): EditAnnouncementRouter {
        val view = createView(parentViewGroup)
        val controller = EditAnnouncementController()
        val component = DaggerChatComponent.builder()
                .component(dependency)
                .module(Module(view, controller, activity))
                .build()
        return EditAnnouncementRouter(view, controller, component)
    }

    interface Dependency

    interface Component : SettingsPresenterBuilder.ActivityDependency,
            Injector<EditAnnouncementController>

    @dagger.Module
    class Module(view: EditGroupAnnouncementView, controller: EditAnnouncementController, val activity: XhsActivity)
        : ViewController<EditGroupAnnouncementView, EditAnnouncementController>(view, controller) {
        @Provides
        fun activity() = activity
        @Provides
        fun presenter(): AnnouncementEditPresenter {
            return AnnouncementEditPresenter(view)
        }
        @Provides
        fun getGroupId(): String {
            // An absent extra falls back to an empty string, so the provided value is never null.
            // For example, an intent without "group_id" yields "".
            return activity.intent.getStringExtra("group_id") ?: ""
        }
        @Provides
        fun getGroupRole():String {
            return activity.intent.getStringExtra("group_role") ?:""
        }

        @Provides
        fun getAnnouncement() :String {
            return activity.intent.getStringExtra("group_announcement") ?: ""
        }

        @Provides
        fun repository(): AnnouncementRepository {
            // The binding is unscoped, so Dagger creates a new repository for each request.
            return AnnouncementRepository()
        }
    }

}
