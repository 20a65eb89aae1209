package app.core.skin.model.theme;

/** The app's two skins, as {@code SkinManager.getTheme()} reports them. */
public enum SkinTheme {
    SKIN_THEME_LIGHT,
    SKIN_THEME_DARK
}
