/*
 * Sets the country, province, city and location callback subject on a ProfileLocationPicker. The
 * three strings go through the picker's setter methods, so any logic in those setters runs, while
 * the callback subject is written straight into its field.
 */
package profile.location.inject;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class AddressMembersInjector {
    public static void injectCountry(ProfileLocationPicker profileLocationPicker, String str) {
        profileLocationPicker.setCountry(str);
    }

    public static void injectCity(ProfileLocationPicker profileLocationPicker, String str) {
        profileLocationPicker.setCity(str);
    }

    public static void injectLocationCallbackSubject(ProfileLocationPicker profileLocationPicker, PublishSubject<Unit> publishSubject) {
        profileLocationPicker.locationCallbackSubject = publishSubject;
    }

    public static void injectProvince(ProfileLocationPicker profileLocationPicker, String str) {
        profileLocationPicker.setProvince(str);
    }
}
