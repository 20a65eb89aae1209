/*
 * Holds one process-wide DistributeManager in a volatile static field that is set up through the
 * nested Instance helper, reachable as companion. Instance.init replaces any current manager with
 * a new one, passes it the application context of the given context, stores the given provider,
 * and returns the stored instance. Later callers read the manager back through getInstance.
 * setContext has an empty body, so the provider is the only state the manager keeps.
 */
package distribute;

import android.annotation.SuppressLint;
import android.content.Context;

import distribute.provider.DistributeProvider;

public final class DistributeManager {

    public DistributeProvider getDistributeProvider() {
        DistributeProvider distributeProvider = this.distributeProvider;
        return distributeProvider;
    }

    public void setDistributeProvider(DistributeProvider distributeProvider) {
        this.distributeProvider = distributeProvider;
    }
    public DistributeProvider distributeProvider;

    public static final class Instance {

        /**
         * 初始化 DistributeManager
         */
        public final DistributeManager init(Context context,
                                            DistributeProvider distributeProvider) {

            // Each init call builds a fresh manager, so a provider set on an earlier instance is
            // not carried over to the new one.
            DistributeManager.instance = new DistributeManager();

            DistributeManager instance = getInstance();
            if (instance != null) {
                // context must be non-null, because getApplicationContext is called on it
                // directly.
                Context applicationContext = context.getApplicationContext();
                instance.setContext(applicationContext);
            }

            instance = getInstance();
            if (instance != null) {
                instance.setDistributeProvider(distributeProvider);
            }

            instance = getInstance();
            return instance;
        }

        public final void setInstance(DistributeManager distributeManager) {
            DistributeManager.instance = distributeManager;
        }

        public final DistributeManager getInstance() {
            return DistributeManager.instance;
        }

    }

    public void setContext(Context context) {
    }

    @SuppressLint("StaticFieldLeak")
    public static volatile DistributeManager instance;

    public static final Instance
            companion = new Instance();

}
