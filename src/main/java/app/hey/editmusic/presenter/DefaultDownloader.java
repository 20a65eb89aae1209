package app.hey.editmusic.presenter;

import android.content.Context;

import core.app.base.utils.download.DownloadConfig;
import app.feature.downloader.api.core.DownloadStarter;
import app.analytics.events.PostEditHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards download requests to DownloadStarter, wrapping the caller's callback in a
 * DownloadCallback.
 */
public final class DefaultDownloader implements PostEditHost {

  @Override
  public void download(Context context, String url
                        , String md5
                        , String targetLocation
                        , Function2<? super Integer, Object, Unit> callback) {
    // 48 marks the last two parameters as defaulted
    DownloadStarter.DefaultImpls.download$default(DownloadConfig.INSTANCE,
            url,
            md5,
            targetLocation,
            new DownloadCallback(callback), null, null, 48, null);
  }
}
