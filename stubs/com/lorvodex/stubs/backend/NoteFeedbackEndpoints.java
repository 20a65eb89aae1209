package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the reasons of the note page's feedback for a note of the {@link Store}: the "not interested"
 * sheet's (NoteDetailService.getDislikeList: first-level reasons, a report reason with its second-level ones) and
 * the feedback menu's (getNoteDetailFeedbackList: first-level groups, their second-level sections, the reasons of
 * those on a third level). Each reason is aimed (target_id) at the note or at its author; the reason picked comes
 * back through FeedbackEndpoints' DELETE api/sns/v1/recommend.
 */
final class NoteFeedbackEndpoints {
    private NoteFeedbackEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/sns/v1/note/dislike_callback_info", request -> {
            JsonObject note = NoteDetailEndpoints.note(store, request.required("note_id"));
            String noteId = note.get("id").getAsString();
            String authorId = note.has("user_id") ? note.get("user_id").getAsString() : "";
            JsonArray items = new JsonArray();
            items.add(reason("c1", 1, "Not interested in this note", "noteDetail_content", noteId));
            items.add(reason("c2", 1, "Fewer notes from this author", "noteDetail_user", authorId));
            items.add(reason("c3", 1, "Report", "noteDetail_report", noteId, "c31", "c32"));
            items.add(reason("c31", 2, "Advertising", "noteDetail_content_ads", noteId));
            items.add(reason("c32", 2, "Copied content", "noteDetail_content_copy", noteId));
            return menu(items);
        });
        server.route("GET", "api/sns/v1/note/dislike_category", request -> {
            JsonObject note = NoteDetailEndpoints.note(store, request.required("note_id"));
            String noteId = note.get("id").getAsString();
            String authorId = note.has("user_id") ? note.get("user_id").getAsString() : "";
            JsonArray items = new JsonArray();
            items.add(reason("n1", 1, "Not for me", "noteDetailNew_not_interest", noteId, "g1"));
            items.add(reason("n2", 1, "Poor content", "noteDetailNew_content_bad", noteId, "g2"));
            items.add(reason("n3", 1, "Report", "noteDetailNew_report", noteId));
            items.add(reason("g1", 2, "Not interested in", "", noteId, "t1", "t2"));
            items.add(reason("g2", 2, "The content is", "", noteId, "t3", "t4"));
            items.add(reason("t1", 3, "Notes like this", "noteDetailNew_not_interest_type", noteId));
            items.add(reason("t2", 3, "This author", "noteDetailNew_author", authorId));
            items.add(reason("t3", 3, "Unpleasant", "noteDetailNew_content_sick", noteId));
            items.add(reason("t4", 3, "Untrue", "noteDetailNew_content_false", noteId));
            return menu(items);
        });
    }

    private static JsonObject menu(JsonArray items) {
        JsonObject menu = new JsonObject();
        menu.add("items", items);
        return menu;
    }

    /** A reason as DislikeBean reads it; subItems are the ids of its reasons one level down. */
    private static JsonObject reason(String id, int level, String name, String type, String targetId, String... subItems) {
        JsonObject reason = new JsonObject();
        reason.addProperty("id", id);
        reason.addProperty("level", level);
        reason.addProperty("name", name);
        reason.addProperty("type", type);
        reason.addProperty("target_id", targetId);
        JsonArray subs = new JsonArray();
        for (String sub : subItems) {
            subs.add(sub);
        }
        reason.add("sub_items", subs);
        return reason;
    }
}
