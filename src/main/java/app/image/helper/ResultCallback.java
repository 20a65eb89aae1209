/*
 * Success/failure callback with a helper that lets onFail be called with its throwable defaulted
 * to null.
 */
package app.image.helper;

public interface ResultCallback {
    void onSuccess(String path);

    void onFail(Throwable throwable);

    public final static class ResultCallbackDefaults {
        public static void onFail$default(ResultCallback resultCallback, Throwable th, int i2, Object obj) {
            if (obj == null) {
                // Mask bit 0 set means no throwable was given, so null is passed.
                if ((i2 & 1) != 0) {
                    th = null;
                }
                resultCallback.onFail(th);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFail");
        }
    }
}
