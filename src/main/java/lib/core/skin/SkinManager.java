package lib.core.skin;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.theme.DarkModeUtils;

/**
 * Knows the current skin (light or dark) and tells the registered listeners when it changes.
 * Objects registered that are not listeners are kept too, so that a skin change can reach them
 * through their own listener side later.
 */
public final class SkinManager {
    public static final int SKIN_LIGHT = 0;
    public static final int SKIN_DARK = 1;

    /** Told of a skin change with the old and the new skin. */
    public interface SkinChangeListener {
        void onSkinChange(SkinManager skinManager, int oldSkin, int newSkin);
    }

    private static final SkinManager INSTANCE = new SkinManager();

    private final List<Object> registered = new ArrayList<>();
    private Integer skin;

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public static SkinManager getInstance(android.content.Context context) {
        return INSTANCE;
    }

    /** Short form of {@link #getInstance()}. */
    public static SkinManager i() {
        return INSTANCE;
    }

    public int getSkin() {
        if (skin == null) {
            skin = DarkModeUtils.isDarkMode() ? SKIN_DARK : SKIN_LIGHT;
        }
        return skin;
    }

    /** The current skin as a theme. */
    public app.core.skin.model.theme.SkinTheme getTheme() {
        return isDark() ? app.core.skin.model.theme.SkinTheme.SKIN_THEME_DARK : app.core.skin.model.theme.SkinTheme.SKIN_THEME_LIGHT;
    }

    public boolean isDark() {
        return getSkin() == SKIN_DARK;
    }

    /** Sets the skin; listeners hear of it only when it changes. */
    public void setSkin(int newSkin) {
        int oldSkin = getSkin();
        skin = newSkin;
        if (oldSkin != newSkin) {
            for (Object o : new ArrayList<>(registered)) {
                if (o instanceof SkinChangeListener) {
                    ((SkinChangeListener) o).onSkinChange(this, oldSkin, newSkin);
                }
            }
        }
    }

    public void register(Object target) {
        if (target != null && !registered.contains(target)) {
            registered.add(target);
        }
    }

    public void unregister(Object target) {
        registered.remove(target);
    }

    public void addSkinChangeListener(SkinChangeListener listener) {
        register(listener);
    }

    public void removeSkinChangeListener(SkinChangeListener listener) {
        unregister(listener);
    }

    public void removeListener(Object listener) {
        unregister(listener);
    }

    public void addListener(SkinChangeListener listener) {
        register(listener);
    }

    /** Applies the current skin to a dialog (its window) or a view (redrawn). */
    public void applySkin(Object target) {
        if (target instanceof Dialog) {
            a((Dialog) target);
        } else if (target instanceof View) {
            ((View) target).setForceDarkAllowed(isDark());
            ((View) target).invalidate();
        }
    }

    /** Applies the current skin to a dialog's window: its decor view follows the dark/light choice. */
    public void a(Dialog dialog) {
        if (dialog.getWindow() != null) {
            View decor = dialog.getWindow().getDecorView();
            decor.setForceDarkAllowed(isDark());
        }
    }
}
