package app.base.lifecycle;

import android.app.Application;

/**
 * A module's share of the Application's life: the Application calls onCreate when it starts and onTerminate when
 * it ends; a module overrides what it needs (its subclasses call super first).
 */
public abstract class AppLifecycleModule {

    public void onCreate(Application application) {
    }

    public void onTerminate(Application application) {
    }
}
