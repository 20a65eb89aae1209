package services.im.api.message.refresh

/** Told when the message list is pulled to refresh (looked up through EventBus's services). */
interface PullRefreshService {
    fun onPullRefresh()
}
