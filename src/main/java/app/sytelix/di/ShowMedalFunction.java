/*
 * Function reference that turns a user id into the Observable from UserServices.showSyteLixMedal.
 * It calls the service passed to the constructor, which is stored as the receiver.
 * SyteLixPostController wraps it in FunctionAdapter and uses it as the flatMap step that sends the
 * medal request.
 */
package app.sytelix.di;

import app.bean.ApiResult;
import com.lorvodex.matrix.profile.services.UserServices;

import io.reactivex.Observable;

import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Function reference to UserServices.showSyteLixMedal.
public final class ShowMedalFunction extends FunctionReference implements Function1 {
    public ShowMedalFunction(UserServices services) {
        super(1, services);
    }

    @Override
    public Object invoke(Object userId) {
        // Casts to String, so a non-string argument throws ClassCastException.
        return invoke((String) userId);
    }

    public final Observable<ApiResult> invoke(String userId) {
        // A null id throws here, before any request is built.
        Intrinsics.checkParameterIsNotNull(userId, "p1");
        return ((UserServices)this.receiver).showSyteLixMedal(userId);
    }

    public final String getName() {
        return "showSyteLixMedal";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserServices.class);
    }

    public final String getSignature() {
        // JVM descriptor reported for reflection; it must match showSyteLixMedal's real
        // signature.
        return "showSyteLixMedal(Ljava/lang/String;)Lio/reactivex/Observable;";
    }
}
