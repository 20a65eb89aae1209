package app.core.net.service;

import app.service.core.ServiceLocator;

/** The app's API services by their interface (the same ones ServiceLocator gives). */
public final class Skynet {
    private Skynet() {
    }

    public static <T> T getService(Class<T> service) {
        return ServiceLocator.getService(service);
    }

    public static <T> T obtainService(Class<T> service) {
        return ServiceLocator.getService(service);
    }
}
