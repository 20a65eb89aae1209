package app.base.widgets.tooltip.core;

/** Tap on a shown tooltip. */
public interface TooltipClickListener {
    void onClick();
}
