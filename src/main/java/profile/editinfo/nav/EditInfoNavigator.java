/*
 * Launches each profile-field editing screen for a result from a calling Activity, and holds one
 * process-wide editing flag. Every open method rejects null arguments and builds an explicit
 * Intent for its screen. It attaches the current field as an EditCommonInfo parcelable under a
 * field-specific key, or three location strings for the detail screen. It then calls
 * startActivityForResult with its own request code, so the caller can tell the returning screens
 * apart in onActivityResult. No method here waits for or reads the result; the calling activity
 * handles it.
 */
package profile.editinfo.nav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvodex.matrix.v2.profile.editinformation.editbirthday.EditNewBirthDayActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editdescription.EditDescriptionActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editgender.EditGenderActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editlocation.EditLocationActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationdetail.EditLocationDetailActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editnickname.EditNewNameActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editredid.EditNewRedIdActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editschool.EditSchoolActivity;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import kotlin.jvm.internal.Intrinsics;

public final class EditInfoNavigator {
    /**
     * Single shared instance; the class keeps no instance fields, so all calls can go through it.
     */
    public static final EditInfoNavigator INSTANCE = new EditInfoNavigator();
    /**
     * Static, so the flag is shared by every caller in the process; it is set and read only
     * through setEditing and isEditing, and no open method changes it.
     */
    public static boolean editing;

    public final void setEditing(boolean value) {
        editing = value;
    }

    public final boolean isEditing() {
        return editing;
    }

    /**
     * The key string and request code are the link to the target screen and to the caller's
     * onActivityResult; each method here uses a distinct code between 1000 and 1007.
     */
    public final void openNameEdit(Activity activity, EditCommonInfo editCommonInfo) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(editCommonInfo, "editCommonInfo");
        Intent intent = new Intent(activity, EditNewNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("edit_common_info_name_key", editCommonInfo);
        intent.putExtras(bundle);
        // Starting for a result sends the edit screen's outcome back to this activity tagged with
        // request code 1000.
        activity.startActivityForResult(intent, 1000);
    }

    public final void openRedIdEdit(Activity activity, EditCommonInfo editCommonInfo) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(editCommonInfo, "editCommonInfo");
        Intent intent = new Intent(activity, EditNewRedIdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("edit_common_info_red_id_key", editCommonInfo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1001);
    }

    public final void openGenderEdit(Activity activity, EditCommonInfo editCommonInfo) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(editCommonInfo, "editCommonInfo");
        Intent intent = new Intent(activity, EditGenderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("edit_common_info_gender_key", editCommonInfo);
        intent.putExtras(bundle);
        // Gender uses 1003 and birthday uses 1002, so the codes do not follow the method order;
        // match results on the code, not on position.
        activity.startActivityForResult(intent, 1003);
    }

    public final void openBirthdayEdit(Activity activity, EditCommonInfo editCommonInfo) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(editCommonInfo, "editCommonInfo");
        Intent intent = new Intent(activity, EditNewBirthDayActivity.class);
        // Puts the parcelable straight into the intent extras instead of through a separate
        // Bundle. putExtras copies a bundle's entries into those same extras, so both styles leave
        // one extra under the field key.
        intent.putExtra("edit_common_info_birthday_key", editCommonInfo);
        activity.startActivityForResult(intent, 1002);
    }

    public final void openSchoolEdit(Activity activity, EditCommonInfo editCommonInfo) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(editCommonInfo, "editCommonInfo");
        Intent intent = new Intent(activity, EditSchoolActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("edit_common_info_school_key", editCommonInfo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1004);
    }

    public final void openDescriptionEdit(Activity activity, EditCommonInfo editCommonInfo) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(editCommonInfo, "editCommonInfo");
        Intent intent = new Intent(activity, EditDescriptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("edit_common_info_desc_key", editCommonInfo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1005);
    }

    public final void openLocationEdit(Activity activity, EditCommonInfo editCommonInfo) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(editCommonInfo, "editCommonInfo");
        Intent intent = new Intent(activity, EditLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("edit_common_info_location_key", editCommonInfo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1006);
    }

    /**
     * Unlike the other methods, this one carries plain country, province and city strings as three
     * separate extras rather than an EditCommonInfo. All three are checked for null, so an unknown
     * level has to be passed as a non-null value.
     */
    public final void openLocationDetailEdit(Activity context, String country, String province, String city) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(province, "province");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intent intent = new Intent(context, EditLocationDetailActivity.class);
        intent.putExtra("country", country);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        // Request code 1007 is the last of the 1000–1007 set used in this class.
        context.startActivityForResult(intent, 1007);
    }
}
