/*
 * Runs the screen where the user picks a country, province and city, or takes the device's current
 * location, and returns the choice to the calling activity. Calling onAttach runs initView, which
 * loads the first country list and subscribes to clicks, lifecycle events and location callbacks.
 * Every list change comes from the repository as a pair of a new item list and a DiffUtil result,
 * and applyDiffResult puts it on screen. handleClick either drills one level deeper with the save
 * button off, or marks a final choice and binds the save button to that country, province and
 * city. Location permission and the device location switch are checked through dialogs before a
 * location is requested.
 */
package matrix.profile.location;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileCurrentLocalBean;
import com.lorvodex.matrix.v2.profile.editinformation.entities.ProfileLocationBean;
import com.lorvodex.redview.dialog.DMCAlertDialogBuilder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import app.core.ui.lifecycle.ActivityLifecycle;
import app.modules.utils.common.DeviceInfo;
import app.core.utils.rx.RxUtils;
import com.lorvodex.utils.permission.PermissionChecker;

import java.util.List;

import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import profile.location.inject.ProfileLocationPicker;
import lorvodex.lifecycle.linker.Controller;

/**
 * Each injected field below is read through a null check that throws
 * UninitializedPropertyAccessException naming the field. So every field must be set before
 * onAttach, and before any listener or lambda here runs.
 */
public final class ProfileLocationController extends Controller<EditLocationDetailPresenter, ProfileLocationController, EditLocationDetailLinker> {
    public XhsActivity activity;
    public MultiTypeAdapter adapter;
    /**
     * Emits the clicked list items, which are passed to handleClick. Only country, province, city
     * and current-location items have any effect there; other objects are ignored.
     */
    public PublishSubject<Object> clickSubject;
    /**
     * Each emission refreshes the first list item from the repository's current state. It is
     * subscribed in initView.
     */
    public PublishSubject<Unit> locationCallbackSubject;
    /**
     * Holds the country, province and city chosen so far and builds each new list with its diff.
     * It also requests and cancels location updates.
     */
    public ProfileLocationPicker repository;

    /**
     * Routes one clicked item by its type. An item with child areas stores its name and opens the
     * next level with saving turned off. A leaf item marks itself selected, turns saving on and
     * binds save to the names chosen so far. The current-location item is handled only when
     * permission is granted and location is on. Otherwise control falls to
     * checkLocationPermission.
     */
    public final void handleClick(Object obj) {
        if (obj instanceof ProfileLocationBean.Country) {
            ProfileLocationPicker profileLocationPicker = this.repository;
            if (profileLocationPicker != null) {
                ProfileLocationBean.Country country = (ProfileLocationBean.Country) obj;
                // The country name is stored before the child check, so it is kept even when the
                // user goes on to pick a province.
                profileLocationPicker.setCountry(country.getName());
                // A country with one or more administrative areas is not a final answer. Save
                // stays disabled until a province or city without children is picked.
                if (country.getAdministrative_area().size() > 0) {
                    getPresenter().updateSaveButton(false);
                    ProfileLocationPicker profileLocationPicker2 = this.repository;
                    if (profileLocationPicker2 != null) {
                        RxUtils.subscribeWithScope(profileLocationPicker2.onCountrySelected(country), (ScopeProvider) this, pair -> {
                            applyDiffResult(pair);
                            return Unit.INSTANCE;
                        });
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                } else {
                    ProfileLocationPicker profileLocationPicker3 = this.repository;
                    if (profileLocationPicker3 != null) {
                        // The country has no administrative areas, so it is itself the final
                        // choice. onItemSelected returns a list with this row marked.
                        RxUtils.subscribeWithScope(profileLocationPicker3.onItemSelected(obj), (ScopeProvider) this, pair -> {
                            applyDiffResult(pair);
                            return Unit.INSTANCE;
                        });
                        getPresenter().updateSaveButton(true);
                        ProfileLocationPicker profileLocationPicker4 = this.repository;
                        if (profileLocationPicker4 != null) {
                            // Province and city are passed as empty strings, so the result intent
                            // holds only a country, for example ("France", "", "").
                            bindSaveClick(profileLocationPicker4.getCountry(), "", "");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
        } else if (obj instanceof ProfileLocationBean.Province) {
            ProfileLocationPicker profileLocationPicker5 = this.repository;
            if (profileLocationPicker5 != null) {
                ProfileLocationBean.Province province = (ProfileLocationBean.Province) obj;
                // Same pattern one level down. The province name is stored first, and sub-areas
                // decide whether to drill down or finish.
                profileLocationPicker5.setProvince(province.getName());
                if (province.getSub_administrative_area().size() > 0) {
                    getPresenter().updateSaveButton(false);
                    ProfileLocationPicker profileLocationPicker6 = this.repository;
                    if (profileLocationPicker6 != null) {
                        RxUtils.subscribeWithScope(profileLocationPicker6.onProvinceSelected(province), (ScopeProvider) this, pair -> {
                            applyDiffResult(pair);
                            return Unit.INSTANCE;
                        });
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                } else {
                    ProfileLocationPicker profileLocationPicker7 = this.repository;
                    if (profileLocationPicker7 != null) {
                        // A province with no sub-areas ends the choice at this level. The list is
                        // updated through the province-specific selection call rather than
                        // onItemSelected.
                        RxUtils.subscribeWithScope(profileLocationPicker7.onProvinceInCountrySelected(province), (ScopeProvider) this, pair -> {
                            applyDiffResult(pair);
                            return Unit.INSTANCE;
                        });
                        getPresenter().updateSaveButton(true);
                        ProfileLocationPicker profileLocationPicker8 = this.repository;
                        if (profileLocationPicker8 != null) {
                            String country2 = profileLocationPicker8.getCountry();
                            ProfileLocationPicker profileLocationPicker9 = this.repository;
                            if (profileLocationPicker9 != null) {
                                // The result holds country and province with an empty city. Both
                                // names are read back from the repository, not from the clicked
                                // item.
                                bindSaveClick(country2, profileLocationPicker9.getProvince(), "");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("repository");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
        } else if (obj instanceof ProfileLocationBean.City) {
            ProfileLocationPicker profileLocationPicker10 = this.repository;
            if (profileLocationPicker10 != null) {
                ProfileLocationBean.City city = (ProfileLocationBean.City) obj;
                // Cities are always a final level. No child check is made, and the city name
                // completes all three values.
                profileLocationPicker10.setCity(city.getName());
                ProfileLocationPicker profileLocationPicker11 = this.repository;
                if (profileLocationPicker11 != null) {
                    RxUtils.subscribeWithScope(profileLocationPicker11.onCitySelected(city), (ScopeProvider) this, pair -> {
                        applyDiffResult(pair);
                        return Unit.INSTANCE;
                    });
                    getPresenter().updateSaveButton(true);
                    ProfileLocationPicker profileLocationPicker12 = this.repository;
                    if (profileLocationPicker12 != null) {
                        String country22 = profileLocationPicker12.getCountry();
                        ProfileLocationPicker profileLocationPicker13 = this.repository;
                        if (profileLocationPicker13 != null) {
                            String province2 = profileLocationPicker13.getProvince();
                            ProfileLocationPicker profileLocationPicker14 = this.repository;
                            if (profileLocationPicker14 != null) {
                                // All three names come from the repository, so they reflect every
                                // earlier setCountry and setProvince call in this flow.
                                bindSaveClick(country22, province2, profileLocationPicker14.getCity());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("repository");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
        } else if (obj instanceof ProfileCurrentLocalBean) {
            // Current-location row. Both checks below must pass for the row to be used. If either
            // fails, control drops to checkLocationPermission at the end of this branch.
            XhsActivity permissionActivity = this.activity;
            if (permissionActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            if (PermissionChecker.instance.hasPermission(permissionActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                XhsActivity xhsActivity = this.activity;
                if (xhsActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                } else if (DeviceInfo.isLocationEnabled(xhsActivity)) {
                    ProfileCurrentLocalBean profileCurrentLocalBean = (ProfileCurrentLocalBean) obj;
                    // The row is in an error state, so the click retries the location request
                    // instead of selecting anything.
                    if (profileCurrentLocalBean.getMIsError()) {
                        ProfileLocationPicker profileLocationPicker15 = this.repository;
                        if (profileLocationPicker15 != null) {
                            profileLocationPicker15.requestLocation();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                            throw null;
                        }
                    } else {
                        String mCountry = profileCurrentLocalBean.getMCountry();
                        // The item only counts as a location once it no longer shows a status text
                        Activity activity2 = this.activity;
                        if (activity2 != null) {
                            // If the row shows the in-progress text or the
                            // turn-on-location-service text, the click returns without a
                            // selection.
                            if (!Intrinsics.areEqual((Object) mCountry, (Object) activity2.getString(R.string.matrix_profile_is_locationing))) {
                                Activity activity3 = this.activity;
                                if (activity3 != null) {
                                    if (!Intrinsics.areEqual((Object) mCountry, (Object) activity3.getString(R.string.matrix_profile_open_location_service))) {
                                        ProfileLocationPicker profileLocationPicker16 = this.repository;
                                        if (profileLocationPicker16 != null) {
                                            // The located country name is stored as the only
                                            // value. The row is then selected like a country
                                            // without subdivisions.
                                            profileLocationPicker16.setCountry(mCountry);
                                            ProfileLocationPicker profileLocationPicker17 = this.repository;
                                            if (profileLocationPicker17 != null) {
                                                RxUtils.subscribeWithScope(profileLocationPicker17.onItemSelected(obj), (ScopeProvider) this, pair -> {
                                                    applyDiffResult(pair);
                                                    return Unit.INSTANCE;
                                                });
                                                getPresenter().updateSaveButton(true);
                                                ProfileLocationPicker profileLocationPicker18 = this.repository;
                                                if (profileLocationPicker18 != null) {
                                                    // Saving from the current-location row returns just
                                                    // the country, with empty province and city.
                                                    bindSaveClick(profileLocationPicker18.getCountry(), "", "");
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("repository");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                                            throw null;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            } else {
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                }
            }
            // Reached only when permission is missing or location services are off. Every other
            // path in this branch returns earlier.
            checkLocationPermission();
        }
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // The view must be set up after the base attach. initView reads the presenter and injected
        // fields and starts the subscriptions tied to this controller's scope.
        initView();
    }

    /**
     * Picks one of four outcomes. With permission granted and location on, it requests a location
     * right away. With permission but location off, it shows a dialog that opens location
     * settings. Without permission and with no rationale to show, it shows a dialog that opens
     * this app's settings page. Without permission but with a rationale to show, it shows a dialog
     * that asks for the permission directly.
     */
    public final void checkLocationPermission() {
        XhsActivity permissionActivity = this.activity;
        if (permissionActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        if (PermissionChecker.instance.hasPermission(permissionActivity, "android.permission.ACCESS_FINE_LOCATION")) {
            XhsActivity xhsActivity = this.activity;
            if (xhsActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            } else if (DeviceInfo.isLocationEnabled(xhsActivity)) {
                ProfileLocationPicker profileLocationPicker = this.repository;
                if (profileLocationPicker != null) {
                    profileLocationPicker.requestLocation();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }
            } else {
                // Permission is granted but the location service is off
                XhsActivity xhsActivity2 = this.activity;
                if (xhsActivity2 != null) {
                    // In every dialog here, the cancel button still calls requestLocation. How the
                    // repository handles missing permission or a switched-off service is left to
                    // it.
                    DMCAlertDialogBuilder dMCAlertDialogBuilder = new DMCAlertDialogBuilder(xhsActivity2);
                    dMCAlertDialogBuilder.setTitle(R.string.matrix_profile_find_friend_position_switch);
                    dMCAlertDialogBuilder.setMessage(R.string.matrix_profile_position_gps_msg);
                    dMCAlertDialogBuilder.setPositiveButton(R.string.matrix_profile_nextStep, new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // FLAG_ACTIVITY_NEW_TASK is set above so the settings screen opens in
                            // its own task. If no activity handles the location-source action, the
                            // general settings screen is tried next. A failure there is ignored,
                            // and the dialog simply closes.
                            try {
                                ProfileLocationController.this.getActivity().startActivity(intent);
                            } catch (ActivityNotFoundException notFound) {
                                intent.setAction("android.settings.SETTINGS");
                                try {
                                    ProfileLocationController.this.getActivity().startActivity(intent);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    });
                    dMCAlertDialogBuilder.setNegativeButton(R.string.matrix_profile_cancel, new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            ProfileLocationController.this.getRepository().requestLocation();
                        }
                    });
                    dMCAlertDialogBuilder.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            XhsActivity xhsActivity3 = this.activity;
            if (xhsActivity3 != null) {
                // The rationale check returns true when the system wants an explanation shown
                // before asking again. In that case the dialog further down requests the
                // permission itself.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(xhsActivity3, "android.permission.ACCESS_FINE_LOCATION")) {
                    // The permission can only be granted from the app settings
                    XhsActivity xhsActivity4 = this.activity;
                    if (xhsActivity4 != null) {
                        DMCAlertDialogBuilder dMCAlertDialogBuilder2 = new DMCAlertDialogBuilder(xhsActivity4);
                        dMCAlertDialogBuilder2.setTitle(R.string.matrix_profile_find_friend_position_switch);
                        dMCAlertDialogBuilder2.setMessage(R.string.matrix_profile_position_permission_twice_msg);
                        dMCAlertDialogBuilder2.setPositiveButton(R.string.matrix_profile_nextStep, new DialogInterface.OnClickListener() {
                            public final void onClick(DialogInterface dialogInterface, int which) {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                // The package URI opens this app's own details page in system
                                // settings, where the permission can be switched on by hand.
                                intent.setData(Uri.fromParts("package", ProfileLocationController.this.getActivity().getPackageName(), null));
                                ProfileLocationController.this.getActivity().startActivity(intent);
                            }
                        });
                        dMCAlertDialogBuilder2.setNegativeButton(R.string.matrix_profile_cancel, new DialogInterface.OnClickListener() {
                            public final void onClick(DialogInterface dialogInterface, int which) {
                                ProfileLocationController.this.getRepository().requestLocation();
                            }
                        });
                        dMCAlertDialogBuilder2.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                XhsActivity xhsActivity5 = this.activity;
                if (xhsActivity5 != null) {
                    DMCAlertDialogBuilder dMCAlertDialogBuilder3 = new DMCAlertDialogBuilder(xhsActivity5);
                    dMCAlertDialogBuilder3.setTitle(R.string.matrix_profile_find_friend_position_switch);
                    dMCAlertDialogBuilder3.setMessage(R.string.matrix_profile_position_permission_msg);
                    dMCAlertDialogBuilder3.setPositiveButton(R.string.matrix_profile_nextStep, new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            PermissionChecker permissionChecker = PermissionChecker.instance;
                            XhsActivity activity = ProfileLocationController.this.getActivity();
                            // Both permission callbacks do nothing. A new location attempt happens
                            // on the next ON_RESUME set up in initView, or when the user taps the
                            // current-location row again.
                            permissionChecker.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                                    permission -> Unit.INSTANCE, permission -> Unit.INSTANCE);
                        }
                    });
                    dMCAlertDialogBuilder3.setNegativeButton(R.string.matrix_profile_cancel, new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            ProfileLocationController.this.getRepository().requestLocation();
                        }
                    });
                    dMCAlertDialogBuilder3.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Used from dialog listeners and lambdas that run later. It throws rather than returning null
     * if the field was never set.
     */
    public final ProfileLocationPicker getRepository() {
        ProfileLocationPicker profileLocationPicker = this.repository;
        if (profileLocationPicker != null) {
            return profileLocationPicker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Same null check as getRepository. Used to start settings screens, set the result and finish
     * the screen.
     */
    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Binds a click on the save view to returning these three values. The strings are captured
     * when this method is called, so later changes in the repository do not change them. Empty
     * strings stand for levels that were not chosen.
     */
    public final void bindSaveClick(String country, String province, String city) {
        // Clicks are throttled with the default window of RxUtils. The subscription is tied to
        // this controller through AutoDispose, so it ends with the controller's scope.
        Object as = RxUtils.throttleClicks$default(getPresenter().getSaveView(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe((ObservableSubscribeProxy) as, unit -> {
            Intent intent = new Intent();
            intent.putExtra("country", country);
            intent.putExtra("province", province);
            intent.putExtra("city", city);
            // The extras use the keys "country", "province" and "city" with RESULT_OK, and the
            // screen then closes. A caller reading the result must use these same keys.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            return Unit.INSTANCE;
        });
    }

    /**
     * Sets up the list, the cancel button and all stream subscriptions. The recycler view gets the
     * adapter before any list is applied, because applyDiffResult pushes its changes into that
     * same adapter.
     */
    public final void initView() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        getPresenter().setupRecyclerView(multiTypeAdapter);
        // Cancel finishes without setting a result, so the calling activity gets Android's default
        // cancelled result and no location extras.
        Object as = RxUtils.throttleClicks$default(getPresenter().getCancelView(), 0L, 1, null).as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe((ObservableSubscribeProxy) as, unit -> {
            getActivity().finish();
            return Unit.INSTANCE;
        });
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            // Location work follows the activity's lifecycle. Updates start on every resume and
            // are cancelled on pause, so no location request runs while the screen is in the
            // background. A null event is skipped.
            RxUtils.subscribeWithScope(xhsActivity.lifecycle(), this, lifecycleEvent -> {
                if (lifecycleEvent == null) {
                    return Unit.INSTANCE;
                }
                switch (lifecycleEvent) {
                    case ON_RESUME:
                        // On resume the location-service state is checked again, for example after
                        // the user comes back from a settings screen opened by a dialog. The first
                        // item is then rebuilt to show that state.
                        getRepository().checkLocationService();
                        // The location request is posted 200 milliseconds later on the recycler
                        // view. This lets the refreshed first item go out before a new request
                        // starts.
                        RxUtils.subscribeWithScope(getRepository().refreshFirstItem(), this, pair -> {
                            applyDiffResult(pair);
                            return Unit.INSTANCE;
                        });
                        ((ViewGroup) getPresenter().getLocationRecyclerView()).postDelayed(() -> getRepository().requestLocation(), 200L);
                        break;
                    // Cancelling on pause pairs with the request made on resume.
                    case ON_PAUSE:
                        getRepository().cancelLocationRequest();
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            });
            ProfileLocationPicker profileLocationPicker = this.repository;
            if (profileLocationPicker != null) {
                // Loads the top-level country list, which becomes the first list shown. Later
                // lists are diffed against it through setCurrentList in applyDiffResult.
                RxUtils.subscribeWithScope(profileLocationPicker.loadCountryList(), (ScopeProvider) this, pair -> {
                    applyDiffResult(pair);
                    return Unit.INSTANCE;
                });
                PublishSubject<Object> publishSubject = this.clickSubject;
                if (publishSubject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickSubject");
                    throw null;
                }
                // Every emitted item goes to handleClick on the subscription's thread. The
                // subscription lasts as long as this controller's scope.
                RxUtils.subscribeWithScope(publishSubject, (ScopeProvider) this, obj -> {
                    handleClick(obj);
                    return Unit.INSTANCE;
                });
                PublishSubject<Unit> publishSubject2 = this.locationCallbackSubject;
                if (publishSubject2 != null) {
                    // Each location callback only rebuilds the first list item, for example to
                    // show the located country or an error. The rest of the list stays as it was.
                    RxUtils.subscribeWithScope(publishSubject2, this, unit -> {
                        RxUtils.subscribeWithScope(getRepository().refreshFirstItem(), this, pair -> {
                            applyDiffResult(pair);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationCallbackSubject");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Applies one list change from the repository. The adapter gets the new items first, and the
     * precomputed diff is then dispatched to it, so rebinding rows reads the new items. The
     * repository records the same list, so the next diff is computed against what is shown. The
     * layout manager's saved state is restored last, so the scroll position survives the update.
     */
    public final void applyDiffResult(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        // Keep the scroll position across the list update
        RecyclerView.LayoutManager layoutManager = getPresenter().getLocationRecyclerView().getLayoutManager();
        // The layout state is captured before the list changes. Without it, the notifications from
        // dispatchUpdatesTo could move the scroll position. If there is no layout manager, nothing
        // is saved or restored.
        Parcelable onSaveInstanceState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.setItems((List) pair.getFirst());
            DiffUtil.DiffResult diffResult = pair.getSecond();
            MultiTypeAdapter multiTypeAdapter2 = this.adapter;
            if (multiTypeAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Dispatching the diff sends fine-grained insert, remove, move and change
            // notifications instead of a full reload. This only works because setItems above
            // already replaced the list the diff was computed against.
            diffResult.dispatchUpdatesTo((RecyclerView.Adapter) multiTypeAdapter2);
            ProfileLocationPicker profileLocationPicker = this.repository;
            if (profileLocationPicker != null) {
                // Without this, the repository would compute its next diff from a stale list, and
                // the updates dispatched to the adapter would not match the rows shown.
                profileLocationPicker.setCurrentList((List) pair.getFirst());
                RecyclerView.LayoutManager layoutManager2 = getPresenter().getLocationRecyclerView().getLayoutManager();
                if (layoutManager2 != null) {
                    // Restoring the saved state puts the scroll position back after the diff is
                    // applied. For example, while the user is scrolled down a long list,
                    // refreshing only the first item leaves the view where it was.
                    layoutManager2.onRestoreInstanceState(onSaveInstanceState);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
