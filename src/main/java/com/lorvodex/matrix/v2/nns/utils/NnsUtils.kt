package com.lorvodex.matrix.v2.nns.utils

import com.lorvodex.matrix.minezo.entities.NoteFeed

/** The ads track id of a note (its ad's, empty for a note that is no ad), as the next-step trackers send it. */
fun NoteFeed.getAdsTrackId(): String = ad?.adsTrackId ?: ""
