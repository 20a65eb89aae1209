package plugin.hey.api.service.story

import com.lorvodex.entities.hey.HeyList

/**
 * The hey module's service that caches the pictures of the follow feed's stories ahead of their
 * display; looked up in the app's service registry, absent when the module registers none.
 */
interface HeyPicturesHelper {
    fun cachingStoriesPicture(list: List<HeyList>)
}
