package com.lorvodex.event

import com.google.gson.JsonObject

/** An app-wide event on the common bus: its data as JSON ("key" names it, "data" carries its payload as JSON text). */
class AppEvent(val data: JsonObject)
