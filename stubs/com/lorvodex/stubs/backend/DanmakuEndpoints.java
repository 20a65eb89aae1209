package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * STAND-IN backend: sending a danmaku on a note (DanmakuService.sendDanmaku, a form of note_id, content and
 * post_mil_sec, the point of the note it goes with): kept on the {@link Store#notes} entry under "danmakus", each
 * with its sender (the signed-in user), text and point, in the order sent.
 */
final class DanmakuEndpoints {
    private DanmakuEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("PUT", "api/sns/v2/note/post_danmaku", request -> {
            String noteId = request.required("note_id");
            String content = request.required("content").trim();
            if (content.isEmpty()) {
                throw new StandInServer.Failure(-1, "empty danmaku");
            }
            JsonObject note = NoteDetailEndpoints.note(store, noteId);
            if (!note.has("danmakus")) {
                note.add("danmakus", new JsonArray());
            }
            JsonObject danmaku = new JsonObject();
            danmaku.addProperty("user_id", store.meId);
            danmaku.addProperty("content", content);
            danmaku.addProperty("post_mil_sec", Long.parseLong(request.required("post_mil_sec")));
            note.getAsJsonArray("danmakus").add(danmaku);
            return null;
        });
    }
}
