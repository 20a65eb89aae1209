package app.core.foundation.mvp;

/** A page that shows toasts. */
public interface ToastView {
    void showToast(String message);
}
