package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN backend: the explore channel feed (ExploreService.queryHomeFeed, which HomeFeedRepository calls for
 * the explore tab's channel pages) over the notes of the {@link Store}: a channel's notes, newest first, a page at
 * a time. The recommend channel ("homefeed_recommend") holds every note; another channel the notes whose
 * "channel" is its id. A note's "cursor_score" is its id: the app sends the last one it got as cursor_score and
 * the next page starts after that note (an empty cursor starts from the top again, as a refresh does). Each note
 * comes as NoteItemBean reads it: its author ("user", not live), "inlikes" when the signed-in user likes it, and its
 * recommendation's track id ("recommend"."track_id", unless the stored note has its own "recommend"). Notes the
 * signed-in user marked "not interested" (DELETE api/sns/v1/recommend) and deleted notes are left out.
 * The explore channels (ExploreService.getCategories, uploadCategories): the chosen channels of {@link
 * Store#feedCategories}, in their order; the channel editor's upload (its "data": a JSON array of "oid" and "name")
 * replaces them, each keeping the "fix" it had.
 */
final class HomeFeedEndpoints {
    /** Notes a page (a guess: the app asks for none in particular). */
    static final int PAGE_SIZE = 10;

    private HomeFeedEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/sns/v6/homefeed", request -> {
            String channel = request.params.getOrDefault("oid", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject note : store.notes) {
                String id = note.get("id").getAsString();
                boolean inChannel = "homefeed_recommend".equals(channel)
                        || (note.has("channel") && note.get("channel").getAsString().equals(channel));
                // the cursor note keeps its place (a page starts after it), also once deleted or marked since
                if (inChannel && (!store.deletedNotes.contains(id) && !disliked(store, id) || id.equals(request.params.get("cursor_score")))) {
                    found.add(note);
                }
            }
            Collections.reverse(found);
            int start = pageStart(found, request);
            JsonArray page = new JsonArray();
            for (int i = start; i < found.size() && i < start + PAGE_SIZE; i++) {
                JsonObject shown = shown(store, found.get(i));
                if (!shown.has("recommend")) {
                    // the recommendation's track id (NoteItemBean.recommend.track_id, which the card's long-press
                    // feedback and trackers send); guess: the channel and the note's id
                    JsonObject recommend = new JsonObject();
                    recommend.addProperty("track_id", channel + "." + found.get(i).get("id").getAsString());
                    recommend.addProperty("desc", ""); // its reason (none here): a card's click tracker reads it
                    shown.add("recommend", recommend);
                }
                page.add(shown);
            }
            return page;
        });
        server.route("GET", "api/sns/v6/homefeed/categories", request -> {
            JsonObject categories = new JsonObject();
            JsonArray items = new JsonArray();
            store.feedCategories.forEach(items::add);
            categories.add("item_list", items);
            return categories;
        });
        server.route("POST", "api/sns/v6/homefeed/upload_categories", request -> {
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement sent : JsonParser.parseString(request.required("data")).getAsJsonArray()) {
                JsonObject channel = sent.getAsJsonObject().deepCopy();
                boolean fix = false;
                for (JsonObject kept : store.feedCategories) {
                    fix |= kept.get("oid").equals(channel.get("oid")) && kept.has("fix") && kept.get("fix").getAsBoolean();
                }
                channel.addProperty("fix", fix);
                chosen.add(channel);
            }
            store.feedCategories.clear();
            store.feedCategories.addAll(chosen);
            return new JsonObject();
        });
    }

    /** Where a page of found starts: after the note "cursor_score" names (none: first; not in found: past the end). */
    static int pageStart(List<JsonObject> found, StandInServer.Request request) {
        String cursor = request.params.getOrDefault("cursor_score", "");
        int start = 0;
        if (!cursor.isEmpty()) {
            start = found.size();
            for (int i = 0; i < found.size(); i++) {
                if (found.get(i).get("id").getAsString().equals(cursor)) {
                    start = i + 1;
                    break;
                }
            }
        }
        return start;
    }

    static boolean disliked(Store store, String noteId) {
        for (JsonObject dislike : store.dislikes) {
            if (dislike.has("note_id") && dislike.get("note_id").getAsString().equals(noteId)) {
                return true;
            }
        }
        return false;
    }

    /** A note as a feed shows it: its cursor, its title as the cards read it ("display_title"), the signed-in user's like
     * and its author (also the nearby feed's and the music page's card). */
    static JsonObject shown(Store store, JsonObject note) {
        JsonObject copy = note.deepCopy();
        String id = note.get("id").getAsString();
        if (copy.has("video")) { // a video note's video, as NoteItemBean reads it (its "video" is text)
            copy.add("video_info", copy.remove("video"));
        }
        copy.addProperty("cursor_score", id);
        copy.addProperty("display_title", note.has("title") ? note.get("title").getAsString() : "");
        copy.addProperty("inlikes", store.likedNotes.contains(id));
        String userId = note.has("user_id") ? note.get("user_id").getAsString() : "";
        JsonObject stored = store.users.get(userId);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("userid", userId);
        for (String key : new String[]{"nickname", "red_id", "images", "image"}) {
            if (stored != null && stored.has(key)) {
                user.add(key.startsWith("image") ? "image" : key, stored.get(key));
            }
        }
        JsonObject live = new JsonObject();
        live.addProperty("live_state", 0);
        user.add("live", live);
        copy.add("user", user);
        return copy;
    }
}
