/*
 * Static setters that write the activity, adapter and repository into a SchoolSearchController's
 * public fields; EditSchoolComponent calls all three after binding the presenter, and they do no
 * null checks of their own.
 */
package calvolix;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import profile.editschool.selectschool.model.SchoolSearchModel;
import dagger.MembersInjector;

public final class SchoolSearchInjector {
    public static void injectActivity(SchoolSearchController schoolSearchController, XhsActivity activity) {
        schoolSearchController.activity = activity;
    }

    public static void injectAdapter(SchoolSearchController schoolSearchController, MultiTypeAdapter adapter) {
        schoolSearchController.adapter = adapter;
    }

    public static void injectRepository(SchoolSearchController schoolSearchController, SchoolSearchModel schoolSearchModel) {
        schoolSearchController.repository = schoolSearchModel;
    }
}
