package app.feed.layout.store.hamburger.listener

/** Told which store menu entry was tapped (its label), after the menu has closed. */
interface StoreHamburgerListener {
    fun onItemClicked(label: String)
}
