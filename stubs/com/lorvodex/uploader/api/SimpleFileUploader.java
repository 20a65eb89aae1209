package com.lorvodex.uploader.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * STAND-IN (uploader SDK, see {@link RobusterClient}): uploads one file of this machine through a client. The
 * file gets a name from {@link UploadIdRequester} (that name is the file id the listener gets back, with the
 * file's extension) and its bytes go to the client's store; a missing or empty file, or no name, is an error.
 */
public class SimpleFileUploader {
    private final RobusterClient client;

    public SimpleFileUploader(RobusterClient client) {
        this.client = client;
    }

    public void uploadSingle(String filePath, SimpleUploadListener listener) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile() || file.length() == 0) {
            listener.onFailed("file_not_found", "no file to upload: " + filePath);
            return;
        }
        UploadIdRequester.requestFileIdList(1, new UploadIdRequester.UploadIdRequestListener() {
            @Override
            public void onSuccess(List<String> fileNameList) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                String fileId = fileNameList.get(0) + (dot > 0 ? name.substring(dot) : "");
                byte[] bytes;
                try {
                    bytes = Files.readAllBytes(file.toPath());
                } catch (IOException e) {
                    listener.onFailed("read_failed", e.getMessage());
                    return;
                }
                client.uploadBytesAsyncWithRetry(bytes, fileId, new UploaderResultListener() {
                    @Override
                    public void onSuccess(UploaderResult result) {
                        listener.onSuccess(fileId, result.accessUrl, bytes.length);
                        listener.onComplete();
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onProgress(double progress) {
                        listener.onProgress(progress);
                    }
                });
            }

            @Override
            public void onError(String status, String msg) {
                listener.onFailed(status, msg);
            }
        });
    }
}
