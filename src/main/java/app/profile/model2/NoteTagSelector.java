/*
 * Tracks a list of note tags and which one is selected. It keeps each tag's checked flag in step
 * with the selected id and remembers the selected tag's name. setTags copies the incoming list and
 * adopts its first checked tag as the selection. clear empties the list and resets both the id and
 * the name.
 */
package app.profile.model2;

import com.lorvodex.matrix.profile.entities.NoteTagBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NoteTagSelector {
    public ArrayList<NoteTagBean> tags = new ArrayList();
    public String currentSelectTagId = "";
    public String currentSelectTagName = "";

    public final String getCurrentSelectTagId() {
        return this.currentSelectTagId;
    }

    public final String getCurrentSelectTagName() {
        return this.currentSelectTagName;
    }

    public final ArrayList<NoteTagBean> getTags() {
        return this.tags;
    }

    public final void setCurrentSelectTagId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The id is stored even when no tag matches it; in that case every tag ends up unchecked
        // and currentSelectTagName keeps its old value.
        this.currentSelectTagId = value;
        // 只有 id 匹配的标签被选中，并记下其名称
        for (NoteTagBean tag : this.tags) {
            if (Intrinsics.areEqual(tag.getId(), this.currentSelectTagId)) {
                tag.setChecked(true);
                this.currentSelectTagName = tag.getName();
            } else {
                tag.setChecked(false);
            }
        }
    }

    public final void setTags(ArrayList<NoteTagBean> tagList) {
        Intrinsics.checkParameterIsNotNull(tagList, "value");
        this.tags = new ArrayList();
        this.tags.addAll(tagList);
        // The first checked tag wins: with tags A and B both checked, the call for A unchecks B,
        // so the loop skips B when it reaches it.
        for (NoteTagBean tag : this.tags) {
            if (tag.getChecked()) {
                setCurrentSelectTagId(tag.getId());
                this.currentSelectTagName = tag.getName();
            }
        }
    }

    public final void clear() {
        this.tags.clear();
        setCurrentSelectTagId("");
        // This reset is needed because setCurrentSelectTagId on an empty list finds no match and
        // would leave the old name in place.
        this.currentSelectTagName = "";
    }

}
