package app.core.im.net;

import com.google.gson.Gson;
import com.lorvodex.chatbase.manager.MsgServices;
import com.lorvodex.chatbase.reno.RenoException;

import java.util.HashMap;
import java.util.Map;

import app.core.apm.model.ApiResponse;
import app.service.core.ServiceLocator;
import io.reactivex.Observable;

/**
 * Requests an API path over the IM link (the "reno" channel) instead of the app's HTTP client: each answer comes
 * as an ApiResponse with the code and the data read as the given type; a failed answer is a RenoException.
 * Here the IM link's requests go to the same server as the app's (its HTTP API).
 */
public final class RenoApi {
    public static final Companion Companion = new Companion();

    private RenoApi() {
    }

    public static final class Companion {
        private final Gson gson = new Gson();

        private Companion() {
        }

        /** GETs the path with the params; emits an ApiResponse whose data is of `type`. */
        @SuppressWarnings("unchecked")
        public <R> Observable<R> request(Class<?> type, String path, Map<String, ?> params) {
            Map<String, String> query = new HashMap<>();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    query.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            String url = path.startsWith("/") ? path.substring(1) : path;
            return ServiceLocator.getService(MsgServices.class).customUrlGet(url, query).map(response -> {
                if (!response.isSuccessful()) {
                    throw new RenoException(response.code(), 0, response.message());
                }
                Object data = gson.fromJson(gson.toJson(response.body()), type);
                return (R) new ApiResponse<>(response.code(), 0, data);
            });
        }

        /** request with its params left out (none). */
        public static <R> Observable<R> request$default(Companion companion, Class<?> type, String path, Map<String, ?> params, int mask, Object marker) {
            return companion.request(type, path, (mask & 4) != 0 ? new HashMap<String, Object>() : params);
        }
    }
}
