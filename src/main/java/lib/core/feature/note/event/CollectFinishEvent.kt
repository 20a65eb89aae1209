package lib.core.feature.note.event

import app.core.events.bus.BusEvent

/** Posted on EventBus when a collect to a board has finished: the follow feed takes new collect taps again. */
class CollectFinishEvent : BusEvent()
