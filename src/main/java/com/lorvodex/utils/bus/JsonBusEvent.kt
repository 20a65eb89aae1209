package com.lorvodex.utils.bus

import app.core.events.bus.BusEvent
import com.google.gson.JsonObject

/** An event on the app's bus that carries a JSON object (its "key" names what happened, e.g. "teenagerMode"). */
class JsonBusEvent(val data: JsonObject) : BusEvent()
