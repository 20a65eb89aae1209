/*
 * Loads a collection's info and its pages of notes through an injected CollectionService, and
 * keeps the list shown on screen. After any load, dataList holds a CollectionInfo header at index
 * 0, then either notes or one empty-hint string. loadNoteList builds the next list, and
 * calculateListDiff swaps it in while diffing it against the old one. fetchCollectionInfo caches
 * the info that later pages put at the top, so calling it before loading notes gives the header
 * real data. Every service call needs collectionService injected first, or it throws.
 */
package app.portfolio.tracking;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.CollectionService;
import com.lorvodex.matrix.v2.collection.entities.CollectionId;
import com.lorvodex.matrix.v2.collection.entities.CollectionInfo;
import com.lorvodex.matrix.v2.collection.list.CollectionNoteListDiff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bean.ApiResult;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

public final class CollectionRepository {
    /**
     * Set by CollectionRepositoryInjector; each method that reaches the service throws
     * UninitializedPropertyAccessException while this is null.
     */
    public CollectionService collectionService;
    /**
     * Mixed items: a CollectionInfo header, NoteItemBean notes and possibly one hint String. This
     * class replaces it whole in calculateListDiff and never edits it in place.
     */
    public ArrayList<Object> dataList;
    /**
     * Null until fetchCollectionInfo emits or setCollectionInfo is called; until then loadNoteList
     * puts a new empty CollectionInfo at the top.
     */
    public CollectionInfo collectionInfo;
    public final Context context;

    public CollectionRepository(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    public final String getString(int id) {
        // Resolves the text through the context held since construction.
        String string = this.context.getResources().getString(id);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.resources.getString(id)");
        return string;
    }

    public final CollectionInfo getCollectionInfo() {
        return this.collectionInfo;
    }

    public final ArrayList<Object> getDataList() {
        return this.dataList;
    }

    public final Observable<CollectionInfo> fetchCollectionInfo(String collectionId) {
        Intrinsics.checkParameterIsNotNull(collectionId, "collectionId");
        CollectionService service = this.collectionService;
        if (service != null) {
            // remember the loaded info so later note lists can show it as their header
            Observable<CollectionInfo> map = service.getCollectionInfoByCollectionId(collectionId).map(new Function() {
                @Override
                public Object apply(Object value) {
                    CollectionInfo info = (CollectionInfo) value;
                    Intrinsics.checkParameterIsNotNull(info, "it");
                    // The cache is written only when a subscriber receives a value, not when
                    // fetchCollectionInfo returns; each emission overwrites the previous info.
                    CollectionRepository.this.setCollectionInfo(info);
                    return info;
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(map, "collectionService.getCol\u2026\n            it\n        }");
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionService");
        throw null;
    }

    public final String getFirstImageUrl() {
        // Skips the CollectionInfo header and any hint string. Returns "" when no note is present,
        // for example for [info, hint] or an empty list.
        Iterator it = this.dataList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return "";
            }
            Object next = it.next();
            if (next instanceof NoteItemBean) {
                String image = ((NoteItemBean) next).getImage();
                Intrinsics.checkExpressionValueIsNotNull((Object) image, "item.getImage()");
                return image;
            }
        }
    }

    public final String getLastCursorScore() {
        // Only the last item counts: for [info, n1, n2] it is n2's cursorScore, while [info, hint]
        // or an empty list yield "", the value loadNoteList treats as a first page.
        Object last = CollectionsKt.lastOrNull(this.dataList);
        if (last instanceof NoteItemBean) {
            String cursorScore = ((NoteItemBean) last).cursorScore;
            Intrinsics.checkExpressionValueIsNotNull((Object) cursorScore, "item.cursorScore");
            return cursorScore;
        }
        return "";
    }

    public final Observable<CollectionInfo> queryCollectionInfo(String collectionId) {
        Intrinsics.checkParameterIsNotNull(collectionId, "collectionId");
        CollectionService service = this.collectionService;
        if (service != null) {
            // Unlike fetchCollectionInfo, this leaves the cached collectionInfo untouched.
            return service.getCollectionInfoByCollectionId(collectionId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionService");
        throw null;
    }

    public final Observable<ApiResult> deleteCollection(String collectionId) {
        Intrinsics.checkParameterIsNotNull(collectionId, "collectionId");
        CollectionService service = this.collectionService;
        if (service != null) {
            // Service calls for delete, create and edit pass straight through and change neither
            // dataList nor collectionInfo.
            return service.deleteCollection(collectionId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionService");
        throw null;
    }

    public final Observable<CollectionId> createCollection(String title, String desc) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        CollectionService service = this.collectionService;
        if (service != null) {
            return service.createCollection(title, desc);
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionService");
        throw null;
    }

    public final Observable<ApiResult> editCollection(String collectionId, String title, String desc) {
        Intrinsics.checkParameterIsNotNull(collectionId, "collectionId");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        CollectionService service = this.collectionService;
        if (service != null) {
            return service.editCollection(collectionId, title, desc);
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionService");
        throw null;
    }

    public static /* synthetic */ Observable loadNoteList$default(CollectionRepository collectionRepository, String collectionId, String cursor, boolean isRefresh, int mask, Object marker) {
        // Bit 2 defaults cursor to "", meaning a first page; bit 4 defaults isRefresh to false.
        if ((mask & 2) != 0) {
            cursor = "";
        }
        if ((mask & 4) != 0) {
            isRefresh = false;
        }
        return collectionRepository.loadNoteList(collectionId, cursor, isRefresh);
    }

    public final Pair<List<Object>, DiffUtil.DiffResult> calculateListDiff(List<? extends Object> list, boolean detectMoves) {
        Intrinsics.checkParameterIsNotNull(list, "newList");
        // The diff reads the old dataList before the next line replaces it; swapping these steps
        // would diff the new list against itself.
        Pair<List<Object>, DiffUtil.DiffResult> pair = new Pair(list, DiffUtil.calculateDiff(new CollectionNoteListDiff(this.dataList, list), detectMoves));
        // A copy is stored, so later adds or removes on the caller's list don't reach dataList.
        this.dataList = new ArrayList<>(list);
        return pair;
    }

    public static /* synthetic */ Pair calculateListDiff$default(CollectionRepository collectionRepository, List list, boolean detectMoves, int mask, Object marker) {
        // Bit 2 leaves detectMoves false, so the diff reports moves as removals plus insertions.
        if ((mask & 2) != 0) {
            detectMoves = false;
        }
        return collectionRepository.calculateListDiff(list, detectMoves);
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadNoteList(String collectionId, String cursor, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(collectionId, "collectionId");
        Intrinsics.checkParameterIsNotNull(cursor, "cursor");
        CollectionService service = this.collectionService;
        if (service != null) {
            // Mask 4 leaves the service's third argument at its default; only collectionId and
            // cursor are passed in.
            Observable<Pair<List<Object>, DiffUtil.DiffResult>> map = CollectionService.DefaultImpls.getNoteByCollectionId$default(service, collectionId, cursor, null, 4, null).map(new Function() {
                @Override
                public Object apply(Object value) {
                    List notes = (List) value;
                    Intrinsics.checkParameterIsNotNull(notes, "it");
                    ArrayList<Object> newList = new ArrayList<>();
                    // when loading more, keep copies of the notes already shown
                    if (!isRefresh) {
                        // Only NoteItemBean items are copied, so the old header and hint are
                        // dropped and rebuilt below; the clones keep the new list's notes apart
                        // from the old objects the diff compares them with.
                        for (Object item : CollectionRepository.this.getDataList()) {
                            if (item instanceof NoteItemBean) {
                                newList.add(((NoteItemBean) item).clone());
                            }
                        }
                    }
                    // an empty first page shows the empty hint instead of notes
                    if (notes.isEmpty() && cursor.length() == 0) {
                        newList.add(CollectionRepository.this.getString(R.string.matrix_collection_note_empty_text));
                    } else {
                        // Also taken for an empty later page, which adds nothing: loading more
                        // from cursor "c" with no results leaves only the cloned notes.
                        newList.addAll(notes);
                    }
                    CollectionInfo info = CollectionRepository.this.getCollectionInfo();
                    if (info == null) {
                        info = new CollectionInfo();
                    }
                    // The header goes in last, at index 0, after the notes are placed. Example:
                    // old [info, n1, n2], load more returns [n3], result [info, n1', n2', n3]; a
                    // refresh with cursor "" and no notes gives [info, hint].
                    newList.add(0, info);
                    // Replaces dataList inside the map step, so every emission changes the
                    // repository's list as well as emitting the pair.
                    return CollectionRepository.calculateListDiff$default(CollectionRepository.this, newList, false, 2, null);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(map, "collectionService.getNot\u2026esultPair(list)\n        }");
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionService");
        throw null;
    }

    /**
     * Called from fetchCollectionInfo's map step. Null is accepted and makes the next header a new
     * empty CollectionInfo.
     */
    public final void setCollectionInfo(CollectionInfo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }
}
