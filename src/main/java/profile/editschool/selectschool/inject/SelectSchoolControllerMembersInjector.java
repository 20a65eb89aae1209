/*
 * Sets a controller's activity and schoolModel fields. injectMembers pulls one value from each
 * provider per call, activity first. The component calls the static setters directly with values
 * from its dependency instead of going through providers.
 */
package profile.editschool.selectschool.inject;

import profile.editschool.selectschool.model.SchoolSearchModel;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSchoolControllerMembersInjector implements MembersInjector<SelectSchoolController> {

    @Override
    public void injectMembers(SelectSchoolController instance) {
        SelectSchoolControllerMembersInjector.injectActivity(instance, this.activityProvider.get());
        SelectSchoolControllerMembersInjector.injectSchoolModel(instance, this.schoolModelProvider.get());
    }

    public static void injectActivity(SelectSchoolController instance, XhsActivity activity) {
        instance.activity = activity;
    }

    public static void injectSchoolModel(SelectSchoolController instance, SchoolSearchModel schoolSearchModel) {
        instance.schoolModel = schoolSearchModel;
    }

    /**
     * The providers are only stored here, so each value is fetched at injection time.
     */
    public SelectSchoolControllerMembersInjector(Provider<XhsActivity> provider, Provider<SchoolSearchModel> provider2) {
        this.activityProvider = (Provider) provider;
        this.schoolModelProvider = (Provider) provider2;
    }

    private Provider<XhsActivity> activityProvider;

    private Provider<SchoolSearchModel> schoolModelProvider;
}
