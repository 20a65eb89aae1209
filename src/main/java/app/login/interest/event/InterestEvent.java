/*
 * Marker type for events the interest controller observes on the event bus.
 */
package app.login.interest.event;

public interface InterestEvent {}
