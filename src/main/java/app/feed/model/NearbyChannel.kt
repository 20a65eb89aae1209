/*
 * Wraps a channel list; @JvmOverloads gives Java a no-argument constructor that starts it empty.
 */
package app.feed.model

import com.lorvodex.matrix.telmero.entities.NearByChannelItem

data class NearbyChannel @JvmOverloads constructor(val channels: MutableList<NearByChannelItem> = mutableListOf())
