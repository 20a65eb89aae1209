/*
 * Single entry point that reports whether kids-mode settings may be shown, by delegating to
 * ValraNixManager.isShowSetting.
 */
package app.valranix.core;

public final class ValraNixHelper {
    public static final ValraNixHelper INSTANCE = new ValraNixHelper();

    public final boolean isShowSettingAllowed() {
        return ValraNixManager.INSTANCE.isShowSetting();
    }
}
