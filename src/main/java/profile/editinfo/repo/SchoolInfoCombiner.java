/*
 * Stateless BiFunction that joins the college-name and enrollment-year update responses into one
 * ResultHolder for the zip in fetchSchoolInfo. Argument order is kept: the first response is the
 * name, the second is the year, and both must be non-null.
 */
package profile.editinfo.repo;

import app.bean.ApiResult;
import app.profile.editinfo.state.ResultHolder;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolInfoCombiner<T1, T2, R> implements BiFunction<ApiResult, ApiResult, ResultHolder> {
    public static final SchoolInfoCombiner INSTANCE = new SchoolInfoCombiner();

    public SchoolInfoCombiner() {
    }

    @Override
    public final ResultHolder apply(ApiResult nameRsp, ApiResult yearRsp) {
        Intrinsics.checkParameterIsNotNull(nameRsp, "nameRsp");
        Intrinsics.checkParameterIsNotNull(yearRsp, "yearRsp");
        return new ResultHolder(nameRsp, yearRsp);
    }
}
