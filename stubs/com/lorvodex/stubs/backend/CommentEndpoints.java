package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: posting a comment on a note (CommentService.add), as the signed-in user: a comment on the
 * note, or with comment_id a reply to that comment; kept in {@link Store#comments} in the order posted. An
 * empty comment is refused, and so is one on a deleted note (code -9106, as the app's comment page reads it).
 */
final class CommentEndpoints {
    private CommentEndpoints() {
    }

    static void register(StandInServer server, Store store) {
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
            comment.addProperty("id", "comment" + (store.comments.size() + 1));
            comment.addProperty("note_id", noteId);
            comment.addProperty("content", content);
            comment.addProperty("time", System.currentTimeMillis());
            String target = request.params.getOrDefault("comment_id", "");
            if (!target.isEmpty()) {
                for (JsonObject other : store.comments) {
                    if (other.get("id").getAsString().equals(target)) {
                        comment.add("target_comment", other.deepCopy());
                    }
                }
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
    }
}
