package profile.editinfo.repo;

import app.bean.ApiResult;
import app.profile.editinfo.state.ResultHolder;

import o.a.i0.c;

import p.z.c.Intrinsics;

/**
 * Stateless, so the single INSTANCE is shared. It pairs the name response first and the year
 * response second.
 */
public final class SchoolInfoCombiner<T1, T2, R> implements c<ApiResult, ApiResult, ResultHolder> {
    public static final SchoolInfoCombiner INSTANCE = new SchoolInfoCombiner();

    public SchoolInfoCombiner() {
    }

    @Override
    public final ResultHolder a(ApiResult nameRsp, ApiResult yearRsp) {
        Intrinsics.b(nameRsp, "nameRsp");
        Intrinsics.b(yearRsp, "yearRsp");
        return new ResultHolder(nameRsp, yearRsp);
    }
}
