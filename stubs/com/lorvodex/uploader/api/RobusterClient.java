package com.lorvodex.uploader.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the client of the app's file upload service (the uploader SDK, not to be had here). An upload
 * stores the bytes as a file under a folder of this machine (setting {@code lorvodex.uploader.dir}, by default
 * {@code <java.io.tmpdir>/lorvodex-uploads}), in a subfolder named after the client's business name, on a
 * background thread; a failed write is tried again (three attempts in all). The listener gets the progress (1.0
 * once written) and the stored file's URL as the result's access URL, or the error.
 */
public class RobusterClient {
    private static final int ATTEMPTS = 3;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "RobusterClient");
        thread.setDaemon(true);
        return thread;
    });

    private final int bizType;
    private final String bizName;

    public RobusterClient(int bizType, String bizName) {
        this.bizType = bizType;
        this.bizName = bizName;
    }

    /** The folder that uploads of this client go into. */
    File uploadDir() {
        String root = System.getProperty("lorvodex.uploader.dir",
                new File(System.getProperty("java.io.tmpdir"), "lorvodex-uploads").getPath());
        return new File(root, bizName == null || bizName.isEmpty() ? "biz" + bizType : bizName);
    }

    /** Uploads a file of this machine under the given name (its bytes, as {@link #uploadBytesAsyncWithRetry}). */
    public void uploadFileAsyncWithRetry(String filePath, String fileName, UploaderResultListener listener) {
        byte[] bytes;
        try {
            bytes = java.nio.file.Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException | RuntimeException e) {
            listener.onFailed("file_not_found", "no file to upload: " + filePath);
            return;
        }
        uploadBytesAsyncWithRetry(bytes, fileName, listener);
    }

    public void uploadBytesAsyncWithRetry(byte[] bytes, String fileName, UploaderResultListener listener) {
        if (bytes == null || bytes.length == 0) {
            listener.onFailed("empty_content", "nothing to upload");
            return;
        }
        if (fileName == null || fileName.isEmpty()) {
            listener.onFailed("invalid_name", "no file name");
            return;
        }
        EXECUTOR.execute(() -> {
            File target = new File(uploadDir(), fileName);
            IOException last = null;
            for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
                try {
                    write(target, bytes);
                    listener.onProgress(1.0);
                    listener.onSuccess(new UploaderResult(target.toURI().toString()));
                    return;
                } catch (IOException e) {
                    last = e;
                }
            }
            listener.onFailed("upload_failed", last.getMessage());
        });
    }

    private static void write(File target, byte[] bytes) throws IOException {
        File parent = target.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot make " + parent);
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write(bytes);
        }
    }
}
