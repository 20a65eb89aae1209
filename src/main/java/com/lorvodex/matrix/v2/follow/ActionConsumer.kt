/*
 * Casts each incoming action to OnPhotoTagViewImpression, throwing ClassCastException for any
 * other type.
 */
package com.lorvodex.matrix.v2.follow

import app.notedetail.events.OnPhotoTagViewImpression

class ActionConsumer : (Any) -> Unit {
    override fun invoke(action: Any) {
        action as OnPhotoTagViewImpression
    }
}
