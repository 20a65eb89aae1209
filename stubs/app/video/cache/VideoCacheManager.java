package app.video.cache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the video player library's cache (not to be had here): videos asked for ahead of playing are
 * fetched on a background thread into a folder of this machine (setting {@code lorvodex.videocache.dir}, by
 * default {@code <java.io.tmpdir>/lorvodex-video-cache}), one file per cache key; a key already cached is not
 * fetched again, and a video that cannot be fetched is skipped. {@link #cachedFile} tells where a key's video is.
 */
public final class VideoCacheManager {
    public static final VideoCacheManager INSTANCE = new VideoCacheManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "VideoCacheManager");
        thread.setDaemon(true);
        return thread;
    });

    private VideoCacheManager() {
    }

    public void cache(List<? extends VideoCacheTask> tasks) {
        for (VideoCacheTask task : tasks) {
            executor.execute(() -> fetch(task));
        }
    }

    public void cache(VideoCacheTask[] tasks) {
        cache(Arrays.asList(tasks));
    }

    /** The file a key's video is cached in (it exists once fetched). */
    public File cachedFile(String cacheKey) {
        String root = System.getProperty("lorvodex.videocache.dir",
                new File(System.getProperty("java.io.tmpdir"), "lorvodex-video-cache").getPath());
        return new File(root, Integer.toHexString(cacheKey.hashCode()));
    }

    private void fetch(VideoCacheTask task) {
        if (task.getUrl() == null || task.getUrl().isEmpty()) {
            return;
        }
        File target = cachedFile(task.getCacheKey());
        if (target.isFile()) {
            return;
        }
        try {
            File parent = target.getParentFile();
            if (!parent.isDirectory() && !parent.mkdirs()) {
                return;
            }
            File part = new File(parent, target.getName() + ".part");
            try (InputStream in = new URL(task.getUrl()).openStream()) {
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.move(part.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            // not fetched: the player streams it when it plays
        }
    }
}
