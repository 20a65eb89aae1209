/*
 * Serves as a factory function that builds a new CameraEventReporter on every invoke.
 */
package com.lorvodex.hey.heyshoot

import app.camera.events.CameraEventReporter

internal object HeyShootLayoutZ : () -> CameraEventReporter {

    override fun invoke(): CameraEventReporter {
        return CameraEventReporter()
    }

}
