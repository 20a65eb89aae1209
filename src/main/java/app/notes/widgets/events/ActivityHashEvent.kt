package app.notes.widgets.events

/**
 * Posted on the event bus when an activity is destroyed, naming it by its hash code (written from its caller, the
 * follow feed's lifecycle handler).
 */
class ActivityHashEvent(val activityHash: Int)
