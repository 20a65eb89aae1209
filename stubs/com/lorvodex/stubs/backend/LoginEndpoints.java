package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * STAND-IN backend: the login screen's account endpoints (AccountServices, LoginServices.sendSms),
 * over the accounts of the {@link Store}: SMS codes sent to a phone and checked once for a token
 * that stands for the number, registering a checked number, logging in by a checked number or by
 * phone and password. A login answers the account with a new session and makes it the signed-in user (the last
 * signed-in user's own state is kept for them meanwhile).
 * The onboarding's interest tags (LoginServices): the tags to pick from ({@link Store#tags}, the
 * signed-in user's followed ones marked selected) and following the picked ones (the user's
 * "followed_tags").
 * Face verification (FaceRecognitionApi): a face id order for the sealed request (the face provider's check page
 * at the answer's "url"), and its result, which passes only once the face provider has confirmed the order
 * ({@link Store#faceOrders}' "passed"; nothing here passes a person).
 */
final class LoginEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    private static String phoneKey(StandInServer.Request request) {
        return request.required("zone") + " " + request.required("phone");
    }

    /** The account of a phone key, or a refusal when the number is not registered. */
    private static JsonObject account(Store store, String phoneKey) {
        JsonObject account = store.accounts.get(phoneKey);
        if (account == null) {
            throw new StandInServer.Failure(-9110, "该手机号未注册");
        }
        return account;
    }

    /** The phone key a checked-code token stands for (each token once). */
    private static String checkedPhone(Store store, StandInServer.Request request) {
        String phoneKey = store.smsTokens.remove(request.required("mobile_token"));
        if (phoneKey == null || !phoneKey.equals(phoneKey(request))) {
            throw new StandInServer.Failure(-9111, "验证已失效，请重新获取验证码");
        }
        return phoneKey;
    }

    /** Signs the account's user in: the user's profile with a new session. */
    private static JsonObject signIn(Store store, JsonObject account) {
        String userId = account.get("userid").getAsString();
        JsonObject answer = store.user(userId).deepCopy();
        answer.addProperty("sessionId", "session." + UUID.randomUUID());
        answer.addProperty("user_exist", true);
        switchUser(store, userId);
        return answer;
    }

    /**
     * Makes userId the signed-in user: the last one's own likes (of notes and comments), collects of notes, reads, mutes and
     * the like are kept (a music's "collected", a hey's "booked_stickers" and a leads card's "connected" are not) for them and userId's come back; a hey is "viewed" when userId is among its viewers. Relations: the signed-in user's are each other user's "fstatus" (or "followed"),
     * the others' are "following_ids"; the last user's go into "following_ids", userId's come out of them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void switchUser(Store store, String userId) {
        if (userId.equals(store.meId)) {
            return;
        }
        java.util.List<java.util.Collection> sets = java.util.List.of(store.collectedNotes, store.dislikes, store.likedNotes,
                store.readNotes, store.subscribedTrailers, store.imMutedUsers, store.imBlockedUsers, store.imQuickReplies, store.imClaimedCoupons);
        java.util.List<java.util.Map> maps = java.util.List.of(store.claimedCoupons, store.cart);
        java.util.List<Object> kept = new java.util.ArrayList<>();
        sets.forEach(set -> kept.add(new java.util.ArrayList<>(set)));
        maps.forEach(map -> kept.add(new java.util.LinkedHashMap<>(map)));
        sets.forEach(java.util.Collection::clear);
        maps.forEach(java.util.Map::clear);
        java.util.List<String> likedComments = new java.util.ArrayList<>();
        for (JsonObject comment : store.comments) {
            if (comment.has("liked") && comment.remove("liked").getAsBoolean()) {
                likedComments.add(comment.get("id").getAsString());
            }
        }
        kept.add(likedComments);
        store.keptOwnState.put(store.meId, kept);
        java.util.List<Object> back = store.keptOwnState.remove(userId);
        for (int i = 0; back != null && i < back.size(); i++) {
            if (i < sets.size()) {
                sets.get(i).addAll((java.util.Collection) back.get(i));
            } else if (i < sets.size() + maps.size()) {
                maps.get(i - sets.size()).putAll((java.util.Map) back.get(i));
            } else {
                for (JsonObject comment : store.comments) {
                    comment.addProperty("liked", ((java.util.List) back.get(i)).contains(comment.get("id").getAsString()));
                }
            }
        }
        JsonPrimitive last = new JsonPrimitive(store.meId);
        JsonArray follows = new JsonArray();
        for (java.util.Map.Entry<String, JsonObject> other : store.users.entrySet()) {
            JsonObject user = other.getValue();
            String fstatus = user.has("fstatus") ? user.get("fstatus").getAsString() : "none";
            if ((user.has("followed") && user.get("followed").getAsBoolean()) || "follows".equals(fstatus) || "both".equals(fstatus)) {
                follows.add(other.getKey());
            }
            JsonArray following = user.has("following_ids") ? user.getAsJsonArray("following_ids") : new JsonArray();
            following.remove(last);
            if ("fans".equals(fstatus) || "both".equals(fstatus)) {
                following.add(last);
                user.add("following_ids", following);
            }
            user.remove("fstatus");
            user.remove("followed");
        }
        if (store.me() != null) {
            store.me().add("following_ids", follows);
        }
        store.meId = userId;
        JsonPrimitive now = new JsonPrimitive(userId);
        JsonElement mine = store.me() != null ? store.me().remove("following_ids") : null;
        for (java.util.Map.Entry<String, JsonObject> other : store.users.entrySet()) {
            boolean followed = mine != null && mine.getAsJsonArray().contains(new JsonPrimitive(other.getKey()));
            boolean fan = other.getValue().has("following_ids") && other.getValue().getAsJsonArray("following_ids").remove(now);
            if (followed || fan) {
                other.getValue().addProperty("fstatus", followed && fan ? "both" : followed ? "follows" : "fans");
            }
        }
        for (JsonObject hey : store.heys) { // "viewed": by the signed-in user, one of its viewers
            boolean viewed = false;
            for (JsonElement viewer : hey.has("viewers") ? hey.getAsJsonArray("viewers") : new JsonArray()) {
                viewed |= viewer.getAsJsonObject().get("id").getAsString().equals(userId);
            }
            hey.addProperty("viewed", viewed);
        }
    }

    static void register(StandInServer server, Store store) {
        // sendSms: a new six-digit code for the phone (the last one sent counts)
        server.route("GET", "api/sns/v1/system_service/vfc_code", request -> {
            String phone = request.required("phone");
            if (phone.isEmpty()) {
                throw new StandInServer.Failure(-1, "phone must not be empty");
            }
            store.smsCodes.put(phoneKey(request), String.format("%06d", RANDOM.nextInt(1_000_000)));
            return null;
        });
        // checkCode: the code sent to the phone gives a token for the number, once
        server.route("GET", "api/sns/v1/system_service/check_code", request -> {
            String phoneKey = phoneKey(request);
            String code = store.smsCodes.get(phoneKey);
            if (code == null || !code.equals(request.required("code"))) {
                throw new StandInServer.Failure(-9112, "验证码错误");
            }
            store.smsCodes.remove(phoneKey);
            String token = UUID.randomUUID().toString();
            store.smsTokens.put(token, phoneKey);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return answer;
        });
        // login by a checked number
        server.route("POST", "api/sns/v4/user/login/phone", request ->
                signIn(store, account(store, checkedPhone(store, request))));
        // login by phone and password (the password's MD5, lower case)
        server.route("POST", "api/sns/v4/user/login/password", request -> {
            JsonObject account = account(store, phoneKey(request));
            if (!account.has("password") || !account.get("password").getAsString().equals(request.required("password"))) {
                throw new StandInServer.Failure(-9113, "密码错误");
            }
            return signIn(store, account);
        });
        // getRecommendTags: the tags to pick from, the least number to pick; the user's followed tags come selected
        server.route("GET", "api/sns/v3/tag/login_recommend", request -> {
            JsonArray followed = TopicsBoardsEndpoints.followed(store, store.meId, "followed_tags");
            JsonArray tags = new JsonArray();
            for (JsonObject tag : store.tags) {
                JsonObject item = tag.deepCopy();
                item.addProperty("selected", followed.contains(tag.get("id")));
                tags.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("title", "");
            answer.addProperty("sub_title", "");
            answer.addProperty("select_min", store.tagSelectMin);
            answer.addProperty("total", tags.size());
            answer.add("tags", tags);
            return answer;
        });
        // followTags: "data" is a JSON array of {id, type}; each must be a known tag; the signed-in user follows them
        server.route("POST", "api/sns/v2/tag/follow", request -> {
            JsonArray followed = TopicsBoardsEndpoints.followed(store, store.meId, "followed_tags");
            for (JsonElement picked : JsonParser.parseString(request.required("data")).getAsJsonArray()) {
                JsonElement id = TopicsBoardsEndpoints.tag(store, picked.getAsJsonObject().get("id").getAsString()).get("id");
                if (!followed.contains(id)) {
                    followed.add(id);
                }
            }
            return null;
        });
        // getFaceId: a new order for the sealed request; the face provider's check page takes it from there
        server.route("POST", "api/sns/v1/system_service/face_id", request -> {
            String secure = request.required("secure");
            if (secure.isEmpty()) {
                throw new StandInServer.Failure(-1, "secure must not be empty");
            }
            String orderId = UUID.randomUUID().toString();
            JsonObject order = new JsonObject();
            order.addProperty("order_id", orderId);
            order.addProperty("secure", secure);
            order.addProperty("passed", false);
            store.faceOrders.put(orderId, order);
            JsonObject answer = new JsonObject();
            answer.addProperty("order_id", orderId);
            answer.addProperty("url", server.baseUrl() + "face_check/" + orderId);
            return answer;
        });
        // faceVerify: whether the face provider confirmed the order
        server.route("GET", "api/sns/v1/system_service/face_id/result", request -> {
            JsonObject order = store.faceOrders.get(request.required("order_id"));
            if (order == null) {
                throw new StandInServer.Failure(-1, "unknown order");
            }
            boolean passed = order.get("passed").getAsBoolean();
            JsonObject answer = new JsonObject();
            answer.addProperty("pass", passed);
            answer.addProperty("message", passed ? "" : "人脸验证未通过");
            return answer;
        });
        // the face provider's check page (stand-in): the order's state only; no camera check runs here
        server.route("GET", "face_check/{order}", request -> {
            JsonObject order = store.faceOrders.get(request.pathVars.get("order"));
            if (order == null) {
                throw new StandInServer.Failure(-1, "unknown order");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("passed", order.get("passed").getAsBoolean());
            return answer;
        });
        // register a checked number: a new user, signed in
        server.route("POST", "api/sns/v2/user/register", request -> {
            String phoneKey = checkedPhone(store, request);
            if (store.accounts.containsKey(phoneKey)) {
                throw new StandInServer.Failure(-9114, "该手机号已注册");
            }
            String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            JsonObject user = new JsonObject();
            user.addProperty("userid", userId);
            user.addProperty("nickname", "user" + request.required("phone"));
            store.users.put(userId, user);
            JsonObject account = new JsonObject();
            account.addProperty("userid", userId);
            store.accounts.put(phoneKey, account);
            return signIn(store, account);
        });
    }
}
