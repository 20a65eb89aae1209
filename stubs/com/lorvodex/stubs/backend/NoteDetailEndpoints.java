package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN backend: what the note page asks for when it opens, over the notes and comments in the
 * {@link Store}: the note itself (NoteDetailService.queryNoteDetailFeedData, as NoteDetailRepository.loadNoteDetail
 * reads it: a list of one feed holding the note and its author), its top comments page by page (CommentService
 * getComments: newest first, each with its first replies), a top comment's further replies (getDetailComments) and
 * marking the note read (noteAfterRead: {@link Store#readNotes}) and the stickers on its pictures; and the more menu's
 * "who can see this note" (operate/validate: the author only; note/privacy keeps the note's privacy, {type:0} until set).
 * A note is a {@link Store#notes} entry ("id", "user_id", "title", "desc", "type", "likes", "images_list", ...);
 * its counts and the signed-in user's like and collect state are worked out from the store. Replies are the
 * {@link Store#comments} with a "target_comment"; a reply belongs to the top comment its target chain starts at.
 */
final class NoteDetailEndpoints {
    /** How many replies a top comment carries in the comment list; the rest come from sub_comments. */
    private static final int SHOWN_REPLIES = 2;

    private NoteDetailEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // the note page's note: page 1 is the note itself; the note page asks for no further pages of related notes
        server.route("GET", "api/sns/v1/note/feed", request -> {
            JsonObject note = note(store, request.required("note_id"));
            JsonArray feeds = new JsonArray();
            if (request.intParam("page", 1) <= 1) {
                JsonObject noteFeed = noteFeed(store, note);
                JsonObject feed = new JsonObject();
                JsonArray noteList = new JsonArray();
                noteList.add(noteFeed);
                feed.add("note_list", noteList);
                feed.add("user", noteFeed.get("user"));
                feeds.add(feed);
            }
            return feeds;
        });
        // the note page marks its note read by the signed-in user (after its wait, noteAfterReadWaitTime)
        server.route("POST", "api/sns/v1/note/after_read", request -> {
            store.readNotes.add(note(store, request.required("note_id")).get("id").getAsString());
            return null;
        });
        // the stickers on the note's pictures (FollowNoteService.getNoteImageStickers, the note page's gallery): the note's
        // "image_stickers" as it was posted with them (each a picture's fileid and its floating stickers), none without
        server.route("GET", "api/sns/v2/note/image/stickers", request -> {
            JsonObject note = note(store, request.required("note_id"));
            return note.has("image_stickers") ? note.get("image_stickers") : new JsonArray();
        });
        // "who can see this note" on the note page's more menu (ShareOperateService.operateValidate, then
        // NoteDetailService.updateNotePrivacy): the note's author may change it (action 1), others are refused (-1 and
        // a message); the note keeps its "privacy" type (0 everyone, 1 only the author), which the note page reads
        server.route("GET", "api/sns/v1/note/operate/validate", request -> {
            boolean mine = isMine(store, note(store, request.required("note_id")));
            JsonObject msg = new JsonObject();
            msg.addProperty("content", mine ? "" : "Only the author can do this");
            JsonObject answer = new JsonObject();
            answer.addProperty("action", mine ? 1 : -1);
            answer.add("msg", msg);
            return answer;
        });
        server.route("POST", "api/sns/v1/note/privacy", request -> {
            JsonObject note = note(store, request.required("note_id"));
            if (!isMine(store, note)) {
                throw new StandInServer.Failure(-1, "Only the author can do this");
            }
            JsonObject privacy = new JsonObject();
            privacy.addProperty("type", request.intParam("privacy", 0));
            note.add("privacy", privacy);
            JsonObject answer = new JsonObject();
            answer.addProperty("msg", privacy.get("type").getAsInt() == 1 ? "Only you can see this note" : "Everyone can see this note");
            return new StandInServer.TopLevel(answer);
        });
        // a page of the note's top comments after the comment "start" (none: the first page), newest first;
        // top_comment_id (a top comment, or a reply's top comment) comes first on the first page
        server.route("GET", "api/sns/v5/note/comment/list", request -> {
            JsonObject note = note(store, request.required("note_id"));
            String noteId = note.get("id").getAsString();
            List<JsonObject> tops = new ArrayList<>();
            int total = 0;
            for (JsonObject comment : store.comments) {
                if (comment.get("note_id").getAsString().equals(noteId)) {
                    total++;
                    if (!comment.has("target_comment")) {
                        tops.add(0, comment);
                    }
                }
            }
            String topId = request.param("top_comment_id");
            JsonObject first = topId == null || topId.isEmpty() ? null : rootOf(store, topId);
            if (first != null && tops.remove(first)) {
                tops.add(0, first);
            }
            int from = 0;
            String start = request.param("start");
            while (start != null && store.deletedCommentPlaces.containsKey(start)) { // deleted since: in its place
                start = store.deletedCommentPlaces.get(start);
            }
            if (start != null && !start.isEmpty()) {
                from = tops.size();
                for (int i = 0; i < tops.size(); i++) {
                    if (tops.get(i).get("id").getAsString().equals(start)) {
                        from = i + 1;
                    }
                }
            }
            int num = Math.max(1, request.intParam("num", 15));
            JsonArray comments = new JsonArray();
            for (int i = from; i < tops.size() && i < from + num; i++) {
                JsonObject top = shown(store, tops.get(i));
                List<JsonObject> replies = replies(store, tops.get(i));
                top.addProperty("sub_comment_count", replies.size());
                JsonArray sub = new JsonArray();
                for (int j = 0; j < replies.size() && j < SHOWN_REPLIES; j++) {
                    sub.add(shown(store, replies.get(j)));
                }
                top.add("sub_comments", sub);
                comments.add(top);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("user_id", note.has("user_id") ? note.get("user_id").getAsString() : "");
            answer.addProperty("comment_count", total);
            answer.addProperty("comment_count_l1", tops.size());
            answer.add("comments", comments);
            return answer;
        });
        // the replies under a top comment after the reply "start" (none: from the first), oldest first, without
        // filter_sub_comment_id (a reply the page shows already)
        server.route("GET", "api/sns/v2/note/comment/sub_comments", request -> {
            JsonObject top = rootOf(store, request.required("comment_id"));
            if (top == null) {
                throw new StandInServer.Failure(-1, "no such comment " + request.param("comment_id"));
            }
            String skip = request.params.getOrDefault("filter_sub_comment_id", "");
            String start = request.param("start");
            boolean after = start == null || start.isEmpty();
            int num = Math.max(1, request.intParam("num", 10));
            JsonArray replies = new JsonArray();
            for (JsonObject reply : replies(store, top)) {
                String id = reply.get("id").getAsString();
                if (after && !id.equals(skip) && replies.size() < num) {
                    replies.add(shown(store, reply));
                }
                if (id.equals(start)) {
                    after = true;
                }
            }
            return replies;
        });
    }

    static JsonObject note(Store store, String id) {
        if (!store.deletedNotes.contains(id)) {
            for (JsonObject note : store.notes) {
                if (note.get("id").getAsString().equals(id)) {
                    return note;
                }
            }
        }
        throw new StandInServer.Failure(-1, "no such note " + id);
    }

    private static boolean isMine(Store store, JsonObject note) {
        return note.has("user_id") && note.get("user_id").getAsString().equals(store.meId);
    }

    /** The note as NoteFeed reads it, for the signed-in user: its author, counts, liked and collected. */
    static JsonObject noteFeed(Store store, JsonObject note) {
        JsonObject feed = note.deepCopy();
        String id = note.get("id").getAsString();
        if (!feed.has("type")) {
            feed.addProperty("type", "normal");
        }
        feed.add("user", author(store, note.has("user_id") ? note.get("user_id").getAsString() : ""));
        feed.addProperty("liked_count", note.has("likes") ? note.get("likes").getAsLong() : 0);
        feed.addProperty("liked", store.likedNotes.contains(id));
        boolean collected = store.collectedNotes.contains(id);
        for (JsonObject board : store.boards.values()) {
            for (JsonElement boardNote : board.has("note_ids") && isMine(store, board) ? board.getAsJsonArray("note_ids") : new JsonArray()) {
                collected |= boardNote.getAsString().equals(id);
            }
        }
        long othersCollected = note.has("collected_count") ? note.get("collected_count").getAsLong() : 0;
        feed.addProperty("collected", collected);
        feed.addProperty("collected_count", othersCollected + (collected ? 1 : 0));
        int comments = 0;
        for (JsonObject comment : store.comments) {
            if (comment.get("note_id").getAsString().equals(id)) {
                comments++;
            }
        }
        feed.addProperty("comments_count", comments);
        if (!feed.has("images_list")) {
            feed.add("images_list", new JsonArray());
        }
        if (!feed.has("privacy")) { // who can see the note: everyone until its author says otherwise
            feed.add("privacy", JsonParser.parseString("{\"type\":0}"));
        }
        return feed;
    }

    /** A user as BaseUserBean reads them (an unknown id gives a user with that id and no name). */
    private static JsonObject author(Store store, String userId) {
        JsonObject stored = store.users.get(userId);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("userid", userId);
        for (String key : new String[]{"nickname", "image", "red_id", "fstatus"}) {
            if (stored != null && stored.has(key)) {
                user.add(key, stored.get(key));
            }
        }
        return user;
    }

    /** A comment as CommentBean reads it: its author as stored users read now, its likes (and so the comment it answers). */
    private static JsonObject shown(Store store, JsonObject comment) {
        JsonObject shown = comment.deepCopy();
        if (comment.has("user")) {
            shown.add("user", author(store, comment.getAsJsonObject("user").get("id").getAsString()));
        }
        if (comment.has("target_comment")) { // the comment a reply answers, its writer also as named now
            shown.add("target_comment", shown(store, comment.getAsJsonObject("target_comment")));
        }
        if (!shown.has("like_count")) {
            shown.addProperty("like_count", 0);
        }
        return shown;
    }

    /** The top comment a comment (by id) belongs to: itself, or the start of its reply's target chain. */
    private static JsonObject rootOf(Store store, String commentId) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject comment : store.comments) {
            byId.put(comment.get("id").getAsString(), comment);
        }
        JsonObject comment = byId.get(commentId);
        while (comment != null && comment.has("target_comment")) {
            JsonElement target = comment.getAsJsonObject("target_comment").get("id");
            comment = byId.get(target.getAsString());
        }
        return comment;
    }

    /** A top comment's replies, in the order posted. */
    private static List<JsonObject> replies(Store store, JsonObject top) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject comment : store.comments) {
            if (comment.has("target_comment") && rootOf(store, comment.get("id").getAsString()) == top) {
                replies.add(comment);
            }
        }
        return replies;
    }
}
