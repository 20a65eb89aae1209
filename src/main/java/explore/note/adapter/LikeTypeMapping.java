package explore.note.adapter;

import app.core.ui.binder.note.payload.NotePayloads;

/* Maps payload types to the case numbers used by switch statements. */
public final class LikeTypeMapping {
    /**
     * Indexed by enum ordinal. Only LIKE is set, to 1; every other type reads 0 and falls into the
     * switch default.
     */
    public static final int[] $SwitchMap$app$core$widgets$adapter$multi$payload$ItemPayload$Type = new int[NotePayloads.Type.values().length];

    static {
        $SwitchMap$app$core$widgets$adapter$multi$payload$ItemPayload$Type[NotePayloads.Type.LIKE.ordinal()] = 1;
    }
}
