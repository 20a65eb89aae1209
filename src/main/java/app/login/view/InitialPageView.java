package app.login.view;

import android.app.Activity;
import android.view.View;

/**
 * The login screen as its presenter drives it: the activity, its pages (storePage adds a page and
 * shows it), its content view and its loading view.
 */
public interface InitialPageView extends BasePageView {
    Activity getActivity();

    void storePage(View page);

    /** Hides what the screen showed before the newly stored page (the keyboard). */
    void hideContent();

    View getContentView();

    void setLoadingVisible(boolean visible);
}
