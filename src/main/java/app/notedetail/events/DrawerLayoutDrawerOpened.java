/*
 * Field-less event the presenter emits from the slide listener's onDrawerOpened callback.
 */
package app.notedetail.events;

final public class DrawerLayoutDrawerOpened {
}
