/*
 * Defines note edits as three final subclasses, each carrying one replacement string: a
 * description, an id or a name. NoteTypeEvent carries one of these over the bus. Each subclass
 * constructor and setter rejects null through Intrinsics, so the value stays non-null through both
 * entry points.
 */
package app.video;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NoteModifyAction {

    public static final class ModifyDesc extends NoteModifyAction {

        public String newDesc;

        public ModifyDesc(String newDesc) {
            // Null is refused here with the parameter name in the error, and the setter below
            // performs the same check.
            Intrinsics.checkParameterIsNotNull(newDesc, "newDesc");
            this.newDesc = newDesc;
        }

        public final String getNewDesc() {
            return this.newDesc;
        }

        public final void setNewDesc(String newDesc) {
            Intrinsics.checkParameterIsNotNull(newDesc, "<set-?>");
            this.newDesc = newDesc;
        }
    }

    public static final class ModifyId extends NoteModifyAction {

        public String newId;

        public ModifyId(String newId) {
            Intrinsics.checkParameterIsNotNull(newId, "newId");
            this.newId = newId;
        }

        public final String getNewId() {
            return this.newId;
        }

        public final void setNewId(String newId) {
            Intrinsics.checkParameterIsNotNull(newId, "<set-?>");
            this.newId = newId;
        }
    }

    public static final class ModifyName extends NoteModifyAction {

        public String newName;

        public ModifyName(String newName) {
            Intrinsics.checkParameterIsNotNull(newName, "newName");
            this.newName = newName;
        }

        public final String getNewName() {
            return this.newName;
        }

        public final void setNewName(String newName) {
            Intrinsics.checkParameterIsNotNull(newName, "<set-?>");
            this.newName = newName;
        }
    }

    /**
     * The subclasses are nested here, and the marker overload only forwards to the no-argument
     * constructor.
     */
    public NoteModifyAction() {
    }

    public NoteModifyAction(DefaultConstructorMarker marker) {
        this();
    }
}
