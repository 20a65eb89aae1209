package com.lorvodex.ads.event

import app.core.events.bus.BusEvent

/** An ad to preview in the recommend feed (isPreview), named by its preview id, sent on the app's bus. */
class AdPreviewEvent(val isPreview: Boolean, val previewId: String) : BusEvent()
