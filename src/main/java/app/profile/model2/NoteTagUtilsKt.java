/*
 * Static helpers that act on a NoteTagSelector's live tag list, where the draft tag is the one
 * whose id is "note.draft". One checks whether that tag is present, one replaces any existing
 * draft tag with a given one at a fixed position, and one lowers the notes count of the tag that
 * matches the current selection.
 */
package app.profile.model2;

import com.lorvodex.matrix.profile.entities.NoteTagBean;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoteTagUtilsKt {
    public static final boolean containsDraftTag(NoteTagSelector $this$containsDraftTag) {
        Intrinsics.checkParameterIsNotNull($this$containsDraftTag, "$this$containsDraftTag");
        Iterator it = $this$containsDraftTag.getTags().iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((NoteTagBean) it.next()).getId(), "note.draft")) {
                return true;
            }
        }
        return false;
    }

    public static final void addDraftTags(NoteTagSelector $this$addDraftTags, NoteTagBean draftTag) {
        Intrinsics.checkParameterIsNotNull($this$addDraftTags, "$this$addDraftTags");
        Intrinsics.checkParameterIsNotNull(draftTag, "draftTag");
        // 先移除已有的草稿标签，再插到第二位（列表为空时插到首位）
        CollectionsKt.removeAll($this$addDraftTags.getTags(), NoteTagDraftPredicate.INSTANCE);
        if ($this$addDraftTags.getTags().size() > 0) {
            $this$addDraftTags.getTags().add(1, draftTag);
        } else {
            $this$addDraftTags.getTags().add(0, draftTag);
        }
    }

    public static final void decreaseCurrentTagNotesCount(NoteTagSelector $this$decreaseCurrentTagNotesCount) {
        Object obj;
        Intrinsics.checkParameterIsNotNull($this$decreaseCurrentTagNotesCount, "$this$decreaseCurrentTagNotesCount");
        // Finds the first tag whose id equals the current selection id; when nothing matches, obj
        // is set to null and no count changes.
        Iterator it = $this$decreaseCurrentTagNotesCount.getTags().iterator();
        while (true) {
            if (it.hasNext()) {
                Object element$iv = it.next();
                if (Intrinsics.areEqual((Object) ((NoteTagBean) element$iv).getId(), (Object) $this$decreaseCurrentTagNotesCount.getCurrentSelectTagId())) {
                    obj = element$iv;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        NoteTagBean curTag = (NoteTagBean) obj;
        if (curTag != null) {
            // Lowers the count by exactly one with no bound check, for example from 3 to 2.
            curTag.setNotesCount(curTag.getNotesCount() - 1);
        }
    }
}
