/*
 * Turns a tap on a school row into the screen's result. Once attached, the controller listens to
 * the presenter's keyword stream. For each name it stores the name in the activity's intent under
 * "school_name", sets RESULT_OK with that intent, and finishes the activity. activity and
 * schoolModel are filled by injection, and getActivity throws if activity was never set.
 */
package profile.editschool.selectschool.inject;

import android.app.Activity;
import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import profile.editschool.selectschool.model.SchoolSearchModel;
import app.core.utils.rx.RxUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectSchoolController extends Controller<SelectSchoolPresenter, SelectSchoolController, SelectSchoolLinker> {

    @Inject
    public XhsActivity activity;

    @Inject
    public SchoolSearchModel schoolModel;

    @Override
    public void onAttach(@Nullable Bundle bundle) {
        super.onAttach(bundle);
        bindSchoolSelection();
    }

    public final void bindSchoolSelection() {
        // autoDisposable(this) uses the controller as the scope, so the subscription ends with the
        // controller's lifecycle.
        Object observableAs = ((Observable) getPresenter().getKeywordSubject()).as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(observableAs, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe((ObservableSubscribeProxy) observableAs, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                invoke2(str);
                return Unit.INSTANCE;
            }

            public final void invoke2(String str) {
                // The activity's own intent is reused as the result data, so the extra must be
                // written before setResult reads the intent.
                getActivity().getIntent().putExtra("school_name", str);
                ((Activity) getActivity()).setResult(Activity.RESULT_OK, getActivity().getIntent());
                getActivity().finish();
            }
        });
    }

    @NotNull
    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        // Reading before injection throws UninitializedPropertyAccessException instead of
        // returning null.
        if (xhsActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return xhsActivity;
    }


    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
