package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Backend stand-in (not the real server): taking a note out of the signed-in user's collection
 * (NoteApi.uncollect: the follow feed's uncollect, and the note page's through CommonNoteModel.unNorneNo): the note
 * leaves the notes collected without a board and every board of the signed-in user, in the {@link Store}.
 */
final class NoteCollectEndpoints {
    private NoteCollectEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("DELETE", "api/sns/v1/note/collect", request -> uncollect(store, request.required("oid")));
    }

    /** The note leaves the notes collected without a board and every board of the signed-in user. */
    private static Object uncollect(Store store, String noteId) {
        store.collectedNotes.remove(noteId);
        for (JsonObject board : store.boards.values()) {
            if (board.get("user_id").getAsString().equals(store.meId)) {
                JsonArray notes = board.getAsJsonArray("note_ids");
                if (notes != null) {
                    notes.remove(new JsonPrimitive(noteId));
                }
            }
        }
        return null;
    }
}
