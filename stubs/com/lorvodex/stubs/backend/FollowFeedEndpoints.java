package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN backend: the follow feed (MineZoService.queryFollowViewData, as MineZoRepository.parseFeedJson reads it):
 * the notes of {@link Store#notes} whose author the signed-in user follows (the user's "followed", or "fstatus"
 * "follows"/"both", as FeedbackEndpoints keeps them), newest first, each a "friend_post" item holding the note
 * (in the note page's form: author, counts, the signed-in user's like and collect) and its author, with the note's
 * newest two comments ("comment_list"; guess: which and how many). Paged by
 * "cursor_score": each item's "cursor" is its note id, and a page holds the "num" notes after that note. Also the
 * same-prop sheet's prop, as a note's next step carries it, and the feed's story row and hey cards of the followed users' heys.
 */
final class FollowFeedEndpoints {
    private FollowFeedEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/sns/v3/minezo", request -> {
            List<JsonObject> followed = new ArrayList<>();
            for (JsonObject note : store.notes) {
                String id = note.get("id").getAsString();
                // the cursor note keeps its place (a page starts after it), also once deleted or its author unfollowed
                if (!store.deletedNotes.contains(id) && follows(store, note.has("user_id") ? note.get("user_id").getAsString() : "")
                        || id.equals(request.param("cursor_score"))) {
                    followed.add(0, note);
                }
            }
            return friendPosts(store, followed, request);
        });
        // the feed's story row (HeyServices.getMineZoTopStories, on each refresh): the signed-in user's own story first
        // (their heys; none: the row's post entry), then each followed user with heys in Store.heys, as a hey story
        // (type 1; the stand-in keeps no live rooms). Guesses: the own story's place, the users in the order of their
        // first hey.
        server.route("GET", "api/sns/v1/hey/minezo", request -> {
            JsonObject me = store.me();
            JsonObject user = new JsonObject();
            user.addProperty("id", store.meId);
            user.addProperty("name", me.has("nickname") ? me.get("nickname").getAsString() : "");
            user.addProperty("image", me.has("images") ? me.get("images").getAsString() : "");
            java.util.Map<String, JsonObject> stories = new java.util.LinkedHashMap<>();
            stories.put(store.meId, story(user));
            for (JsonObject hey : store.heys) {
                String userId = hey.get("user_id").getAsString();
                if (userId.equals(store.meId) || follows(store, userId)) {
                    JsonObject story = stories.computeIfAbsent(userId, id -> story(hey.get("user")));
                    story.getAsJsonArray("hey_list").add(hey);
                    story.addProperty("total_count", story.getAsJsonArray("hey_list").size());
                }
            }
            JsonArray list = new JsonArray();
            stories.values().forEach(list::add);
            return list;
        });
        // the feed's hey cards (HeyServices.getMineZoRecommendCards): a card for each followed user with heys in
        // Store.heys (the hey's author as posted, and their heys in the order posted, viewed or not as the signed-in
        // user's viewing left them), at feed place 1 (a guess: below the first card); no place without a card
        server.route("GET", "api/sns/v2/hey/followed/card", request -> {
            java.util.Map<String, JsonObject> cards = new java.util.LinkedHashMap<>();
            for (JsonObject hey : store.heys) {
                String userId = hey.get("user_id").getAsString();
                if (follows(store, userId)) {
                    JsonObject card = cards.computeIfAbsent(userId, id -> new JsonObject());
                    card.add("user", hey.get("user"));
                    if (!card.has("hey_list")) {
                        card.add("hey_list", new JsonArray());
                    }
                    card.getAsJsonArray("hey_list").add(hey);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("position", cards.isEmpty() ? 0 : 1);
            JsonArray content = new JsonArray();
            cards.values().forEach(content::add);
            answer.add("content", content);
            return answer;
        });
        // the same-prop sheet's prop (NoteDetailService.getPropInfo): the prop a note's next step (103) carries, as the
        // note was posted with it (its next_step "prop": prop_id and the prop's name, cover_url, description, share_mask,
        // topic ...), with "id" its prop_id as a number
        server.route("GET", "api/sns/v1/media/use_prop", request -> {
            String propId = request.required("prop_id");
            for (JsonObject note : store.notes) {
                JsonObject step = note.has("next_step") ? note.getAsJsonObject("next_step") : null;
                JsonObject prop = step != null && step.has("prop") ? step.getAsJsonObject("prop") : null;
                if (prop != null && propId.equals(prop.get("prop_id").getAsString())) {
                    JsonObject answer = prop.deepCopy();
                    answer.addProperty("id", Integer.parseInt(propId));
                    return answer;
                }
            }
            throw new StandInServer.Failure(-1, "no prop " + propId);
        });
    }

    /**
     * The "num" notes after the note named by "cursor_score" (from the first without one), each a "friend_post" item
     * holding the note in the note page's form and its author; the follow feed's and the POI page's pages.
     */
    static JsonArray friendPosts(Store store, List<JsonObject> notes, StandInServer.Request request) {
        int from = 0;
        String cursor = request.param("cursor_score");
        if (cursor != null && !cursor.isEmpty()) {
            from = notes.size();
            for (int i = 0; i < notes.size(); i++) {
                if (notes.get(i).get("id").getAsString().equals(cursor)) {
                    from = i + 1;
                }
            }
        }
        int num = Math.max(1, request.intParam("num", 10));
        JsonArray items = new JsonArray();
        for (int i = from; i < notes.size() && i < from + num; i++) {
            JsonObject noteFeed = NoteDetailEndpoints.noteFeed(store, notes.get(i));
            JsonObject item = new JsonObject();
            item.addProperty("recommend_reason", "friend_post");
            item.addProperty("cursor", noteFeed.get("id").getAsString());
            item.addProperty("track_id", "");
            JsonArray noteList = new JsonArray();
            noteList.add(noteFeed);
            item.add("note_list", noteList);
            item.add("user", noteFeed.get("user"));
            item.add("comment_list", cardComments(store, noteFeed.get("id").getAsString()));
            items.add(item);
        }
        return items;
    }

    /** The comments a card shows under its note (minezo Comment): the note's newest two, newest first (guess: which and how
     * many), each with its writer ("user") and, for a reply, the writer it answers ("reply_user"), by their names now. */
    private static JsonArray cardComments(Store store, String noteId) {
        JsonArray shown = new JsonArray();
        for (int i = store.comments.size() - 1; i >= 0 && shown.size() < 2; i--) {
            JsonObject comment = store.comments.get(i);
            if (comment.get("note_id").getAsString().equals(noteId)) {
                JsonObject row = new JsonObject();
                row.add("content", comment.get("content"));
                row.add("user", commentUser(store, comment));
                if (comment.has("target_comment")) {
                    row.add("reply_user", commentUser(store, comment.getAsJsonObject("target_comment")));
                }
                shown.add(row);
            }
        }
        return shown;
    }

    private static JsonObject commentUser(Store store, JsonObject comment) {
        String id = comment.getAsJsonObject("user").get("id").getAsString();
        JsonObject stored = store.users.get(id);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        JsonElement name = stored != null && stored.has("nickname") ? stored.get("nickname") : comment.getAsJsonObject("user").get("nickname");
        user.add("name", name != null ? name : new com.google.gson.JsonPrimitive("")); // no nickname: an empty name (the card reads a text)
        user.add("nickname", user.get("name"));
        return user;
    }

    /** A hey story of the follow feed's story row: its user, no heys yet. */
    private static JsonObject story(JsonElement user) {
        JsonObject story = new JsonObject();
        story.add("user", user);
        story.addProperty("type", 1);
        story.add("hey_list", new JsonArray());
        story.addProperty("total_count", 0);
        return story;
    }

    /** Whether the signed-in user follows the user. */
    private static boolean follows(Store store, String userId) {
        JsonObject user = store.users.get(userId);
        if (user == null || userId.equals(store.meId)) {
            return false;
        }
        String fstatus = user.has("fstatus") ? user.get("fstatus").getAsString() : "none";
        return (user.has("followed") && user.get("followed").getAsBoolean()) || "follows".equals(fstatus) || "both".equals(fstatus);
    }
}
