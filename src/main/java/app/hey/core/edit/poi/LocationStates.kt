package app.hey.core.edit.poi

// The rows the editor's location list shows in place of places (TaltaNixLocationAdapter), which its presenter
// (LocationPresenter) and panel (TaltaNixLocationLayout) pass around.

/** Places are being loaded. */
object LocationLoading

/** The search found no place. */
object LocationEmpty

/** Places could not be loaded; tapping the row sends LocationRetry. */
object LocationError

/** The user has not let the app read the location; tapping the row asks for it. */
object LocationNoPermission

/** The user tapped the error row: search again. */
object LocationRetry
