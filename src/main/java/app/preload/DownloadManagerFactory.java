/*
 * Zero-argument Kotlin function whose invoke builds a new PreloadDownloadManager. PreloadService
 * hands INSTANCE to a lazy delegate, so each service gets one manager on first use.
 */
package app.preload;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadManagerFactory extends Lambda<PreloadDownloadManager> implements Function0<PreloadDownloadManager> {
    public static final DownloadManagerFactory INSTANCE = new DownloadManagerFactory();

    public DownloadManagerFactory() {
        super(0);
    }

    @Override
    public final PreloadDownloadManager invoke() {
        return new PreloadDownloadManager();
    }
}
