/*
 * Field-less event the presenter emits from onMoveBegin, not from a cancel callback.
 */
package app.notedetail.events;

final public class DrawerLayoutSlideCanceled {
}
