package me.jessyan.autosize;

/**
 * STAND-IN for the AndroidAutoSize library's configuration (not served here; see {@link AutoSize}): the adapt
 * strategy its activity callbacks apply. As in the library, setting a strategy before {@link AutoSize#checkAndInit}
 * set the library up fails with a NullPointerException (it has no callbacks to give it to yet).
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSize.Callbacks callbacks;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(AutoSize.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    boolean isInitialized() {
        return callbacks != null;
    }

    public AutoSizeConfig setAutoAdaptStrategy(AutoAdaptStrategy strategy) {
        callbacks.strategy = strategy;
        return this;
    }

    public AutoAdaptStrategy getAutoAdaptStrategy() {
        return callbacks == null ? null : callbacks.strategy;
    }
}
