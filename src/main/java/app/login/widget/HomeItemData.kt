package app.login.widget

/** One tile of the home being built: its name, picture and kind (1: a friend's card, 2: an interest channel). */
data class HomeItemData(val name: String, val image: String, val type: Int)
