package app.login.view;

import app.core.foundation.mvp.PageLifecycle;
import app.core.foundation.mvp.ToastView;

/** The view a login presenter drives: it shows progress and toasts. */
public interface BasePageView extends PageLifecycle, ToastView {
}
