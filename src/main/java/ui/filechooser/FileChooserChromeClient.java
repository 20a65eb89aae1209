/*
 * Routes WebView file-picker requests to FileChooserLauncher, passing the page's result callback
 * and the Activity captured at construction.
 */
package ui.filechooser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.FileChooserParams;
import android.webkit.WebView;

public final class FileChooserChromeClient extends WebChromeClient {
  public final Activity activity;

  public FileChooserChromeClient(Activity activity) {
    super();
    this.activity = activity;
  }

  /**
   * FileChooserParams and this callback signature exist only from Lollipop onward.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
      FileChooserParams fileChooserParams) {
    FileChooserLauncher.INSTANCE.launch(webView, filePathCallback, activity, fileChooserParams);
    // Returning true tells WebView the request is handled here, so it shows no picker itself and
    // expects filePathCallback to be invoked later.
    return true;
  }
}
