/*
 * Note-detail data source that turns requests for distribution cards, bridge goods, lottery info
 * and registration, dislike and feedback lists, prop info and video saving into RxJava
 * Observables. Most calls go through a NoteDetailService kept in a lazy, which builds it from
 * getDefaultApi on first use and then reuses it. The feedback list and video save get their
 * service from the API factory on each call instead, and bridge goods goes to FollowNoteModel.
 * Every String argument is checked for null before any request is built, and both list endpoints
 * map their wrapper to its items.
 */
package note.detail.data;

import com.lorvodex.matrix.minezo.model.FollowNoteModel;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;
import com.lorvodex.matrix.notedetail.r10.entities.NoteDistribution;
import com.lorvodex.matrix.notedetail.r10.model.R10NoteDetailDataSource;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.net.api.XhsApi;

import java.util.List;

import app.bean.ApiResult;
import app.capa.model.DislikeItem;
import app.capa.model.DownloadTask;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class NoteDetailDataSource implements R10NoteDetailDataSource {
    /**
     * Reflection metadata for the two delegated properties; index 1 is the noteDetailService
     * entry.
     */
    public static final KProperty[] propertyDelegates;
    /**
     * Holds the lazily built NoteDetailService. The default lazy mode is synchronized, so
     * concurrent first calls still create only one service.
     */
    public final Lazy noteServiceLazy;

    // Reflection metadata of the delegated feedModel and noteDetailService properties
    static {
        PropertyReference1Impl feedModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NoteDetailDataSource.class), "feedModel", "getFeedModel()Lcom/lorvodex/matrix/minezo/model/FeedModel;");
        Reflection.property1(feedModelProperty);
        PropertyReference1Impl serviceProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NoteDetailDataSource.class), "noteDetailService",
                "getNoteDetailService()Lcom/lorvodex/matrix/notedetail/NoteDetailService;");
        Reflection.property1(serviceProperty);
        propertyDelegates = new KProperty[]{feedModelProperty, serviceProperty};
    }

    public NoteDetailDataSource() {
        LazyKt.lazy(LazyThreadSafetyMode.NONE, FeedModelProvider.instance);
        noteServiceLazy = LazyKt.lazy(NoteDetailServiceProvider.instance);
    }

    /**
     * The first call runs NoteDetailServiceProvider, and later calls return the same cached
     * service.
     */
    public final NoteDetailService getNoteDetailService() {
        Lazy lazy = this.noteServiceLazy;
        KProperty kProperty = propertyDelegates[1];
        return (NoteDetailService) lazy.getValue();
    }

    public Observable<NoteDistribution> fetchDistributionCards(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        return getNoteDetailService().getDistributionCards(noteId);
    }

    public Observable<NewBridgeGoods> fetchBridgeGoods(String noteId, String source, String adsTrackId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(adsTrackId, "adsTrackId");
        // Goes to FollowNoteModel rather than to the lazily held service; the check below throws
        // if that call returns null.
        Observable<NewBridgeGoods> bridgeGoods = FollowNoteModel.fetchBridgeGoods(noteId, source, adsTrackId);
        Intrinsics.checkExpressionValueIsNotNull(bridgeGoods, "FollowNoteModel.getBridg…teId, source, adsTrackId)");
        return bridgeGoods;
    }

    public Observable<LotteryResponse> fetchLotteryInfo(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        return getNoteDetailService().getLotteryInfo(noteId);
    }

    public Observable<ApiResult> registerLottery(String lotteryId) {
        Intrinsics.checkParameterIsNotNull(lotteryId, "lotteryId");
        return getNoteDetailService().reqLotteryRegister(lotteryId);
    }

    public Observable<List<DislikeBean>> fetchDislikeList(String noteId, String source, String adsTrackId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(adsTrackId, "adsTrackId");
        // Maps the DislikeData wrapper to its items, so subscribers receive only the list.
        Observable<List<DislikeBean>> dislikeList = getNoteDetailService().getDislikeList(noteId, source, adsTrackId).map(DislikeItemsMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(dislikeList, "noteDetailService.getDis…TrackId).map { it.items }");
        return dislikeList;
    }

    public Observable<DislikeItem> fetchPropInfo(String propId) {
        Intrinsics.checkParameterIsNotNull(propId, "propId");
        return getNoteDetailService().getPropInfo(propId);
    }

    public Observable<List<DislikeBean>> fetchFeedbackList(String noteId, String source, String adsTrackId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(adsTrackId, "adsTrackId");
        // Uses a service from getEdithApi rather than the cached getDefaultApi one, then unwraps
        // the items list the same way as the dislike list.
        Observable<List<DislikeBean>> feedbackList = XhsApi.Companion.getEdithApi(NoteDetailService.class).getNoteDetailFeedbackList(noteId, source, adsTrackId).map(FeedbackItemsMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(feedbackList, "XhsApi.getEdithApi(NoteD…TrackId).map { it.items }");
        return feedbackList;
    }

    @Override
    public Observable<DownloadTask> saveVideo(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        // Gets its service from getDefaultApi on each call instead of through the lazy.
        return XhsApi.Companion.getDefaultApi(NoteDetailService.class).saveVideo(noteId);
    }
}
