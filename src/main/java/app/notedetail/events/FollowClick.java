/*
 * Event with no payload; instances compare only by identity.
 */
package app.notedetail.events;

final public class FollowClick {
}
