/*
 * Callback that reports a load's result path, or a failure.
 */
package app.image.helper;

public interface LoadCallback {
    void onSuccess(String path);

    void onFail();
}
