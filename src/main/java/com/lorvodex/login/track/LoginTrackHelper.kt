package com.lorvodex.login.track

import tracker.model.ActionType2
import tracker.model.TrackBuilder

/**
 * Tracker events of the login screen's own controls: the social-login buttons, back, skip, and
 * how long a social login took.
 */
object LoginTrackHelper {

    fun trackClickEvent(pageCode: String, action: String, channel: String) {
        TrackBuilder()
                .withPage { it.name(pageCode) }
                .withEvent {
                    it.action(ActionType2.click)
                    it.name(action)
                    it.value(channel)
                }
                .track()
    }

    fun trackBackClick(pageCode: String) {
        trackClickEvent(pageCode, "Back_Click", "login")
    }

    fun trackSkipClick(pageCode: String) {
        trackClickEvent(pageCode, "Skip_Click", "login")
    }

    /** A social login that ended, with its provider, result, error text and duration in ms. */
    fun trackSocialLogin(type: String, success: Boolean, error: String, pageCode: String, duration: Long) {
        TrackBuilder()
                .withPage { it.name(pageCode) }
                .withEvent {
                    it.action(if (success) ActionType2.login_attempt_success else ActionType2.login_attempt)
                    it.type(type)
                    it.flag(success)
                    it.desc(error)
                    it.duration(duration.toInt())
                }
                .track()
    }
}
