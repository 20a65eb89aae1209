/*
 * Keeps the two note lists of a collection-management screen, the notes in a collection and the
 * notes outside it, and turns each server page or selection change into a new list plus a DiffUtil
 * result. The loaders build the next list from copies of the current rows. diffInItems or
 * diffNotInItems then diff it against the stored list before replacing that list. Two separate id
 * lists gather the notes to add or remove, and addToCollection and removeFromCollection send them
 * to CollectionService as one comma-joined string. collectionService must be injected before any
 * service call, or that call throws.
 */
package app.collection.manage;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.collection.CollectionService;
import com.lorvodex.matrix.v2.collection.entities.CollectionMangeNoteBean;
import com.lorvodex.matrix.v2.collection.manage.ManageCollectionDiff;

import app.bean.ApiResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class ManageCollectionDataManager {

    /**
     * Used here only to resolve string resources, such as the placeholder text shown for an empty
     * list.
     */
    public final Context context;

    /**
     * Set by ManageCollectionDataManagerInjector and null until then; each service call checks it
     * and throws UninitializedPropertyAccessException when it is still missing.
     */
    public CollectionService collectionService;

    /**
     * Current rows of the in-collection list: CollectionMangeNoteBean items, or one placeholder
     * String when the first page is empty. diffInItems replaces the whole list rather than editing
     * it.
     */
    public ArrayList<Object> inItems;

    /**
     * getNoteIdsToAdd hands out this same list, so ids added through it are what addToCollection
     * sends.
     */
    public ArrayList<String> noteIdsToAdd;

    public ArrayList<String> noteIdsToRemove;

    /**
     * Rows of the not-in-collection list, kept the same way as inItems but replaced through
     * diffNotInItems.
     */
    public ArrayList<Object> notInItems;

    public ManageCollectionDataManager(Context context) {
        this.context = context;
        this.notInItems = new ArrayList<>();
        this.inItems = new ArrayList<>();
        this.noteIdsToAdd = new ArrayList<>();
        this.noteIdsToRemove = new ArrayList<>();
    }

    /**
     * Calls diffInItems, forcing detectMoves to false when bit 2 of mask is set; every caller here
     * passes mask 2, so moves are never detected.
     */
    public static Pair diffInItems$default(ManageCollectionDataManager manageCollectionDataManager, List list, boolean detectMoves, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            detectMoves = false;
        }
        return manageCollectionDataManager.diffInItems(list, detectMoves);
    }

    /**
     * Same as diffInItems$default, for the not-in list.
     */
    public static Pair diffNotInItems$default(ManageCollectionDataManager manageCollectionDataManager, List list, boolean detectMoves, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            detectMoves = false;
        }
        return manageCollectionDataManager.diffNotInItems(list, detectMoves);
    }

    public final String getString(int id) {
        String string = this.context.getResources().getString(id);
        return string;
    }

    /**
     * Returns the paging cursor of the last row, or "" when the list is empty or ends with the
     * placeholder String; the loaders treat an empty cursor as a request for the first page.
     */
    public final String getLastCursor(ArrayList<Object> list) {
        Object item = CollectionsKt.lastOrNull(list);
        return item instanceof CollectionMangeNoteBean ? ((CollectionMangeNoteBean) item).getCursor() : "";
    }

    public final ArrayList<Object> getInItems() {
        return this.inItems;
    }

    public final Observable<ApiResult> addToCollection(String collectionId) {
        // Appends a comma after every id and trims the last one below; for example ["n1"] gives
        // "n1," and then "n1", and an empty selection sends "".
        StringBuilder noteIds = new StringBuilder();
        Iterator<String> it = this.noteIdsToAdd.iterator();
        while (it.hasNext()) {
            noteIds.append(it.next());
            noteIds.append(",");
        }
        CollectionService collectionService = this.collectionService;
        if (collectionService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectionService");
            throw null;
        } else if (noteIds.length() > 0) {
            // drop the trailing comma
            String substring = noteIds.substring(0, noteIds.length() - 1);
            return collectionService.addToCollection(collectionId, substring);
        } else {
            String ids = noteIds.toString();
            return collectionService.addToCollection(collectionId, ids);
        }
    }

    /**
     * Loads one page of notes in the collection and maps it to the next in-list and its diff;
     * cursor must be non-null, since its length decides first page versus later page.
     */
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> getNoteInCollection(String collectionId, String cursor) {
        CollectionService collectionService = this.collectionService;
        if (collectionService != null) {
            // The default variant fills the third argument itself (mask 4), so only collectionId
            // and cursor are passed.
            Observable<Pair<List<Object>, DiffUtil.DiffResult>> result = CollectionService.DefaultImpls.getNoteInCollection$default(collectionService, collectionId, cursor, (String) null, 4, (Object) null).map(list -> {
                ArrayList<Object> items = new ArrayList<>();
                // Works on copies so the stored inItems keep their old state for the diff; a
                // leftover placeholder row is rebuilt from the resource string.
                for (Object item : getInItems()) {
                    if (item instanceof CollectionMangeNoteBean) {
                        items.add(((CollectionMangeNoteBean) item).copy());
                        continue;
                    }
                    if (item instanceof String) {
                        items.add(getString(R.string.matrix_collection_manage_in_note_empty_text));
                    }
                }
                // an empty cursor means the first page, which replaces the current items
                if (cursor.length() == 0) {
                    items.clear();
                }
                // Example: cursor "" with an empty page gives one placeholder row; cursor "" with
                // page [A,B] gives [A,B]; cursor "c9" with current rows [X,Y] and page [Z] gives
                // copies of X and Y followed by Z.
                if (list.isEmpty() && items.isEmpty()) {
                    if (cursor.length() == 0) {
                        items.add(getString(R.string.matrix_collection_manage_in_note_empty_text));
                    } else {
                        items.addAll(list);
                    }
                } else {
                    items.addAll(list);
                }
                // The diff, and the replacement of inItems, happen inside map once per emitted
                // page, so nothing is stored until the request emits.
                return diffInItems$default(this, items, false, 2, null);
            });
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionService");
        throw null;
    }

    /**
     * Diffs the stored inItems against list first and only then stores a copy of list; in the
     * reverse order the new list would be diffed against itself. Returns the caller's list with
     * the result so an adapter can show exactly those rows.
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> diffInItems(List<? extends Object> list, boolean detectMoves) {
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new ManageCollectionDiff(this.inItems, list), detectMoves);
        this.inItems = new ArrayList<>(list);
        return new Pair(list, calculateDiff);
    }

    /**
     * Rebuilds the chosen list from copies of its notes, with selected set on the note whose id
     * matches, and diffs it against the stored list. Non-note rows such as the placeholder String
     * are dropped. Example: in-list [A(false), B(false)] with id B and selected true yields
     * [A(false), B(true)], so only B changes.
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> updateNoteSelection(boolean notInList, boolean selected, String id) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : notInList ? this.notInItems : this.inItems) {
            if (obj instanceof CollectionMangeNoteBean) {
                CollectionMangeNoteBean collectionMangeNoteBean = (CollectionMangeNoteBean) obj;
                // The copy leaves the stored bean untouched, so the diff still sees its old
                // selected state.
                CollectionMangeNoteBean copy = collectionMangeNoteBean.copy();
                if (Intrinsics.areEqual((Object) collectionMangeNoteBean.getId(), (Object) id)) {
                    copy.setSelected(selected);
                }
                arrayList.add(copy);
            }
        }
        return notInList ? diffNotInItems$default(this, arrayList, false, 2, null) : diffInItems$default(this, arrayList, false, 2, null);
    }

    /**
     * adding checks the add ids, otherwise the remove ids; returns true when that list holds at
     * least one id.
     */
    public final boolean hasSelection(boolean adding) {
        if (adding) {
            return !this.noteIdsToAdd.isEmpty();
        }
        return !this.noteIdsToRemove.isEmpty();
    }

    public final ArrayList<String> getNoteIdsToAdd() {
        return this.noteIdsToAdd;
    }

    /**
     * Mirrors getNoteInCollection for notes outside the collection; the service takes only the
     * cursor, and the not-in placeholder text is used.
     */
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> getNoteNotInCollection(String cursor) {
        CollectionService collectionService = this.collectionService;
        if (collectionService != null) {
            Observable<Pair<List<Object>, DiffUtil.DiffResult>> result = collectionService.getNoteNotInCollection(cursor).map(list -> {
                ArrayList<Object> items = new ArrayList<>();
                for (Object item : getNotInItems()) {
                    if (item instanceof CollectionMangeNoteBean) {
                        items.add(((CollectionMangeNoteBean) item).copy());
                        continue;
                    }
                    if (item instanceof String) {
                        items.add(getString(R.string.matrix_collection_manage_not_in_note_empty_text));
                    }
                }
                // an empty cursor means the first page, which replaces the current items
                if (cursor.length() == 0) {
                    items.clear();
                }
                if (list.isEmpty() && items.isEmpty()) {
                    if (cursor.length() == 0) {
                        items.add(getString(R.string.matrix_collection_manage_not_in_note_empty_text));
                    } else {
                        items.addAll(list);
                    }
                } else {
                    items.addAll(list);
                }
                return diffNotInItems$default(this, items, false, 2, null);
            });
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionService");
        throw null;
    }

    public final Pair<List<Object>, DiffUtil.DiffResult> diffNotInItems(List<? extends Object> list, boolean detectMoves) {
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new ManageCollectionDiff(this.notInItems, list), detectMoves);
        this.notInItems = new ArrayList<>(list);
        return new Pair(list, calculateDiff);
    }

    /**
     * Returns true only when dataList has at least one row, is not a lone placeholder String, and
     * every CollectionMangeNoteBean in it is selected; other row types are ignored. Example:
     * [A(true), B(true)] gives true, [A(true), B(false)] gives false, and [] gives false.
     */
    public final boolean isRefreshing(ArrayList<Object> dataList) {
        if (dataList.isEmpty()) {
            return false;
        }
        if (dataList.size() == 1 && (dataList.get(0) instanceof String)) {
            return false;
        }
        for (Object obj : dataList) {
            if ((obj instanceof CollectionMangeNoteBean) && !((CollectionMangeNoteBean) obj).isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same live-list behaviour as getNoteIdsToAdd; its contents feed removeFromCollection.
     */
    public final ArrayList<String> getNoteIdsToRemove() {
        return this.noteIdsToRemove;
    }

    /**
     * Sends noteIdsToRemove as a single string and throws if collectionService was never injected.
     */
    public final Observable<ApiResult> removeFromCollection(String collectionId) {
        StringBuilder noteIds = new StringBuilder();
        Iterator<String> it = this.noteIdsToRemove.iterator();
        while (it.hasNext()) {
            noteIds.append(it.next());
            noteIds.append(",");
        }
        CollectionService collectionService = this.collectionService;
        if (collectionService != null) {
            // Joins the ids the same way as addToCollection, so ["a","b"] becomes "a,b" and
            // an empty selection becomes "".
            String ids = noteIds.length() > 0 ? noteIds.substring(0, noteIds.length() - 1) : noteIds.toString();
            return collectionService.removeFromCollection(collectionId, ids);
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionService");
        throw null;
    }

    /**
     * Returns the current list object; the next diffNotInItems swaps in a new one, so a held
     * reference goes stale after it.
     */
    public final ArrayList<Object> getNotInItems() {
        return this.notInItems;
    }
}
