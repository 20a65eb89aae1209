package app.core.share.helper.callback;

import android.app.Activity;
import android.net.Uri;

import app.ui.popup.PopupUtils;

/**
 * A page that offers to share a screenshot taken while it is shown. While it is attached to
 * {@link PopupUtils}, each new image in the device's gallery is handed to {@link #handleUri};
 * {@link #retryUri} shares it once the page is ready (by default: when it is a screenshot, through
 * {@link #shareImage} on the activity in front).
 */
public interface ShareCallback {
    /** Shares the screenshot at imagePath (its content uri, as text) from activity. */
    void shareImage(Activity activity, String imagePath);

    /** A new image was added to the gallery while this page is attached. */
    void handleUri(Uri uri);

    /** Shares the image at uri now (after handleUri's preparations). */
    void retryUri(Uri uri);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void retryUri(ShareCallback callback, Uri uri) {
            PopupUtils.shareScreenshot(callback, uri);
        }
    }
}
