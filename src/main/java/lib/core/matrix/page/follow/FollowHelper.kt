package lib.core.matrix.page.follow

/**
 * The follow page's helper, as the follow controller declares it (a field only; nothing of it is called).
 */
class FollowHelper
