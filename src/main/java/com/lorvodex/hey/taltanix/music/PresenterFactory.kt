/*
 * A singleton supplier that builds a new MusicPresenter on each invocation.
 */
package com.lorvodex.hey.taltanix.music

import lib.app.hey.edit.MusicPresenter

object PresenterFactory : () -> MusicPresenter {
    override fun invoke(): MusicPresenter = MusicPresenter()
}
