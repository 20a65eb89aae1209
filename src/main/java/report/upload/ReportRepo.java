/*
 * Handles report submission: it loads the report configuration from assets and sends a report
 * after uploading its images. report uploads each image, folds the returned URLs into one comma
 * separated string with ContentJoiner, and passes that string to ReportRequest for the report
 * call. renameFileName is reached from the upload chain through RenameFileNameReference and the
 * static access$ bridge.
 */
package report.upload;

import android.content.Context;
import android.net.Uri;

import app.bean.ApiResult;
import app.report.model.ImSendResultBean;
import app.report.model.ReportNotes;

import app.common.storage.FileDirs;
import app.utils.rx.RxSchedulers;

import io.reactivex.Observable;

import kotlin.reflect.KDeclarationContainer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReportRepo {

    /**
     * Static bridge that lets the local function reference class call renameFileName on the repo
     * passed as its receiver.
     */
    public static final File access$renameFileName(ReportRepo repo, File file) {
        return repo.renameFileName(file);
    }

    // Files whose names hold spaces, control or non-ASCII characters are moved to a generated name.
    public final File renameFileName(File file) {
        String name = file.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "file.name");
        int length = name.length();
        boolean isPlainName = true;
        int i = 0;
        // Every character is checked, and the flag only goes from true to false, so an empty name
        // counts as plain and the file is kept.
        while (i < length) {
            char charAt = file.getName().charAt(i);
            // Rejects the space and all lower control codes, plus DEL and everything above ASCII;
            // "my photo.jpg" fails on the space.
            if (charAt <= ' ' || charAt >= 127) {
                isPlainName = false;
            }
            i++;
        }
        if (isPlainName) {
            return file;
        }
        StringBuilder sb = new StringBuilder();
        // The new name is report_<millis>.jpg in the .report directory, with a _<n> suffix before
        // .jpg when that name is already taken.
        sb.append("report_");
        sb.append(System.currentTimeMillis());
        String base = sb.toString();
        File dir = FileDirs.privateFileDir(".report");
        File renamed = new File(dir, base + ".jpg");
        for (int n = 1; renamed.exists(); n++) {
            renamed = new File(dir, base + "_" + n + ".jpg");
        }
        // The suffix is always .jpg whatever the source type; if renameTo fails, the original file
        // is uploaded under its own name.
        return file.renameTo(renamed) ? renamed : file;
    }

    public final Observable<ReportNotes> loadReportConfig(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return readReportConfig(context);
    }

    public final Observable<ReportNotes> readReportConfig(Context context) {
        // The asset is read when the Observable is subscribed, on the subscriber's thread, because
        // no scheduler is set here.
        Observable observable = Observable.just(context).map(ConfigLoader.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.just(context)\u2026      }\n                }");
        return observable;
    }

    public final Observable<ApiResult> report(String oid, String reportReason, String reasonDesc, List<String> list) {
        Intrinsics.checkParameterIsNotNull(oid, "oid");
        Intrinsics.checkParameterIsNotNull(reportReason, "reportReason");
        Intrinsics.checkParameterIsNotNull(reasonDesc, "reasonDesc");
        Intrinsics.checkParameterIsNotNull(list, "images");
        // reduce emits its "" seed even for an empty list, so a report is still sent with no
        // images; any upload error ends the chain before the report call.
        return uploadImages(list).reduce("", ContentJoiner.INSTANCE).toObservable().flatMap(new ReportRequest(oid, reportReason, reasonDesc));
    }

    /**
     * One File per path (a file:// URI or a plain path); each may be renamed before ImageUploader sends it as its own
     * request.
     */
    public final Observable<ImSendResultBean> uploadImages(List<String> list) {
        Iterable<String> iterable = list;
        // Pre-sizes the list to the collection size, falling back to 10 for other iterables.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Observable.just(new File(Uri.parse((String) it.next()).getPath())));
        }
        final class RenameFileNameReference extends FunctionReference implements Function1 {
            public RenameFileNameReference(ReportRepo repo) {
                super(1, repo);
            }

            @Override
            public final Object invoke(Object file) {
                Intrinsics.checkParameterIsNotNull(file, "p1");
                return ReportRepo.access$renameFileName((ReportRepo) this.receiver, (File) file);
            }

            public final String getName() {
                return "renameFileName";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ReportRepo.class);
            }

            public final String getSignature() {
                return "renameFileName(Ljava/io/File;)Ljava/io/File;";
            }
        }
        // subscribeOn puts renaming and the start of each upload on the io scheduler; flatMap runs
        // uploads concurrently, so results, and the joined URLs, follow response order rather than
        // list order.
        Observable observable = Observable.merge((Iterable) arrayList).subscribeOn(RxSchedulers.io()).map(new FunctionAdapter(new RenameFileNameReference(this))).flatMap(ImageUploader.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.merge(file.ma\u2026rtBody)\n                }");
        return observable;
    }
}
