package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * STAND-IN backend: the note collections' endpoints (CollectionService) over {@link Store#collections} and
 * {@link Store#notes}: creating a collection (it needs a name), editing and deleting it (its owner only), a
 * collection's info, its notes page by page (each with its author), the signed-in user's notes that are in none
 * of their collections (the candidates), and adding notes to / removing them from a collection, which only its owner may do, and only with
 * their own notes. A page is the ten notes after the note whose id is the cursor; each row
 * carries its id as its cursor.
 */
final class CollectionEndpoints {
    private static final int PAGE_SIZE = 10;

    private CollectionEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/sns/v1/note/collection/info", request -> {
            JsonObject collection = collection(store, request.required("collection_id"));
            JsonObject info = new JsonObject();
            info.addProperty("id", collection.get("id").getAsString());
            info.addProperty("name", collection.get("name").getAsString());
            info.addProperty("desc", collection.has("desc") ? collection.get("desc").getAsString() : "");
            info.addProperty("note_num", collection.getAsJsonArray("note_ids").size());
            info.addProperty("view_num", collection.has("view_num") ? collection.get("view_num").getAsLong() : 0L);
            JsonObject owner = store.user(collection.get("user_id").getAsString());
            JsonObject user = new JsonObject();
            user.addProperty("id", owner.get("userid").getAsString());
            user.addProperty("name", owner.has("nickname") ? owner.get("nickname").getAsString() : "");
            user.addProperty("image", owner.has("images") ? owner.get("images").getAsString() : "");
            info.add("user", user);
            info.addProperty("note_post_link", "xhsdiscover://post_new_note");
            return info;
        });
        server.route("GET", "api/sns/v1/note/collection/list_note", request -> {
            JsonObject collection = collection(store, request.required("collection_id"));
            List<JsonObject> notes = new ArrayList<>();
            for (JsonElement id : collection.getAsJsonArray("note_ids")) {
                notes.add(note(store, id.getAsString()));
            }
            String cursor = request.param("cursor");
            String key = collection.get("id").getAsString() + " ";
            while (cursor != null && !contains(collection.getAsJsonArray("note_ids"), cursor) && store.removedCollectionNotePlaces.containsKey(key + cursor)) {
                cursor = store.removedCollectionNotePlaces.get(key + cursor); // taken out since: in its place
            }
            JsonArray rows = page(store, notes, cursor);
            for (JsonElement row : rows) {
                ((JsonObject) row).add("user", author(store, (JsonObject) row));
            }
            return rows;
        });
        server.route("GET", "api/sns/v1/note/collection/candidate_notes", request -> {
            Set<String> collected = new LinkedHashSet<>();
            for (JsonObject collection : store.collections.values()) {
                if (store.meId.equals(collection.get("user_id").getAsString())) {
                    for (JsonElement id : collection.getAsJsonArray("note_ids")) {
                        collected.add(id.getAsString());
                    }
                }
            }
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject note : store.notes) {
                if (isMine(store, note) && !collected.contains(note.get("id").getAsString())) {
                    notes.add(note);
                }
            }
            return page(store, notes, request.param("cursor"));
        });
        server.route("POST", "api/sns/v1/note/collection/create", request -> {
            JsonObject collection = new JsonObject();
            String id = "collection" + (store.collections.size() + 1);
            while (store.collections.containsKey(id)) {
                id = id + "x";
            }
            collection.addProperty("id", id);
            collection.addProperty("name", name(request.param("name")));
            collection.addProperty("desc", request.param("desc") == null ? "" : request.param("desc"));
            collection.addProperty("user_id", store.meId);
            collection.add("note_ids", new JsonArray());
            store.collections.put(id, collection);
            JsonObject answer = new JsonObject();
            answer.addProperty("collection_id", id);
            return answer;
        });
        server.route("POST", "api/sns/v1/note/collection/update", request -> {
            JsonObject collection = ownCollection(store, request.required("collection_id"));
            collection.addProperty("name", name(request.param("name")));
            collection.addProperty("desc", request.param("desc") == null ? "" : request.param("desc"));
            return null;
        });
        server.route("POST", "api/sns/v1/note/collection/delete", request -> {
            store.collections.remove(ownCollection(store, request.required("collection_id")).get("id").getAsString());
            return null;
        });
        server.route("POST", "api/sns/v1/note/collection/add_note", request -> {
            JsonArray ids = ownCollection(store, request.required("collection_id")).getAsJsonArray("note_ids");
            for (String id : noteIds(request.required("note_ids"))) {
                if (!isMine(store, note(store, id))) {
                    throw new StandInServer.Failure(-1, "note " + id + " is not yours");
                }
                if (!contains(ids, id)) {
                    ids.add(id);
                }
            }
            return null;
        });
        server.route("POST", "api/sns/v1/note/collection/remove_note", request -> {
            JsonArray ids = ownCollection(store, request.required("collection_id")).getAsJsonArray("note_ids");
            for (String id : noteIds(request.required("note_ids"))) {
                for (int i = ids.size() - 1; i >= 0; i--) {
                    if (ids.get(i).getAsString().equals(id)) { // its place: the page after it is the page after the note before it
                        store.removedCollectionNotePlaces.put(request.required("collection_id") + " " + id, i == 0 ? "" : ids.get(i - 1).getAsString());
                        ids.remove(i);
                    }
                }
            }
            return null;
        });
    }

    /** A collection needs a name. */
    private static String name(String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.Failure(-1, "a collection needs a name");
        }
        return name.trim();
    }

    private static JsonObject collection(Store store, String id) {
        JsonObject collection = store.collections.get(id);
        if (collection == null) {
            throw new StandInServer.Failure(-1, "no such collection " + id);
        }
        return collection;
    }

    private static JsonObject ownCollection(Store store, String id) {
        JsonObject collection = collection(store, id);
        if (!store.meId.equals(collection.get("user_id").getAsString())) {
            throw new StandInServer.Failure(-1, "collection " + id + " is not yours");
        }
        return collection;
    }

    private static boolean isMine(Store store, JsonObject note) {
        return note.has("user_id") && store.meId.equals(note.get("user_id").getAsString());
    }

    /** A stored note by its id, a deleted one too (NoteDetailEndpoints.note refuses those); MusicEndpoints' too. */
    static JsonObject note(Store store, String id) {
        for (JsonObject note : store.notes) {
            if (note.get("id").getAsString().equals(id)) {
                return note;
            }
        }
        throw new StandInServer.Failure(-1, "no such note " + id);
    }

    /** A note row's author, as the note cards read it (none for a note without a known author), not live. */
    private static JsonObject author(Store store, JsonObject note) {
        JsonObject user = new JsonObject();
        if (note.has("user_id") && store.users.containsKey(note.get("user_id").getAsString())) {
            JsonObject owner = store.user(note.get("user_id").getAsString());
            user.addProperty("id", owner.get("userid").getAsString());
            user.addProperty("userid", owner.get("userid").getAsString());
            user.addProperty("nickname", owner.has("nickname") ? owner.get("nickname").getAsString() : "");
            user.addProperty("image", owner.has("images") ? owner.get("images").getAsString() : "");
        }
        JsonObject live = new JsonObject();
        live.addProperty("live_state", 0);
        user.add("live", live);
        return user;
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement each : ids) {
            if (each.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** note_ids is one form field: the ids joined with commas. */
    private static List<String> noteIds(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** The rows after the cursor note (all from the start for an empty cursor), as the note rows read them. */
    private static JsonArray page(Store store, List<JsonObject> notes, String cursor) {
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            for (int i = 0; i < notes.size(); i++) {
                if (notes.get(i).get("id").getAsString().equals(cursor)) {
                    start = i + 1;
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = start; i < notes.size() && i < start + PAGE_SIZE; i++) {
            JsonObject row = notes.get(i).deepCopy();
            String id = row.get("id").getAsString();
            if (row.has("video")) { // as the explore feed's cards read it
                row.add("video_info", row.remove("video"));
            }
            String title = row.has("title") ? row.get("title").getAsString() : "";
            row.addProperty("display_title", title);
            if (!row.has("likes")) {
                row.addProperty("likes", 0);
            }
            row.addProperty("inlikes", store.likedNotes.contains(id));
            row.addProperty("cursor", id);
            row.addProperty("cursor_score", id);
            rows.add(row);
        }
        return rows;
    }
}
