package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

/**
 * STAND-IN backend: heys. POST api/sns/v2/hey/post publishes a hey of the signed-in user (PostService.renriNix,
 * from the hey post service RenriNixService through RenriNixPublisher): its uploaded file (file_id, as the
 * uploader stand-in named it), size, media type (1 photo, 2 video), template, visibility, extra info and float
 * stickers; it is kept in {@link Store#heys} and answered as the hey (HeyDetailBean: id, type, url, time, the
 * author). A hey without a file, of another type or without a size is refused. Its url is the uploaded file's
 * (found under the uploader stand-in's folder, setting lorvodex.uploader.dir), else the file id.
 * GET api/sns/v2/hey/{user_id}/hey_list (HeyServices.getHeyList) lists a user's heys in the order posted, num
 * after the hey id start; GET api/sns/v1/hey/{heyId} (HeyServices.getHey, the detail pages) answers one. POST api/sns/v2/hey/sensitive-word (HeyServices.checkifIllegal, the editor's check before
 * it posts) answers whether the text holds one of {@link Store#sensitiveWords}. GET api/sns/v1/hey/static_resources
 * (PostService.heyGetPreloadData, the hey camera's preload) lists {@link Store#heyResources}.
 * A hey's id is a number (the app's comment calls send it as one).
 * Comments on a hey (the hey detail's comment panel and input, HeyServices): POST api/sns/v2/hey/comment (hey_id,
 * to_comment_id for a reply, comment) keeps the signed-in user's comment on the hey's "comments" (an empty one, or one
 * on a hey the store does not hold, or a reply to a deleted comment, is refused) and answers it as HeyDetailCommentBean.CommentBean; GET
 * api/sns/v2/hey/comment/page (hey_id, flip, last_comment, page_size) answers {total, comments}: the hey's comments in
 * the order posted, page_size of them after last_comment (flip 1: before it); GET api/sns/v2/hey/comment/scope
 * (hey_id, comment_id, scope_size) answers the same for a bubble's comment and those around it, scope_size in all;
 * POST api/sns/v2/hey/comment/delete (comment_id) deletes one of the signed-in user's comments, or any comment on
 * their own hey. Guesses: the order (oldest first), flip 1 as the page before the cursor, the scope centred on its
 * comment, create_time as "yyyy-MM-dd HH:mm".
 * A hey's viewers: GET api/sns/v2/hey/viewed (hey_id, source) records the signed-in user as a viewer of another's hey
 * (once, with the time and the source); GET api/sns/v1/hey/{hey_id}/viewer_list (page from 1, num) lists them, newest first, to the
 * hey's author only.
 * A hey's stickers (the detail page's live-preview sticker): GET api/sns/v2/hey/sticker/list (hey_id) answers the float
 * stickers it was posted with (see stickersOf); POST api/sns/v2/hey/sticker/click (sticker_id, hey_id, action_option 1
 * book, 2 cancel) books or cancels the signed-in user's reminder of a live sticker of the hey. Guesses: the role,
 * status and count rules, a sticker without its own id numbered by the hey's id and its place.
 */
final class HeyEndpoints {
    private HeyEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        server.route("POST", "api/sns/v2/hey/post", request -> {
            String fileId = request.required("file_id");
            int type = request.intParam("type", 0);
            int width = request.intParam("width", 0);
            int height = request.intParam("height", 0);
            if (fileId.isEmpty()) {
                throw new StandInServer.Failure(-1, "a hey needs its uploaded file");
            }
            if (type != 1 && type != 2) {
                throw new StandInServer.Failure(-1, "a hey is a photo (1) or a video (2), not " + type);
            }
            if (width <= 0 || height <= 0) {
                throw new StandInServer.Failure(-1, "a hey needs its size");
            }
            JsonObject me = store.me();
            JsonObject user = new JsonObject();
            user.addProperty("id", me.get("userid").getAsString());
            user.addProperty("name", me.has("nickname") ? me.get("nickname").getAsString() : "");
            user.addProperty("image", me.has("images") ? me.get("images").getAsString() : "");
            JsonObject hey = new JsonObject();
            hey.addProperty("id", Long.toString(System.currentTimeMillis() * 1000 + store.heys.size() + 1));
            hey.addProperty("user_id", me.get("userid").getAsString());
            hey.addProperty("type", type);
            hey.addProperty("url", uploadedUrl(fileId));
            hey.addProperty("file_id", fileId);
            hey.addProperty("width", width);
            hey.addProperty("height", height);
            hey.addProperty("viewed", false);
            hey.addProperty("time", System.currentTimeMillis() / 1000);
            hey.addProperty("template_type", request.intParam("template_type", 0));
            hey.addProperty("sub_template_type", request.intParam("template_sub_type", 0));
            hey.addProperty("visibility", request.intParam("visibility", 1));
            String extra = request.param("extra_info");
            hey.addProperty("extra_info", extra == null ? "" : extra);
            String stickers = request.param("float_stickers");
            hey.addProperty("float_stickers", stickers == null ? "[]" : stickers);
            hey.add("user", user);
            store.heys.add(hey);
            return hey;
        });
        server.route("POST", "api/sns/v2/hey/sensitive-word", request -> {
            String content = request.param("content");
            JsonObject check = new JsonObject();
            check.addProperty("sensitive", store.sensitiveWordIn(content) != null);
            return check;
        });
        server.route("GET", "api/sns/v1/hey/static_resources", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject resource : store.heyResources) {
                list.add(resource);
            }
            return list;
        });
        server.route("GET", "api/sns/v1/hey/{heyId}", request -> findHey(store, request.pathVars.get("heyId")));
        server.route("GET", "api/sns/v2/hey/{user_id}/hey_list", request -> {
            String userId = request.pathVars.get("user_id");
            String start = request.param("start");
            int num = request.intParam("num", 10);
            boolean after = start == null || start.isEmpty();
            JsonArray list = new JsonArray();
            for (JsonObject hey : store.heys) {
                if (!hey.get("user_id").getAsString().equals(userId)) {
                    continue;
                }
                if (after && list.size() < num) {
                    list.add(hey);
                }
                if (!after && hey.get("id").getAsString().equals(start)) {
                    after = true;
                }
            }
            return list;
        });
        registerComments(server, store);
        server.route("GET", "api/sns/v2/hey/viewed", request -> {
            JsonObject hey = findHey(store, request.required("hey_id"));
            if (hey.get("user_id").getAsString().equals(store.meId)) {
                return null;
            }
            if (!hey.has("viewers")) {
                hey.add("viewers", new JsonArray());
            }
            JsonArray viewers = hey.getAsJsonArray("viewers");
            for (int i = viewers.size() - 1; i >= 0; i--) {
                if (viewers.get(i).getAsJsonObject().get("id").getAsString().equals(store.meId)) {
                    viewers.remove(i);
                }
            }
            JsonObject me = store.me();
            JsonObject viewer = new JsonObject();
            viewer.addProperty("id", store.meId);
            viewer.addProperty("name", me.has("nickname") ? me.get("nickname").getAsString() : "");
            viewer.addProperty("image", me.has("images") ? me.get("images").getAsString() : "");
            viewer.addProperty("view_time", System.currentTimeMillis() / 1000);
            viewer.addProperty("source", request.intParam("source", 0));
            viewers.add(viewer);
            hey.addProperty("viewed", true);
            return null;
        });
        server.route("GET", "api/sns/v1/hey/{hey_id}/viewer_list", request -> {
            JsonObject hey = findHey(store, request.pathVars.get("hey_id"));
            if (!hey.get("user_id").getAsString().equals(store.meId)) {
                throw new StandInServer.Failure(-1, "only the hey's author sees its viewers");
            }
            JsonArray viewers = hey.has("viewers") ? hey.getAsJsonArray("viewers") : new JsonArray();
            int num = Math.max(1, request.intParam("num", 15));
            int from = (Math.max(1, request.intParam("page", 1)) - 1) * num;
            JsonArray page = new JsonArray();
            for (int i = viewers.size() - 1 - from; i >= 0 && page.size() < num; i--) {
                page.add(viewers.get(i));
            }
            return page;
        });
        server.route("GET", "api/sns/v2/hey/sticker/list", request ->
                stickersOf(store, findHey(store, request.required("hey_id"))));
        server.route("POST", "api/sns/v2/hey/sticker/click", request -> {
            JsonObject hey = findHey(store, request.required("hey_id"));
            String stickerId = request.required("sticker_id");
            boolean found = false;
            for (JsonElement sticker : stickersOf(store, hey)) {
                JsonObject value = sticker.getAsJsonObject().getAsJsonObject("value");
                found |= "appointment".equals(sticker.getAsJsonObject().get("type").getAsString())
                        && value.get("id").getAsString().equals(stickerId);
            }
            if (!found) {
                throw new StandInServer.Failure(-1, "no live sticker " + stickerId + " on the hey");
            }
            if (!hey.has("booked_stickers")) {
                hey.add("booked_stickers", new JsonArray());
            }
            JsonArray booked = hey.getAsJsonArray("booked_stickers");
            booked.remove(new com.google.gson.JsonPrimitive(stickerId));
            if (request.intParam("action_option", 1) == 1) {
                booked.add(stickerId);
            }
            return null;
        });
    }

    /**
     * The float stickers the hey was posted with, as the detail page reads them (HeyInteractStickerBean): each
     * sticker's value gets its id (the posted one, else the hey's id and its place) and, for a live ("appointment")
     * sticker, the count of bookings; role 2 for the hey's author (sees the count), 1 for others (books); status 3
     * once its time (epoch milliseconds) has passed, 2 booked by the signed-in user, else 1.
     */
    private static JsonArray stickersOf(Store store, JsonObject hey) {
        String posted = hey.has("float_stickers") ? hey.get("float_stickers").getAsString() : "[]";
        JsonArray stickers = com.google.gson.JsonParser.parseString(posted.isEmpty() ? "[]" : posted).getAsJsonArray();
        JsonArray booked = hey.has("booked_stickers") ? hey.getAsJsonArray("booked_stickers") : new JsonArray();
        String heyId = hey.get("id").getAsString();
        JsonArray answer = new JsonArray();
        for (int i = 0; i < stickers.size(); i++) {
            JsonObject sticker = stickers.get(i).getAsJsonObject().deepCopy();
            JsonObject value = sticker.has("value") && sticker.get("value").isJsonObject()
                    ? sticker.getAsJsonObject("value") : new JsonObject();
            if (!value.has("id") || value.get("id").getAsString().isEmpty() || "0".equals(value.get("id").getAsString())) {
                value.addProperty("id", heyId.matches("[0-9]{1,16}") ? Long.parseLong(heyId) * 100 + i + 1 : i + 1);
            }
            String id = value.get("id").getAsString();
            boolean mine = booked.contains(new com.google.gson.JsonPrimitive(id));
            for (String field : new String[] {"name", "url"}) {
                if (!value.has(field)) {
                    value.addProperty(field, "");
                }
            }
            long time = value.has("time") ? value.get("time").getAsLong() : 0L;
            value.addProperty("time", time);
            value.addProperty("count", mine ? 1 : 0);
            sticker.add("value", value);
            if (!sticker.has("type")) {
                sticker.addProperty("type", "");
            }
            sticker.addProperty("role", hey.get("user_id").getAsString().equals(store.meId) ? 2 : 1);
            sticker.addProperty("status", time < System.currentTimeMillis() ? 3 : mine ? 2 : 1);
            answer.add(sticker);
        }
        return answer;
    }

    /** The signed-in user's name and avatar as they are now (after UserEndpoints' profile edit) on the copies the heys keep:
     * their author, their comments' writer and replied-to user, their viewers. */
    static void copiesOfMe(Store store) {
        JsonObject me = store.me();
        for (JsonObject hey : store.heys) {
            java.util.List<JsonElement> copies = new java.util.ArrayList<>();
            copies.add(hey.get("user"));
            for (JsonElement comment : hey.has("comments") ? hey.getAsJsonArray("comments") : new JsonArray()) {
                copies.add(comment.getAsJsonObject().get("from_user"));
                copies.add(comment.getAsJsonObject().get("to_user"));
            }
            if (hey.has("viewers")) {
                hey.getAsJsonArray("viewers").forEach(copies::add);
            }
            for (JsonElement copy : copies) {
                JsonObject user = copy == null || !copy.isJsonObject() ? new JsonObject() : copy.getAsJsonObject();
                String id = user.has("user_id") ? user.get("user_id").getAsString() : user.has("id") ? user.get("id").getAsString() : "";
                if (id.equals(store.meId)) {
                    user.addProperty("name", me.has("nickname") ? me.get("nickname").getAsString() : "");
                    user.addProperty(user.has("portrait") ? "portrait" : "image", me.has("images") ? me.get("images").getAsString() : "");
                }
            }
        }
    }

    private static JsonObject findHey(Store store, String id) {
        for (JsonObject hey : store.heys) {
            if (hey.get("id").getAsString().equals(id)) {
                return hey;
            }
        }
        throw new StandInServer.Failure(-1, "no such hey " + id);
    }

    /** The hey's comments (kept on the hey, deleted ones marked "deleted"), made on first use. */
    private static JsonArray commentsOf(JsonObject hey) {
        if (!hey.has("comments")) {
            hey.add("comments", new JsonArray());
        }
        return hey.getAsJsonArray("comments");
    }

    private static java.util.List<JsonObject> liveComments(JsonObject hey) {
        java.util.List<JsonObject> live = new java.util.ArrayList<>();
        for (JsonElement comment : commentsOf(hey)) {
            if (!comment.getAsJsonObject().has("deleted")) {
                live.add(comment.getAsJsonObject());
            }
        }
        return live;
    }

    private static void registerComments(StandInServer server, Store store) {
        server.route("POST", "api/sns/v2/hey/comment", request -> {
            JsonObject hey = findHey(store, request.required("hey_id"));
            String content = request.params.getOrDefault("comment", "").trim();
            if (content.isEmpty()) {
                throw new StandInServer.Failure(-1, "empty comment");
            }
            long next = 1;
            for (JsonObject other : store.heys) {
                next += commentsOf(other).size();
            }
            JsonObject me = store.me();
            JsonObject from = new JsonObject();
            from.addProperty("user_id", store.meId);
            from.addProperty("name", me.has("nickname") ? me.get("nickname").getAsString() : "");
            from.addProperty("portrait", me.has("images") ? me.get("images").getAsString() : "");
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", next);
            comment.addProperty("content", content);
            comment.addProperty("create_time",
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            comment.add("from_user", from);
            String target = request.params.getOrDefault("to_comment_id", "0");
            for (JsonObject other : liveComments(hey)) {
                if (other.get("comment_id").getAsString().equals(target)) {
                    JsonObject to = other.getAsJsonObject("from_user").deepCopy();
                    to.addProperty("comment_id", target);
                    comment.add("to_user", to);
                }
            }
            if (!"0".equals(target) && !comment.has("to_user")) { // a reply to a comment deleted since
                throw new StandInServer.Failure(-1, "no such comment " + target);
            }
            commentsOf(hey).add(comment);
            return comment;
        });
        server.route("GET", "api/sns/v2/hey/comment/page", request -> {
            JsonObject hey = findHey(store, request.required("hey_id"));
            String last = request.params.getOrDefault("last_comment", "0");
            java.util.List<JsonObject> live = new java.util.ArrayList<>(); // and the cursor comment in its place, also once deleted
            for (JsonElement comment : commentsOf(hey)) {
                if (!comment.getAsJsonObject().has("deleted") || comment.getAsJsonObject().get("comment_id").getAsString().equals(last)) {
                    live.add(comment.getAsJsonObject());
                }
            }
            int size = request.intParam("page_size", 20);
            int at = -1;
            for (int i = 0; i < live.size(); i++) {
                if (live.get(i).get("comment_id").getAsString().equals(last)) {
                    at = i;
                }
            }
            java.util.List<JsonObject> page;
            if (request.intParam("flip", 2) == 1) {
                int end = at < 0 ? 0 : at;
                page = live.subList(Math.max(0, end - size), end);
            } else {
                int start = at + 1;
                page = live.subList(start, Math.min(live.size(), start + size));
            }
            JsonArray comments = new JsonArray();
            page.forEach(comments::add);
            JsonObject answer = new JsonObject();
            answer.addProperty("total", liveComments(hey).size());
            answer.add("comments", comments);
            return answer;
        });
        server.route("GET", "api/sns/v2/hey/comment/scope", request -> {
            java.util.List<JsonObject> live = liveComments(findHey(store, request.required("hey_id")));
            String around = request.required("comment_id");
            int size = Math.max(1, request.intParam("scope_size", 20));
            int at = 0;
            for (int i = 0; i < live.size(); i++) {
                if (live.get(i).get("comment_id").getAsString().equals(around)) {
                    at = i;
                }
            }
            int start = Math.max(0, Math.min(at - size / 2, live.size() - size));
            JsonArray comments = new JsonArray();
            live.subList(start, Math.min(live.size(), start + size)).forEach(comments::add);
            JsonObject answer = new JsonObject();
            answer.addProperty("total", live.size());
            answer.add("comments", comments);
            return answer;
        });
        server.route("POST", "api/sns/v2/hey/comment/delete", request -> {
            String id = request.required("comment_id");
            for (JsonObject hey : store.heys) {
                for (JsonObject comment : liveComments(hey)) {
                    if (comment.get("comment_id").getAsString().equals(id)) {
                        boolean mine = comment.getAsJsonObject("from_user").get("user_id").getAsString().equals(store.meId);
                        if (!mine && !hey.get("user_id").getAsString().equals(store.meId)) {
                            throw new StandInServer.Failure(-1, "not your comment");
                        }
                        comment.addProperty("deleted", true);
                        return null;
                    }
                }
            }
            throw new StandInServer.Failure(-1, "no such comment " + id);
        });
    }

    /** The URL of the file the uploader stand-in stored under this id (in any business folder), else the id. */
    private static String uploadedUrl(String fileId) {
        File root = new File(System.getProperty("lorvodex.uploader.dir",
                new File(System.getProperty("java.io.tmpdir"), "lorvodex-uploads").getPath()));
        File[] folders = root.listFiles(File::isDirectory);
        if (folders != null) {
            for (File folder : folders) {
                File file = new File(folder, fileId);
                if (file.isFile()) {
                    return file.toURI().toString();
                }
            }
        }
        return fileId;
    }
}
