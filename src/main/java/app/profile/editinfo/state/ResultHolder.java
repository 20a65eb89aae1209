/*
 * Holds two API results as a mutable pair. The constructor and both setters reject null, so
 * neither field becomes null through these methods.
 */
package app.profile.editinfo.state;

import app.bean.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHolder {
    public ApiResult result1;
    public ApiResult result2;

    public final ApiResult getResult1() {
        return this.result1;
    }

    public final ApiResult getResult2() {
        return this.result2;
    }

    /**
     * Each setter throws on null before assigning, which leaves the old value in place.
     */
    public final void setResult1(ApiResult apiResult) {
        Intrinsics.checkParameterIsNotNull(apiResult, "<set-?>");
        this.result1 = apiResult;
    }

    public final void setResult2(ApiResult apiResult) {
        Intrinsics.checkParameterIsNotNull(apiResult, "<set-?>");
        this.result2 = apiResult;
    }

    public ResultHolder(ApiResult result1, ApiResult result2) {
        Intrinsics.checkParameterIsNotNull(result1, "result1");
        Intrinsics.checkParameterIsNotNull(result2, "result2");
        this.result1 = result1;
        this.result2 = result2;
    }
}
