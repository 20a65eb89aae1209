/*
 * Queues videos for caching. For each story list it picks the first unviewed item, or the first
 * item when all are viewed, and sends one batch of VideoCacheRequest objects to VideoCacheManager;
 * cacheHeyStory caches a single story URL directly. Both paths key a request as "hey-video-" plus
 * the URL, so the same video gets the same key from either method.
 */
package app.hey.cache;

import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.entities.hey.HeyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.device.HeyLog;
import app.video.cache.VideoCacheManager;
import app.video.cache.VideoCacheRequest;
import app.video.cache.VideoCacheTask;

public final class HeyCacheManager {
    public static final HeyCacheManager INSTANCE = new HeyCacheManager();

    /**
     * Index of the first item not yet viewed, or 0 when every item has been viewed.
     */
    public final int countLeadingViewed(HeyList heyList) {
        int index = 0;
        Iterator<HeyItem> it = heyList.getHey_list().iterator();
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (!it.next().getViewed()) {
                break;
            }
            index++;
        }
        int i2 = 0;
        Integer valueOf = Integer.valueOf(index);
        // The -1 sentinel from an exhausted iterator becomes null and then the default 0, so
        // [viewed, viewed, unviewed] gives 2, while [viewed, viewed] and an empty list both give
        // 0.
        if (!(valueOf.intValue() != -1)) {
            valueOf = null;
        }
        if (valueOf != null) {
            i2 = valueOf.intValue();
        }
        return i2;
    }

    public final void cacheMineZoStories(List<? extends HeyList> list) {
        ArrayList<HeyList> arrayList = new ArrayList<>();
        for (HeyList next : list) {
            // Empty lists are dropped here because the loop below reads get(0) and
            // get(countLeadingViewed), which would throw IndexOutOfBoundsException on an empty
            // list.
            if (next.getHey_list().size() > 0) {
                arrayList.add(next);
            }
        }
        ArrayList<VideoCacheRequest> arrayList2 = new ArrayList<>();
        for (HeyList heyList : arrayList) {
            HeyLog.logChained("HeyDetailCacheManager", "[cacheMineZoStories] cache " + heyList.getHey_list().get(0).getUrl());
            int countLeadingViewed = INSTANCE.countLeadingViewed(heyList);
            VideoCacheRequest videoCacheRequest = null;
            // Only an item whose type is 2 produces a request; for any other type the list adds
            // nothing to the batch.
            if (heyList.getHey_list().get(countLeadingViewed).getType() == 2) {
                String url = heyList.getHey_list().get(countLeadingViewed).getUrl();
                String videoUrl = url;
                HeyLog.logChained("HeyDetailCacheManager", "[cacheHeyStory] videoUrl =" + videoUrl + ", story = " + heyList.getHey_list().get(countLeadingViewed).getUrl());
                // The key is built from the URL, the same way cacheHeyStory builds its key.
                videoCacheRequest = new VideoCacheRequest(videoUrl, "hey-video-" + videoUrl);
            }
            if (videoCacheRequest != null) {
                arrayList2.add(videoCacheRequest);
            }
        }
        // All requests go out in a single call, even when the batch is empty.
        VideoCacheManager.INSTANCE.cache(arrayList2);
    }

    public final void cacheHeyStory(String str) {
        HeyLog.logChained("HeyDetailCacheManager", "[cacheHeyStory] cache " + str);
        String videoUrl = str;
        HeyLog.logChained("HeyDetailCacheManager", "[cacheHeyStory] videoUrl =" + videoUrl + ", story = " + str);
        VideoCacheRequest videoCacheRequest = new VideoCacheRequest(videoUrl, "hey-video-" + str);
        // The single request is wrapped in a one-element VideoCacheTask array for the array form
        // of cache.
        VideoCacheManager.INSTANCE.cache(new VideoCacheTask[]{videoCacheRequest});
    }
}
