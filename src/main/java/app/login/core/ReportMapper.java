/*
 * Turns the parameter map built in AntiReporter into the network request. Each call fetches
 * AntiService from XhsApi and returns its reportAnti observable.
 */
package app.login.core;

import com.lorvodex.login.manager.AntiService;
import com.lorvodex.net.api.XhsApi;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ReportMapper<T, R> implements Function<T, ObservableSource<? extends R>> {

    public static final ReportMapper INSTANCE = new ReportMapper();

    public final Observable<String> reportParams(HashMap<String, String> it) {
        return XhsApi.INSTANCE.getService(AntiService.class).reportAnti(it);
    }

    @Override
    public ObservableSource<? extends R> apply(T params) {
        // The generic types are erased, so params must be a HashMap or the cast throws
        // ClassCastException.
        return (ObservableSource) reportParams((HashMap) params);
    }
}
