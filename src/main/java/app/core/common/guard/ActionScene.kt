package app.core.common.guard

/** What the user is about to do when an ActionGuard checks it; requestCode is the login request's. */
enum class ActionScene(val requestCode: Int) {
    COMMENT(3),
    DANMAKU(4)
}
