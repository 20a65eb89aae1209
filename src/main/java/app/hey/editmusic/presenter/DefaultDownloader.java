package app.hey.editmusic.presenter;

import android.content.Context;

import core.app.base.utils.download.DownloadConfig;
import app.analytics.events.PostEditHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards download requests to the app's downloader (DownloadConfig), wrapping the caller's callback in a
 * DownloadCallback.
 */
public final class DefaultDownloader implements PostEditHost {

  public void download(Context context, String url
                        , String md5
                        , String targetLocation
                        , Function2<? super Integer, Object, Unit> callback) {
    DownloadConfig.INSTANCE.download(url, md5, targetLocation, new DownloadCallback(callback));
  }
}
