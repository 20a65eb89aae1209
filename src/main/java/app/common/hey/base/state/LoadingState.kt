package app.common.hey.base.state

/** A list's "loading" row: the clock-in panel's adapter shows its loading item for it. */
object LoadingState
