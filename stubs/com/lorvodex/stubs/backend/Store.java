package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN backend's data, in memory: the users (by id, as JSON objects in the shape the app's beans
 * read) and which of them is signed in. Endpoint classes read and write it; the server serialises
 * their calls.
 */
public final class Store {
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public String meId;
    /** Wish boards by id (BoardEndpoints), and the notes the signed-in user collected without a board. */
    public final Map<String, JsonObject> boards = new LinkedHashMap<>();
    public final java.util.Set<String> collectedNotes = new java.util.LinkedHashSet<>();
    /** The explore channels chosen, in their order (HomeFeedEndpoints): "oid", "name" and "fix" (not removable). */
    public final java.util.List<JsonObject> feedCategories = new java.util.ArrayList<>();
    /** "Not interested" feedback the signed-in user sent (FeedbackEndpoints), oldest first. */
    public final java.util.List<JsonObject> dislikes = new java.util.ArrayList<>();
    /** Musics by id (as MusicBean reads them), the notes that use a music (each with its "music_id", in the order
     * they were posted) and the ids of the notes the signed-in user likes (MusicEndpoints). */
    public final Map<String, JsonObject> musics = new LinkedHashMap<>();
    public final java.util.List<JsonObject> notes = new java.util.ArrayList<>();
    public final java.util.Set<String> likedNotes = new java.util.LinkedHashSet<>();
    /** Note collections by id (CollectionEndpoints): "id", "name", "desc", the owner's "user_id", "view_num" and
     * "note_ids" (in the order they were added). A note of {@link #notes} is the signed-in user's when its
     * "user_id" is {@link #meId}. */
    public final Map<String, JsonObject> collections = new LinkedHashMap<>();
    /** A note taken out of a collection, its place in the collection's pages (a page asked after it), by "collection_id
     * note_id": the note added before it, "" when it was the first (CollectionEndpoints). */
    public final Map<String, String> removedCollectionNotePlaces = new LinkedHashMap<>();
    /** Comments posted on notes (CommentEndpoints), in the order posted: "id", "note_id", "content", "time",
     * the author "user" and, for a reply, "target_comment"; and the ids of notes that are deleted. */
    public final java.util.List<JsonObject> comments = new java.util.ArrayList<>();
    public final java.util.Set<String> deletedNotes = new java.util.LinkedHashSet<>();
    /** A deleted top comment's place in its note's comment pages (a page asked after it): the id of the next newer top
     * comment it had, "" when it was the newest (CommentEndpoints' delete, NoteDetailEndpoints' comment list). */
    public final Map<String, String> deletedCommentPlaces = new LinkedHashMap<>();
    /** A tag the signed-in user unfollowed, its place in their followed tags' pages (a page asked after it): the tag
     * followed before it, "" when it was the first (TopicsBoardsEndpoints). */
    public final Map<String, String> unfollowedTagPlaces = new LinkedHashMap<>();
    /** The note sheets' data (NnsSheetEndpoints): live trailers by note id ("id", "title", "start_time" as epoch
     * milliseconds in text, "num" reservations), the ids of the trailers the signed-in user reserved, and leads
     * cards by note id (as LeadsInfo reads them; "connected" once a connect request was sent). */
    public final Map<String, JsonObject> liveTrailers = new LinkedHashMap<>();
    public final java.util.Set<String> subscribedTrailers = new java.util.LinkedHashSet<>();
    public final Map<String, JsonObject> leads = new LinkedHashMap<>();
    /** The goods strip's data (GoodsEndpoints): bridge cards by note id (as NewBridgeGoods reads them; coupons
     * with their "claim_id"), the coupons the signed-in user claimed (claim id to the created coupon id), goods by
     * id ("id", "name", "image", "link", "stock_status" (1 on sale, 4 taken down, else sold out), "sale_price",
     * "member_price", "origin_price") and the signed-in user's cart (goods id to quantity). */
    public final Map<String, JsonObject> bridgeCards = new LinkedHashMap<>();
    public final Map<String, String> claimedCoupons = new LinkedHashMap<>();
    public final Map<String, JsonObject> goods = new LinkedHashMap<>();
    public final Map<String, Integer> cart = new LinkedHashMap<>();
    /** The notes the signed-in user has read (NoteDetailEndpoints: the note page marks its note read). */
    public final java.util.Set<String> readNotes = new java.util.LinkedHashSet<>();
    /** Reports sent from the report screen (ReportEndpoints), oldest first: "target_id", "target_type", "reason_type",
     * "reason_desc", "images", "target_content", "source". */
    public final java.util.List<JsonObject> reports = new java.util.ArrayList<>();
    /** Heys posted (HeyEndpoints), in the order posted: "id", "user_id", "type" (1 photo, 2 video), "url", "file_id",
     * "width", "height", "time" (seconds), "template_type", "sub_template_type", "visibility", "extra_info",
     * "float_stickers" and the author "user" (id, name, image). */
    public final java.util.List<JsonObject> heys = new java.util.ArrayList<>();
    /** Words a hey's text may not hold (HeyEndpoints' sensitive-word check). */
    public final java.util.Set<String> sensitiveWords = new java.util.LinkedHashSet<>();
    /** The hey camera's resources its devices fetch ahead of use (HeyEndpoints' static_resources): "file_name",
     * "url" (where the file is served), "md5" (of the file), "type". */
    public final java.util.List<JsonObject> heyResources = new java.util.ArrayList<>();

    /** IM messages (ImEndpoints), in store-id order per chat: "uuid", "store_id", "sender_id", "receiver_id",
     * "group_id", "is_group_chat", "content_type", "message_type", "content", "created_at", "hasRead". Copy on write:
     * tests read it while the server's thread changes it. */
    public final java.util.List<JsonObject> imMessages = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Deleted 1:1 chats (ImListEndpoints), by "user/peer": the store id they were deleted up to. */
    public final java.util.Map<String, Integer> imDeletedChats = new java.util.concurrent.ConcurrentHashMap<>();
    /** The stickers the chat suggests for typed text: id, keyword, webp, gif, w, h. */
    public final java.util.List<JsonObject> imStickers = new java.util.ArrayList<>();
    /** The 1:1 chat peers the signed-in user muted, and those whose messages they blocked (ImChatUserEndpoints). */
    public final java.util.Set<String> imMutedUsers = new java.util.LinkedHashSet<>();
    public final java.util.Set<String> imBlockedUsers = new java.util.LinkedHashSet<>();
    /** The signed-in user's chat quick replies (ImEndpoints' api/im/v1/quick_replies): id, content. */
    public final java.util.List<JsonObject> imQuickReplies = new java.util.ArrayList<>();
    /** The rule ids of the chat coupon cards the signed-in user claimed (ImEndpoints' api/im/v1/coupon/claim). */
    public final java.util.Set<String> imClaimedCoupons = new java.util.LinkedHashSet<>();

    /** IM group chats by id (ImGroupEndpoints): "group_id", "group_name", "group_image", "group_announcement",
     * "user_num_limit", "group_type", "banned_type", "muted_by" (user ids), "members" ({"user_id", "role"}). */
    public final Map<String, JsonObject> imGroups = new LinkedHashMap<>();

    /** Each user's own part of the state above while another user is signed in (LoginEndpoints keeps and brings it back):
     * LoginEndpoints.switchUser's list, in its order: its nine sets, claimedCoupons, cart, the liked comment ids. */
    public final Map<String, java.util.List<Object>> keptOwnState = new LinkedHashMap<>();

    /** Registered accounts by "zone phone": "userid" and, once set, "password" (its MD5, lower case) (LoginEndpoints). */
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** The SMS code last sent to each "zone phone", until it is checked. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Tokens given for checked codes, each standing for its "zone phone" until used. */
    public final Map<String, String> smsTokens = new LinkedHashMap<>();
    /** Face verification orders by order id: "order_id", "secure" (the request's sealed body) and "passed", which only the
     *  face provider's confirmation sets (nothing in the stand-in passes a person) (LoginEndpoints). */
    public final Map<String, JsonObject> faceOrders = new LinkedHashMap<>();

    /** The onboarding's interest tags ("id", "name", "type", "emoji_url"), in order, and the least number to pick (LoginEndpoints). */
    public final java.util.List<JsonObject> tags = new java.util.ArrayList<>();
    public int tagSelectMin;

    /** The school names the edit-school search looks through (ProfileEditEndpoints' college_names), in order. */
    public final java.util.List<String> colleges = new java.util.ArrayList<>();
    /** Pictures uploaded for the avatar or cover (ProfileEditEndpoints), by the file id each was answered with:
     * the upload's body. */
    public final Map<String, String> profileImages = new LinkedHashMap<>();
    /** The post-a-note guides (NoteGuideEndpoints): the reminder to post set for a user, by user id ("desc", "thumbnail",
     * "frequency" in days, "guide_type"); the home guides; the profile's growth guides ("id", "title", "card_link",
     * "weight", "track_id", ...), in order; the feedback sent on them ("guide_type", "action", "track_id"). */
    public final Map<String, JsonObject> noteReminders = new LinkedHashMap<>();
    public final java.util.List<JsonObject> homeGuides = new java.util.ArrayList<>();
    public final java.util.List<JsonObject> profileGuides = new java.util.ArrayList<>();
    public final java.util.List<JsonObject> guideFeedback = new java.util.ArrayList<>();

    /** Kids mode's status by user id (KidsModeEndpoints): "teenager", "pop" and "in_group", each a boolean. */
    public final Map<String, JsonObject> teenagerStatus = new LinkedHashMap<>();

    public Store() {
        meId = "5a0b1c2d3e4f";
        JsonObject me = new JsonObject();
        me.addProperty("userid", meId);
        me.addProperty("nickname", "lorvodex_user");
        me.addProperty("red_id", "100000001");
        me.addProperty("desc", "");
        me.addProperty("gender", 2);
        me.addProperty("gender_visible", 1);
        me.addProperty("location_visible", 1);
        users.put(meId, me);
    }

    /** The first of {@link #sensitiveWords} (not empty) the text holds, or null. */
    public String sensitiveWordIn(String text) {
        for (String word : sensitiveWords) {
            if (text != null && !word.isEmpty() && text.contains(word)) {
                return word;
            }
        }
        return null;
    }

    public JsonObject me() {
        return users.get(meId);
    }

    public JsonObject user(String id) {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new StandInServer.Failure(-1, "no such user " + id);
        }
        return user;
    }
}
