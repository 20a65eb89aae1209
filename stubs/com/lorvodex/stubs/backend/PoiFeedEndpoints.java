package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN backend: a place's notes (PoiService.loadDalteTec, the POI page's feed): the notes of {@link Store#notes}
 * whose "poi" object has the asked "poi_id", newest first (the "pin_note_id" note first on the first page), deleted
 * ones left out, each a "friend_post" item holding the note (in the note page's form: author, counts, the signed-in
 * user's like and collect) and its author. Paged by "cursor_score": each item's "cursor" is its note id, and a page
 * holds the "num" notes after that note.
 */
final class PoiFeedEndpoints {
    private PoiFeedEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/sns/v1/page/page_note_feed", request -> {
            String poiId = request.param("poi_id");
            String pinned = request.param("pin_note_id");
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject note : store.notes) {
                String id = note.get("id").getAsString();
                JsonObject poi = note.has("poi") ? note.getAsJsonObject("poi") : null;
                if (store.deletedNotes.contains(id) && !id.equals(request.param("cursor_score")) || poi == null || !poi.has("poi_id")
                        || !poi.get("poi_id").getAsString().equals(poiId)) {
                    continue;
                }
                notes.add(0, note);
            }
            for (int i = 0; i < notes.size(); i++) {
                if (notes.get(i).get("id").getAsString().equals(pinned)) {
                    notes.add(0, notes.remove(i));
                }
            }
            return FollowFeedEndpoints.friendPosts(store, notes, request);
        });
    }
}
