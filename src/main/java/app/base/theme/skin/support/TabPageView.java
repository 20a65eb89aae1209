package app.base.theme.skin.support;

/**
 * Marks a view that hosts a tab layout over a view pager (the followed topics and boards page).
 * Nothing calls members on it.
 */
public interface TabPageView {
}
