/*
 * Exposes the adapter's click subject so the controller can observe row taps through the presenter
 * instead of the adapter itself.
 */
package app.profile.editinfo.page;

import app.widget.adapter.linker.BasePresenter;

import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfilePresenter extends BasePresenter<EditInfoAdapter> {
    public final io.reactivex.subjects.PublishSubject<EditCommonInfo> getItemClicks() {
        return getBinder().getClickSubject();
    }

    public EditProfilePresenter(EditInfoAdapter binder) {
        super(binder);
        Intrinsics.checkParameterIsNotNull(binder, "binder");
    }
}
