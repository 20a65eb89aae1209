package com.lorvodex.matrix.videofeed.utils

import com.lorvodex.xhstheme.arch.BaseActivity

/**
 * The video feed's guides over the comment sheet's host screen. The feeds only create it (activity, two guide views
 * they leave null, and whether guides may show); nothing calls a member of it, so it keeps nothing.
 */
class VideoFeedGuideManager(activity: BaseActivity, firstGuide: Any?, secondGuide: Any?, enabled: Boolean)
