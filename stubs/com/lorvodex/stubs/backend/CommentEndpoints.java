package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: posting a comment on a note (CommentService.add), as the signed-in user: a comment on the
 * note with the users it mentions (at_users), or with comment_id a reply to that comment (refused once it is gone); kept in {@link Store#comments} in the order posted. An
 * empty comment is refused, and so is one on a deleted note (code -9106, as the app's comment page reads it).
 * Liking, unliking and deleting a comment, for the note page's comment list.
 */
final class CommentEndpoints {
    private CommentEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        int[] posted = {0}; // comments posted here: their ids stay unique once comments are deleted
        server.route("POST", "api/sns/v4/note/comment", request -> {
            String noteId = request.params.getOrDefault("note_id", "");
            String content = request.params.getOrDefault("content", "").trim();
            if (store.deletedNotes.contains(noteId)) {
                throw new StandInServer.Failure(-9106, "the note is deleted");
            }
            if (content.isEmpty()) {
                throw new StandInServer.Failure(-1, "empty comment");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", "comment" + (++posted[0]));
            comment.addProperty("note_id", noteId);
            comment.addProperty("content", content);
            comment.add("at_users", com.google.gson.JsonParser.parseString(request.params.getOrDefault("at_users", "[]"))); // its @mentions
            comment.addProperty("time", System.currentTimeMillis() / 1000);
            String target = request.params.getOrDefault("comment_id", "");
            if (!target.isEmpty()) {
                comment.add("target_comment", comment(store, target).deepCopy()); // a reply to a gone comment is refused
            }
            JsonObject me = store.me();
            JsonObject user = new JsonObject();
            user.addProperty("id", store.meId);
            user.addProperty("userid", store.meId);
            user.addProperty("nickname", me.get("nickname").getAsString());
            comment.add("user", user);
            store.comments.add(comment);
            JsonObject answer = new JsonObject();
            answer.add("comment_info", comment);
            answer.addProperty("toast", "Comment posted");
            return answer;
        });
        // the note page's like and unlike of a comment (CommentService.like / dislike): the signed-in user's like is
        // kept on the comment ("liked") with its "like_count", which the comment lists read
        server.route("GET", "api/sns/v1/comment/like", request -> like(store, request.required("comment_id"), true));
        server.route("GET", "api/sns/v1/comment/dislike", request -> like(store, request.required("comment_id"), false));
        // the note page's delete of a comment (CommentService.delete: discovery is the note, oid the comment): the
        // comment's author or the note's author deletes it, with the replies to it
        server.route("GET", "api/sns/v1/comment/delete", request -> {
            JsonObject comment = comment(store, request.required("oid"));
            String noteId = request.required("discovery");
            JsonObject note = NoteDetailEndpoints.note(store, noteId);
            String noteAuthor = note.has("user_id") ? note.get("user_id").getAsString() : "";
            if (!comment.get("note_id").getAsString().equals(noteId)
                    || !(store.meId.equals(comment.getAsJsonObject("user").get("id").getAsString()) || store.meId.equals(noteAuthor))) {
                throw new StandInServer.Failure(-1, "not your comment");
            }
            java.util.Set<String> gone = new java.util.HashSet<>();
            gone.add(comment.get("id").getAsString());
            for (JsonObject other : store.comments) {
                if (other.has("target_comment") && gone.contains(other.getAsJsonObject("target_comment").get("id").getAsString())) {
                    gone.add(other.get("id").getAsString());
                }
            }
            if (!comment.has("target_comment")) { // its place: the page after it is the page after the next newer top comment
                String newer = "";
                for (int i = store.comments.size() - 1; i > store.comments.indexOf(comment); i--) {
                    JsonObject other = store.comments.get(i);
                    newer = other.has("target_comment") || !other.get("note_id").getAsString().equals(noteId) ? newer : other.get("id").getAsString();
                }
                store.deletedCommentPlaces.put(comment.get("id").getAsString(), newer);
            }
            store.comments.removeIf(other -> gone.contains(other.get("id").getAsString()));
            return null;
        });
    }

    private static JsonObject comment(Store store, String id) {
        for (JsonObject comment : store.comments) {
            if (comment.get("id").getAsString().equals(id)) {
                return comment;
            }
        }
        throw new StandInServer.Failure(-1, "no such comment " + id);
    }

    private static Object like(Store store, String id, boolean like) {
        JsonObject comment = comment(store, id);
        boolean liked = comment.has("liked") && comment.get("liked").getAsBoolean();
        long count = comment.has("like_count") ? comment.get("like_count").getAsLong() : 0;
        if (liked != like) {
            comment.addProperty("liked", like);
            comment.addProperty("like_count", Math.max(0, count + (like ? 1 : -1)));
        }
        return null;
    }
}
