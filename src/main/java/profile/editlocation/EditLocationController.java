/*
 * Runs the screen for editing the profile location and whether it is shown. On attach it reads an
 * EditCommonInfo from the launching intent, shows its saved value and visibility, and subscribes
 * to the switch, selector and back-icon events. A selector result for request code 1007 fills
 * country, province and city and rebuilds locationText. The back icon or a back press sends
 * locationText and visibility through the repository and finishes the activity with the outcome.
 */
package profile.editlocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.ControllerExtensionsKt;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;
import com.lorvodex.matrix.v2.profile.editinformation.entities.EditInfoBean;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

import profile.editinfo.nav.EditInfoNavigator;
import profile.editinfo.repo.EditInfoRemoteSource;

public final class EditLocationController extends Controller<EditLocationPresenter, EditLocationController, EditLocationLinker> {

    public XhsActivity activity;

    public EditInfoRemoteSource editUpdateInfoRepository;

    /**
     * 1 when the show-location switch is on and 0 when off; starts from the saved visible value
     * and is sent with every save.
     */
    public int visibility;

    /**
     * Set from the intent extras by readIntentExtras; initLocationView and the selector click read
     * it, so it must be set before either runs.
     */
    public EditCommonInfo editCommonInfo;

    /**
     * Text sent by saveLocation; stays empty when the saved value is blank and nothing has been
     * picked, so a save then sends an empty location.
     */
    public String locationText = "";

    /**
     * The three picked parts stay empty until a selector result arrives; while all are blank, the
     * selector is reopened from the saved value instead.
     */
    public String country = "";

    public String province = "";

    public String city = "";

    /**
     * Concatenates the parts from {@code startIndex} on; a lone "-" part is written as " - ".
     */
    public final String joinLocationParts(int startIndex, List<String> parts) {
        // Parts before startIndex are skipped and the rest are concatenated with no separator:
        // from index 2, [A, B, C, -, D] gives "C - D" and [A, B, C, D] gives "CD".
        Iterator<String> iterator = parts.iterator();
        String result = "";
        int index = 0;
        while (iterator.hasNext()) {
            String part = iterator.next();
            String next = result;
            // When startIndex is at or past the list size the result is the empty string.
            if (index >= startIndex && startIndex < parts.size()) {
                if ("-".equals(part)) {
                    StringBuilder builder = new StringBuilder(result);
                    builder.append(" - ");
                    next = builder.toString();
                } else {
                    StringBuilder builder = new StringBuilder(result);
                    builder.append(part);
                    next = builder.toString();
                }
            }
            index++;
            result = next;
        }
        return result;
    }

    public final XhsActivity getActivity() {
        return this.activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data for request code 1007 is handled; any other result
        // leaves the fields and view unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1007) {
            String extraCountry = data.getStringExtra("country");
            this.country = extraCountry;
            String extraProvince = data.getStringExtra("province");
            this.province = extraProvince;
            String extraCity = data.getStringExtra("city");
            this.city = extraCity;
            StringBuilder builder = new StringBuilder(this.country);
            builder.append(" ");
            builder.append(this.province);
            builder.append(" ");
            builder.append(this.city);
            // Joined with single spaces, e.g. "China Guangdong Shenzhen", the same form as the
            // saved value the selector click splits.
            String location = builder.toString();
            this.locationText = location;
            getPresenter().showLocationName(this.locationText);
            getPresenter().showTips(true);
        }
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // readIntentExtras must run first, because initLocationView and the click handlers
        // dereference editCommonInfo.
        readIntentExtras();
        initLocationView();
        bindEvents();
        // A back press saves the same way as the back icon; saveLocation finishes the activity
        // once the update succeeds or fails.
        ControllerExtensionsKt.obtainBackPressedCallback(this, this.activity, false, () -> {
            MatrixLogger.logInfoTagged("EditLocationController ", "obtainBackPressedCallback");
            saveLocation();
            return Unit.INSTANCE;
        }, 2, null);
    }

    public final void bindEvents() {
        Observable<Boolean> showLocationSwitchChanges = getPresenter().showLocationSwitchChanges();
        Object as = showLocationSwitchChanges.as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe((ObservableSubscribeProxy<Boolean>) as, checked -> {
            // The switch stream skips its initial value, so only changes after subscribing reach
            // here.
            this.visibility = checked ? 1 : 0;
            return Unit.INSTANCE;
        });
        Observable<Unit> selectLocationClicks = getPresenter().selectLocationClicks();
        Object selectAs = selectLocationClicks.as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe((ObservableSubscribeProxy<Unit>) selectAs, unit -> {
            if (StringsKt.isBlank(this.country) && StringsKt.isBlank(this.province) && StringsKt.isBlank(this.city)) {
                // Nothing picked yet: reopen the selector with the saved "country province city" value.
                EditInfoBean editInfo = this.editCommonInfo.getEditInfo();
                if (editInfo != null) {
                    String value = editInfo.getValue();
                    if (value != null) {
                        // Splits on single spaces with no limit, so the list has at least one
                        // element; "A B" gives two parts and opens the selector with city "".
                        List<String> parts = StringsKt.split(value, new String[]{" "}, false, 0);
                        switch (parts.size()) {
                            case 1:
                                EditInfoNavigator.INSTANCE.openLocationDetailEdit(getActivity(), parts.get(0), "", "");
                                break;
                            case 2:
                                EditInfoNavigator.INSTANCE.openLocationDetailEdit(getActivity(), parts.get(0), parts.get(1), "");
                                break;
                            case 3:
                                EditInfoNavigator.INSTANCE.openLocationDetailEdit(getActivity(), parts.get(0), parts.get(1),
                                        parts.get(2));
                                break;
                            // Four or more parts: the first two are country and province and the
                            // rest are joined into the city, e.g. "A B C - D" opens with city "C -
                            // D".
                            default:
                                EditInfoNavigator.INSTANCE.openLocationDetailEdit(getActivity(), parts.get(0), parts.get(1),
                                        joinLocationParts(2, parts));
                                break;
                        }
                    }
                }
            } else {
                EditInfoNavigator.INSTANCE.openLocationDetailEdit(getActivity(), this.country, this.province, this.city);
            }
            return Unit.INSTANCE;
        });
        Observable<Unit> leftIconClicks = getPresenter().leftIconClicks();
        Object leftIconAs = leftIconClicks.as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe((ObservableSubscribeProxy<Unit>) leftIconAs, unit -> {
            saveLocation();
            return Unit.INSTANCE;
        });
    }

    public final EditInfoRemoteSource getRepository() {
        return this.editUpdateInfoRepository;
    }

    public final void initLocationView() {
        String value;
        EditInfoBean editInfo = this.editCommonInfo.getEditInfo();
        if (editInfo != null) {
            value = editInfo.getValue();
        } else {
            value = null;
        }
        boolean isBlank = false;
        // A missing EditInfoBean, a null value or a whitespace-only value all count as blank.
        if (value == null || StringsKt.isBlank(value)) {
            isBlank = true;
        }
        // Blank shows the add-your-location prompt and hides the tips, leaving locationText empty.
        if (isBlank) {
            EditLocationPresenter presenter = getPresenter();
            String addLocationText = this.activity.getString(R.string.matrix_add_your_location);
            presenter.showLocationName(addLocationText);
            getPresenter().showTips(false);
        } else {
            EditInfoBean currentInfo = this.editCommonInfo.getEditInfo();
            if (currentInfo != null) {
                String currentValue = currentInfo.getValue();
                if (currentValue != null) {
                    getPresenter().showLocationName(currentValue);
                    this.locationText = currentValue;
                }
            }
            getPresenter().showTips(true);
        }
        EditInfoBean visibleInfo = this.editCommonInfo.getEditInfo();
        if (visibleInfo != null) {
            int visible = visibleInfo.getVisible();
            // Setting the switch here runs before bindEvents subscribes, so it does not pass
            // through the switch stream; visibility is copied directly instead.
            getPresenter().getShowLocationSwitch().setChecked(visible == 1);
            this.visibility = visible;
        }
    }

    public final void readIntentExtras() {
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Only replaces editCommonInfo when the extras hold a value under this key;
                // otherwise the field keeps its current value.
                EditCommonInfo parcelable = extras.getParcelable("edit_common_info_location_key");
                if (parcelable != null) {
                    this.editCommonInfo = parcelable;
                }
            }
        }
    }

    public final void saveLocation() {
        // Sends the "location" field with locationText and visibility; the activity is finished on
        // both success and error.
        RxUtils.subscribeWithProvider(this.editUpdateInfoRepository.updateInfo("location", this.locationText, Integer.valueOf(this.visibility)), this, result -> {
            Intent intent = new Intent();
            intent.putExtra("update_is_success_key", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            return Unit.INSTANCE;
        }, throwable -> {
            MatrixLogger.logErrorThrowable(throwable);
            Intent intent = new Intent();
            intent.putExtra("update_is_success_key", false);
            // Errors also report RESULT_OK, so callers must read the update_is_success_key flag,
            // here false, to tell the outcomes apart.
            getActivity().setResult(Activity.RESULT_OK, intent);
            String message = throwable.getMessage();
            if (message != null && message.length() > 0) {
                ToastUtils.show(throwable.getMessage());
            } else {
                ToastUtils.show(getActivity().getString(R.string.matrix_new_edit_location_save_error));
            }
            getActivity().finish();
            return Unit.INSTANCE;
        });
    }
}
