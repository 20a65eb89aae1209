package app.sytelix.di;

import app.bean.ApiResult;
import com.lorvodex.matrix.profile.services.UserServices;

import o.a.Observable;

import p.d0.KDeclarationContainer;
import p.z.b.Function1;
import p.z.c.FunctionReference;
import p.z.c.Intrinsics;
import p.z.c.Reflection;

// Function reference to UserServices.showSyteLixMedal.
public final class ShowMedalFunction extends FunctionReference implements Function1<String, Observable<ApiResult>> {
    /**
     * Bound to this services instance; each call sends one medal request for the given user id.
     */
    public ShowMedalFunction(UserServices services) {
        super(1, services);
    }

    @Override
    public final Observable<ApiResult> invoke(String userId) {
        // A null user id throws here before any request is sent.
        Intrinsics.b(userId, "p1");
        return ((UserServices)this.receiver).showSyteLixMedal(userId);
    }

    public final String getName() {
        return "showSyteLixMedal";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.a(UserServices.class);
    }

    public final String getSignature() {
        // JVM descriptor reported for reflection; it must match showSyteLixMedal's real
        // signature.
        return "showSyteLixMedal(Ljava/lang/String;)Lio/reactivex/Observable;";
    }
}
