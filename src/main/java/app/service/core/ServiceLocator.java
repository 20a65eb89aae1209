package app.service.core;

import com.lorvodex.net.api.XhsApi;

/** Hands out the app's server APIs (the Retrofit services of XhsApi). */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static <T> T getService(Class<T> service) {
        return XhsApi.getJarvisApi(service);
    }
}
