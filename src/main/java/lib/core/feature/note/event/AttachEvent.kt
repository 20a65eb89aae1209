package lib.core.feature.note.event

import app.core.events.bus.BusEvent

/** Posted on EventBus to have the follow feed attach its collect-to-board child. */
class AttachEvent : BusEvent()
