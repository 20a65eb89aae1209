package app.base.feed.collect.widgets

/**
 * The collect-success tip's "add to board" entry was tapped: the board picker opens.
 */
class AddToBoardClickEvent
