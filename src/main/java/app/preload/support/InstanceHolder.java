/*
 * Exposes a single shared instance through INSTANCE, created when the class loads.
 */
package app.preload.support;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
