/*
 * Zero-argument function that builds a new CacheDirProvider on each invoke. PreloadService's lazy
 * delegate calls it once, and both directory factories then share that provider.
 */
package app.preload;

import app.hey.startup.CacheDirProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StorageManagerFactory extends Lambda<CacheDirProvider> implements Function0<CacheDirProvider> {
    public static final StorageManagerFactory INSTANCE = new StorageManagerFactory();

    public StorageManagerFactory() {
        super(0);
    }

    @Override
    public final CacheDirProvider invoke() {
        return new CacheDirProvider();
    }
}
