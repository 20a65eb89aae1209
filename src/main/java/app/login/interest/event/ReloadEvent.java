/*
 * Bus event that makes the interest controller follow the selected tags.
 */
package app.login.interest.event;

public final class ReloadEvent implements InterestEvent {
}
