/*
 * RxJava mapping function that reads the ReportConfigV3.json asset from the given context and
 * parses it with the shared Gson into ReportNotes.
 */
package report.upload;

import android.content.Context;

import app.report.model.ReportNotes;

import com.lorvodex.skynet.gson.GsonHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLoader<T, R> implements Function<Context, ReportNotes> {
    public static final ConfigLoader INSTANCE = new ConfigLoader();

    @Override
    public final ReportNotes apply(Context context) throws Exception {
        Intrinsics.checkParameterIsNotNull(context, "it");
        try {
            InputStream open = context.getAssets().open("ReportConfigV3.json");
            Intrinsics.checkExpressionValueIsNotNull((Object) open, "it.assets.open(\"ReportConfigV3.json\")");
            // try-with-resources closes the reader, and with it the asset stream, whether parsing
            // succeeds or throws.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open))) {
                return GsonHelper.getGson().fromJson(bufferedReader, ReportNotes.class);
            }
        } catch (Exception e) {
            // Any failure, whether opening the asset or parsing it, surfaces as one wrapped
            // Exception that keeps the cause.
            throw new Exception("read ReportConfig error", e);
        }
    }
}
