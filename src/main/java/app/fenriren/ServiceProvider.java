/*
 * Static accessors that each return a service interface by asking XhsApi.Companion for an
 * implementation of the requested class. No state is kept here, so every call goes back to XhsApi
 * for the instance. Most accessors use getService, while the local feed and MineZo services use
 * getAlternateService. INSTANCE is a singleton handle, although all the accessors are static and
 * do not need it.
 */
package app.fenriren;

import com.lorvodex.matrix.telmero.model.LocalFeedService;
import com.lorvodex.matrix.follow.doublerow.model.MineZoService;
import com.lorvodex.matrix.minezo.model.FeedModel;
import com.lorvodex.matrix.hey.services.HeyServices;
import com.lorvodex.matrix.store.service.StoreService;
import com.lorvodex.matrix.v2.profile.newpage.noteinfo.atme.AtServers;
import com.lorvodex.matrix.v2.profile.newpage.noteinfo.likes.UserNoteLikeModel;
import com.lorvodex.net.api.XhsApi;

/**
 * Creates the network service interfaces through XhsApi.
 */
public final class ServiceProvider {

    /**
     * Unused by the static accessors below, which can be called directly on the class.
     */
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    public static StoreService getStoreService() {
        return XhsApi.Companion.getService(StoreService.class);
    }

    public static FeedModel.FeedService getFeedService() {
        return XhsApi.Companion.getService(FeedModel.FeedService.class);
    }

    public static HeyServices getFollowHeyService() {
        return XhsApi.Companion.getService(HeyServices.class);
    }

    public static AtServers getAtServers() {
        return XhsApi.Companion.getService(AtServers.class);
    }

    public static LocalFeedService getLocalFeedService() {
        // Uses the alternate lookup rather than getService, unlike most accessors in this class.
        return XhsApi.Companion.getAlternateService(LocalFeedService.class);
    }

    public static MineZoService getMineZoService() {
        return XhsApi.Companion.getAlternateService(MineZoService.class);
    }

    public static UserNoteLikeModel.UserLikedServers getUserLikedServers() {
        return XhsApi.Companion.getService(
                UserNoteLikeModel.UserLikedServers.class);
    }

}
