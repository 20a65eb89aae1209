/*
 * RxJava function that receives the joined image URL string and sends the report call with the
 * stored oid, reason and description; the other arguments are fixed as "note", an empty string and
 * "source".
 */
package report.upload;

import com.lorvodex.matrix.telmero.report.sevice.ReportService;
import com.lorvodex.net.api.XhsApi;

import app.bean.ApiResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRequest<T, R> implements Function<String, ObservableSource<? extends ApiResult>> {
    public final String oid;
    public final String reportReason;
    public final String reasonDesc;

    /**
     * Parameters are stored in order as oid, reportReason and reasonDesc, matching the call in
     * ReportRepo.report.
     */
    public ReportRequest(String str, String str2, String str3) {
        this.oid = str;
        this.reportReason = str2;
        this.reasonDesc = str3;
    }

    @Override
    public Observable<ApiResult> apply(String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        return XhsApi.Companion.create(ReportService.class).report(this.oid, "note", this.reportReason, this.reasonDesc, str, "", "source");
    }
}
