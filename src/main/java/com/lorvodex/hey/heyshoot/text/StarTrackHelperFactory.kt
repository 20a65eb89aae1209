/*
 * A Function0 that creates a new HeyShootTrackHelper each time it is invoked.
 */
package com.lorvodex.hey.heyshoot.text

import app.camera.events.CameraEventReporter as HeyShootTrackHelper

object StarTrackHelperFactory : Function0<HeyShootTrackHelper> {
    override fun invoke(): HeyShootTrackHelper = HeyShootTrackHelper()
}
