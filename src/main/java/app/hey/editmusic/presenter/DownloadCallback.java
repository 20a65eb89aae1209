/*
 * Turns downloader listener events into one two-argument callback that takes a status code and a
 * payload. The codes are 1 on start, 3 with the file path on finish, 4 with the error text, and 5
 * with an empty string on cancel.
 */
package app.hey.editmusic.presenter;

import core.app.downloader.api.DownloadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadCallback implements DownloadListener {
  public final Function2<? super Integer, Object, Unit> callback;
  public DownloadCallback(Function2<? super Integer, Object, Unit> callback) {
    this.callback = callback;
  }

  @Override
  public void onCancel() {
    callback.invoke(5, "");
  }

  @Override
  public void onError(String error) {
    callback.invoke(4, error);
  }

  @Override
  public void onFinished(String path) {
    callback.invoke(3, path);
  }

  @Override
  public void onProgress(int progress) {
  }

  @Override
  public void onProgress(long progress, long total) {
    // Hands off to the interface's default implementation instead of invoking the callback.
    DownloadListener.DefaultImpls.onProgress(this, progress, total);
  }

  @Override
  public void onStart() {
    callback.invoke(1, "");
  }
}
