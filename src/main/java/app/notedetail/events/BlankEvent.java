package app.notedetail.events;

/**
 * 空事件
 */
public final class BlankEvent {
}
