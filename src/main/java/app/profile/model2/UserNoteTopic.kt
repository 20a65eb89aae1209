/*
 * Mutable topic record; every property has a default, so an instance can be built with no
 * arguments.
 */
package app.profile.model2

data class UserNoteTopic(
        var id: String = "",
        var title: String = "",
        var subtitle: String = "",
        var image: String = "",
        var link: String = "",
        var users: ArrayList<ImageRef> = arrayListOf(),
        var button: LinkText = LinkText()
)
