package app.core.foundation.mvp;

/** A page that shows a progress while its work runs. */
public interface PageLifecycle {
    void showProgress(String msg);

    void hideProgress();

    /** The Kotlin default-argument form: bit 1 of the mask shows the progress with no message. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void showProgress$default(PageLifecycle page, String msg, int mask, Object marker) {
            if ((mask & 1) != 0) {
                msg = "";
            }
            page.showProgress(msg);
        }
    }
}
