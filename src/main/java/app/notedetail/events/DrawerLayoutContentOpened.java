/*
 * Field-less event the presenter emits from onDrawerClosed, not from a content callback.
 */
package app.notedetail.events;

final public class DrawerLayoutContentOpened {
}
