/*
 * Carries no data; separate instances are never equal under Object equals.
 */
package app.notedetail.events;

final public class CommentShown {
}
