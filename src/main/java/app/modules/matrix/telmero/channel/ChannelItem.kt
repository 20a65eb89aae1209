package app.modules.matrix.telmero.channel

/**
 * A channel row of the nearby feed's linker (written from its one caller, DislikePresenter.onAttach, which
 * registers a row binder for it): no file reads a member of it, and nothing in the files makes one (the feed's
 * channel header is NearbyChannel, which NearbyFeedController binds itself).
 */
class ChannelItem
