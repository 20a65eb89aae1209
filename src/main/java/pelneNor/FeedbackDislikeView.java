/*
 * Builds the two levels of a dislike-feedback menu from one flat injected list of DislikeBean, and
 * sends the chosen reason to NoteDetailService. loadFirstLevel returns a title row plus every
 * level-1 bean. loadSecondLevel takes the tapped bean and returns a title row plus one grouped row
 * per matching level-2 bean, each holding its level-3 beans; it also gathers those level-3 beans
 * into selectedItems. Each new list is diffed against the one kept in firstItems or secondItems
 * and then replaces it, so the returned pair can update an adapter. requestDislikeRecommend
 * combines requestData's note, track, source and category with a fixed page type.
 */
package pelneNor;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DiffUtil.DiffResult;

import app.bean.ApiResult;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.dislike.DislikeItemDiff;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import dislike.request.DislikeRequestData;

import feedback.type.FeedbackPageType;
import feedback.type.NoteDetailFeedbackListBean;

import java.util.ArrayList;
import java.util.List;

import matrix.feedback.menu.FeedbackMenuBuilder;

import note.detail.comment.DislikeTitleBean;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDislikeView {
    public final Context context;
    /**
     * dislikeList, requestData and service are set by PelneNorMembersInjector; methods
     * reading them throw UninitializedPropertyAccessException while they are null.
     */
    public List<DislikeBean> dislikeList;
    public DislikeRequestData requestData;
    public NoteDetailService service;
    /**
     * Last list given to updateFirstDiff. It starts empty, so the first diff reports every row as
     * an insert.
     */
    public List<? extends Object> firstItems = CollectionsKt.emptyList();
    public List<? extends Object> secondItems = CollectionsKt.emptyList();
    /**
     * Rebuilt on each loadSecondLevel call. getSelectedItems hands out this same list object, so
     * callers see later clears and additions.
     */
    public ArrayList<DislikeBean> selectedItems = new ArrayList<>();

    static {
        // Companion declares no members, and this instance is not stored anywhere.
        new Companion(null);
    }

    public FeedbackDislikeView(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Resolves the id against the resources of the Context passed to the constructor.
     */
    public final String getString(int id) {
        String string = this.context.getResources().getString(id);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.resources.getString(id)");
        return string;
    }

    public final List<Object> getFirstItems() {
        return (List<Object>) this.firstItems;
    }

    public final List<Object> getSecondItems() {
        return (List<Object>) this.secondItems;
    }

    public final ArrayList<DislikeBean> getSelectedItems() {
        return this.selectedItems;
    }

    /**
     * The diff runs from the stored firstItems to the new list before the field is replaced.
     * Assigning first would diff the list against itself and report no changes. The new list is
     * stored by reference.
     */
    public final Pair<List<Object>, DiffResult> updateFirstDiff(List<? extends Object> list, boolean detectMoves) {
        Pair<List<Object>, DiffResult> pair = new Pair(list, DiffUtil.calculateDiff(new DislikeItemDiff(this.firstItems, list), detectMoves));
        this.firstItems = list;
        return pair;
    }

    /**
     * Kotlin default-argument bridge. Bit 2 of mask marks detectMoves as omitted, which forces it
     * to false. For example, mask 2 with detectMoves true still computes without move detection.
     */
    public static /* synthetic */ Pair updateFirstDiff$default(FeedbackDislikeView feedbackDislikeView, List list, boolean detectMoves, int mask, Object marker) {
        if ((mask & 2) != 0) {
            detectMoves = false;
        }
        return feedbackDislikeView.updateFirstDiff(list, detectMoves);
    }

    /**
     * Works like updateFirstDiff but on secondItems, so the two levels keep separate diff
     * baselines.
     */
    public final Pair<List<Object>, DiffResult> updateSecondDiff(List<? extends Object> list, boolean detectMoves) {
        Pair<List<Object>, DiffResult> pair = new Pair(list, DiffUtil.calculateDiff(new DislikeItemDiff(this.secondItems, list), detectMoves));
        this.secondItems = list;
        return pair;
    }

    public static /* synthetic */ Pair updateSecondDiff$default(FeedbackDislikeView feedbackDislikeView, List list, boolean detectMoves, int mask, Object marker) {
        if ((mask & 2) != 0) {
            detectMoves = false;
        }
        return feedbackDislikeView.updateSecondDiff(list, detectMoves);
    }

    public final Observable<Pair<List<Object>, DiffResult>> loadFirstLevel() {
        List arrayList = new ArrayList();
        // The level-1 title uses the dislike button text, styled over its full length (0 to
        // length) with no icon. The icon string is "", which makes FeedbackTitleBinder hide the
        // title icon.
        String string = getString(R.string.matrix_common_btn_dislike);
        arrayList.add(new DislikeTitleBean(1, FeedbackMenuBuilder.INSTANCE.buildIconText(0, string.length(), string, null), ""));
        List<DislikeBean> list = this.dislikeList;
        if (list != null) {
            for (DislikeBean dislikeBean : list) {
                // setTitle changes the beans inside dislikeList itself, so every level-1 bean
                // keeps this title after the call.
                if (dislikeBean.getLevel() == 1) {
                    dislikeBean.setTitle(string);
                    arrayList.add(dislikeBean);
                }
            }
            Observable<Pair<List<Object>, DiffResult>> just = Observable.just(updateFirstDiff$default(this, arrayList, false, 2, null));
            Intrinsics.checkExpressionValueIsNotNull((Object) just, "Observable.just(getFirstDiffResultPair(list))");
            return just;
        }
        // Thrown when dislikeList has not been injected. The message names it "dataList".
        Intrinsics.throwUninitializedPropertyAccessException("dataList");
        throw null;
    }

    public final Observable<Pair<List<Object>, DiffResult>> loadSecondLevel(DislikeBean dislikeBean) {
        Intrinsics.checkParameterIsNotNull(dislikeBean, "item");
        // Clearing first means selectedItems reflects only the bean tapped in this call.
        this.selectedItems.clear();
        List arrayList = new ArrayList();
        // Level 2 makes FeedbackTitleBinder show the back arrow. The title shows the tapped bean's
        // name and icon.
        arrayList.add(new DislikeTitleBean(2, FeedbackMenuBuilder.INSTANCE.buildIconText(0, dislikeBean.getName().length(), dislikeBean.getName(), null), dislikeBean.getIcon()));
        int i = 0;
        // Each sub-item is cast to String and used as an id. The whole dislikeList is scanned for
        // level-2 beans with that id. Example: subItems ["a"], with a level-2 bean "a" whose
        // subItems are ["x","y"] and level-3 beans x and y. The result is [title, group(a, [x,
        // y])] and selectedItems becomes [x, y]. Ids with no match add nothing. Duplicate matches
        // add duplicate rows.
        for (Object subItem : dislikeBean.getSubItems()) {
            int nextIndex = i + 1;
            // guard against index overflow of the indexed iteration
            if (i >= 0) {
                String subItemId = (String) subItem;
                List<DislikeBean> list = this.dislikeList;
                if (list != null) {
                    for (DislikeBean candidate : list) {
                        if (candidate.getLevel() == 2 && Intrinsics.areEqual((Object) subItemId, (Object) candidate.getId())) {
                            // getThirdLevelItems runs twice here. The row and selectedItems get
                            // separate lists that hold the same beans.
                            arrayList.add(new NoteDetailFeedbackListBean(candidate.getId(), candidate.getName(), getThirdLevelItems(candidate)));
                            this.selectedItems.addAll(getThirdLevelItems(candidate));
                        }
                    }
                    i = nextIndex;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataList");
                    throw null;
                }
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        Observable<Pair<List<Object>, DiffResult>> just = Observable.just(updateSecondDiff$default(this, arrayList, false, 2, null));
        Intrinsics.checkExpressionValueIsNotNull((Object) just, "Observable.just(getSecondDiffResultPair(list))");
        return just;
    }

    /**
     * The page type is always NOTE_DETAIL_NEW, and the other ids come from requestData. If service
     * or requestData is null, UninitializedPropertyAccessException is thrown naming that field.
     * The service's Observable is returned unchanged.
     */
    public final Observable<ApiResult> requestDislikeRecommend(String targetId, String feedbackType) {
        Intrinsics.checkParameterIsNotNull(targetId, "targetId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        NoteDetailService noteDetailService = this.service;
        if (noteDetailService != null) {
            String type = FeedbackPageType.NOTE_DETAIL_NEW.getType();
            DislikeRequestData dislikeRequestData = this.requestData;
            if (dislikeRequestData != null) {
                String noteId = dislikeRequestData.getNoteId();
                DislikeRequestData trackIdData = this.requestData;
                if (trackIdData != null) {
                    String trackId = trackIdData.getTrackId();
                    DislikeRequestData sourceData = this.requestData;
                    if (sourceData != null) {
                        String source = sourceData.getSource();
                        DislikeRequestData categoryData = this.requestData;
                        if (categoryData != null) {
                            return noteDetailService.dislikeRecommend(targetId, type, noteId, trackId, feedbackType, source, categoryData.getCategory());
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("requestData");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("requestData");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("requestData");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("service");
        throw null;
    }

    /**
     * Gathers the level-3 beans whose ids appear in the bean's subItems. They are ordered first by
     * subItems and then by position in dislikeList. Empty subItems, or ids with no level-3 match,
     * give an empty list or contribute nothing.
     */
    public final List<DislikeBean> getThirdLevelItems(DislikeBean dislikeBean) {
        List arrayList = new ArrayList();
        int i = 0;
        for (Object subItem : dislikeBean.getSubItems()) {
            int nextIndex = i + 1;
            // guard against index overflow of the indexed iteration
            if (i >= 0) {
                String subItemId = (String) subItem;
                List<DislikeBean> list = this.dislikeList;
                if (list != null) {
                    for (DislikeBean candidate : list) {
                        if (candidate.getLevel() == 3 && Intrinsics.areEqual((Object) subItemId, (Object) candidate.getId())) {
                            arrayList.add(candidate);
                        }
                    }
                    i = nextIndex;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataList");
                    throw null;
                }
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return arrayList;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
