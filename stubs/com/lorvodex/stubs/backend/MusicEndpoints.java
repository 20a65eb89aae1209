package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * STAND-IN backend: the music page's endpoints (MusicHeaderService, MusicNoteService) and the note likes of
 * NoteApi, over the musics and notes in the {@link Store}: a music's header (the music, no author, no
 * recommendations), the notes that use a music page by page, hottest (most liked) or newest first, and liking /
 * taking back a like of a note as the signed-in user (the note's "likes" and "inlikes" follow).
 */
final class MusicEndpoints {
    private MusicEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/sns/v1/page/music/get_music_header", request -> {
            JsonObject music = store.musics.get(request.params.get("music_id"));
            if (music == null) {
                throw new StandInServer.Failure(-1, "no such music " + request.params.get("music_id"));
            }
            JsonObject header = new JsonObject();
            header.add("current_music", music);
            header.add("recommend_musics", new JsonArray());
            return header;
        });
        // loadMusicNote: sort_type hot_desc (most liked first) or create_time_desc (newest first); page is 1-based
        server.route("GET", "api/sns/v1/page/music/search_music_notes", request -> {
            String musicId = request.params.get("music_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject note : store.notes) {
                if (note.has("music_id") && note.get("music_id").getAsString().equals(musicId)) {
                    found.add(withLike(store, note));
                }
            }
            Collections.reverse(found);
            if ("hot_desc".equals(request.params.get("sort_type"))) {
                found.sort(Comparator.comparingInt((JsonObject note) -> likes(note)).reversed());
            }
            int page = Math.max(1, intParam(request.params.get("page"), 1));
            int size = Math.max(1, intParam(request.params.get("page_size"), 10));
            JsonArray notes = new JsonArray();
            for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
                notes.add(found.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("notes", notes);
            return answer;
        });
        server.route("POST", "api/sns/v1/note/like", request -> {
            JsonObject note = CollectionEndpoints.note(store, request.params.get("oid"));
            if (store.likedNotes.add(note.get("id").getAsString())) {
                note.addProperty("likes", likes(note) + 1);
            }
            return null;
        });
        server.route("DELETE", "api/sns/v1/note/like", request -> {
            JsonObject note = CollectionEndpoints.note(store, request.params.get("oid"));
            if (store.likedNotes.remove(note.get("id").getAsString())) {
                note.addProperty("likes", Math.max(0, likes(note) - 1));
            }
            return null;
        });
    }

    /** The note as the signed-in user sees it: "inlikes" when they like it, and its author, as the explore feed's. */
    private static JsonObject withLike(Store store, JsonObject note) {
        return HomeFeedEndpoints.shown(store, note);
    }

    /** The note's likes (none stored: 0, as the note page and the collection rows read it). */
    private static int likes(JsonObject note) {
        return note.has("likes") ? note.get("likes").getAsInt() : 0;
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
