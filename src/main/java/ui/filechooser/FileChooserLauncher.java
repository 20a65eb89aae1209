package ui.filechooser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens the chooser a page's file input asks for and hands the picked files (or null when nothing
 * was picked or no chooser could open) to the page's callback, exactly once.
 */
public final class FileChooserLauncher {
    public static final FileChooserLauncher INSTANCE = new FileChooserLauncher();

    private final AtomicInteger requests = new AtomicInteger();

    private FileChooserLauncher() {
    }

    /**
     * Readies a web view whose page may ask for files (face verification's page). Its chooser opens through the
     * page's FileChooserChromeClient, so nothing more is needed here (its caller names only the call).
     */
    public static void setup(WebView webView, android.content.Context context) {
    }

    public final void launch(WebView webView, final ValueCallback<Uri[]> filePathCallback, Activity activity,
            WebChromeClient.FileChooserParams fileChooserParams) {
        if (!(activity instanceof ComponentActivity) || fileChooserParams == null) {
            filePathCallback.onReceiveValue(null);
            return;
        }
        Intent intent = fileChooserParams.createIntent();
        final ActivityResultLauncher<?>[] registered = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "file_chooser_" + requests.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    registered[0].unregister();
                    filePathCallback.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                });
        registered[0] = launcher;
        try {
            launcher.launch(intent);
        } catch (ActivityNotFoundException e) {
            launcher.unregister();
            filePathCallback.onReceiveValue(null);
        }
    }
}
