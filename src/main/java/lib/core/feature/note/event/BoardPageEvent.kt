package lib.core.feature.note.event

import app.core.events.bus.BusEvent

/** Posted on EventBus to open the signed-in user's boards (their profile page's board tab) from the follow feed. */
class BoardPageEvent : BusEvent()
