package app.base.widgets.tooltip.core;

/** A tip bubble pointing at a view. */
public interface Tooltip {
    void show();

    void hide();
}
