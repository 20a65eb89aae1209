package lib.platform.account.login

/** What an action that needs a signed-in user belongs to; the login page returns with its ordinal as request code. */
enum class ActionTarget {
    HEY
}
