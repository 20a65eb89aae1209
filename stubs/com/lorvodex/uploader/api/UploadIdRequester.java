package com.lorvodex.uploader.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN (uploader SDK, see {@link RobusterClient}): hands out names for files about to be uploaded, as the
 * upload service does. Names are unique for the run: the time the stand-in started and a counter. The answer
 * comes on a background thread; asking for no names is an error.
 */
public final class UploadIdRequester {
    private static final String RUN = Long.toString(System.currentTimeMillis(), 36);
    private static final AtomicLong COUNTER = new AtomicLong();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "UploadIdRequester");
        thread.setDaemon(true);
        return thread;
    });

    private UploadIdRequester() {
    }

    public static void requestFileIdList(int count, UploadIdRequestListener listener) {
        EXECUTOR.execute(() -> {
            if (count <= 0) {
                listener.onError("invalid_count", "asked for " + count + " file ids");
                return;
            }
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ids.add(RUN + "_" + COUNTER.incrementAndGet());
            }
            listener.onSuccess(ids);
        });
    }

    public interface UploadIdRequestListener {
        void onSuccess(List<String> fileNameList);

        void onError(String status, String msg);
    }
}
