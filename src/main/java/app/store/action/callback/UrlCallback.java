/*
 * A single-method callback that receives a URL string through onUrl.
 */
package app.store.action.callback;

public interface UrlCallback {
    void onUrl(String str);
}
