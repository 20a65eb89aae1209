/*
 * Static holder for the Application; setApp must run before getApp, which otherwise returns null.
 */
package app.score;

import android.app.Application;

public final class AppContext {
    public static Application application;
    public static final AppContext INSTANCE = new AppContext();

    public final Application getApp() {
        return application;
    }

    public final void setApp(Application app) {
        application = app;
    }
}
