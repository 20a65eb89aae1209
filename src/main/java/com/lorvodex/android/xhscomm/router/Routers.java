package com.lorvodex.android.xhscomm.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens the screen a deep link names: Routers.build(link[, extras])...open(context).
 *
 * The table maps a link's route (its host and path, whatever the scheme: xhsdiscover://, exampleapp://,
 * xhs://) to an activity; "{name}" in a route takes that part of the link's path as the string extra
 * "name". The link's query parameters become string extras too. A screen's row comes in with its
 * screen: add it to ROUTES below.
 */
public final class Routers {
    public static final String[] SCHEMES = {"xhsdiscover", "exampleapp", "xhs"};
    public static final String KEY_RAW_URL = "key_raw_url";

    static final class Route {
        final String[] parts;
        final Class<? extends Activity> activity;

        Route(String pattern, Class<? extends Activity> activity) {
            this.parts = pattern.split("/");
            this.activity = activity;
        }

        /** The path variables when path matches, else null. */
        Map<String, String> match(List<String> path) {
            if (path.size() != parts.length) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    vars.put(part.substring(1, part.length() - 1), path.get(i));
                } else if (!part.equals(path.get(i))) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** The table: route -> activity, one row per screen in the build. */
    private static final List<Route> ROUTES = new ArrayList<>();

    /** A route whose screen a module's service opens (it picks the screen): false when it cannot, and the row's
     * activity opens instead. */
    public interface Opener {
        boolean open(Context context, Bundle extras, int requestCode);
    }

    private static final Map<String, Opener> OPENERS = new LinkedHashMap<>();

    static {
        // rows: add("other_user_page", NewOtherUserActivity.class); add("user/{uid}", ...);
        // the edit-profile screen, under the page name its tracker gives it (PageInstance.edit_profile_page)
        add("edit_profile_page", com.lorvodex.matrix.v2.profile.editinformation.EditProfileNewActivity.class);
        // the music page of a music (MusicPage: xhsdiscover://music_page/{musicId})
        add("music_page/{musicId}", com.lorvodex.matrix.v2.music.MusicPageActivity.class);
        // managing a collection's notes (CollectionPage's manage button: extras collection_id, collection_name)
        add("manage_collection", com.lorvodex.matrix.v2.collection.manage.ManageCollectionActivity.class);
        // creating a collection (extra collection_id: editing it); nothing opens it, so it is listed under the page
        // name its tracker gives it (portfolio_edit_page)
        add("portfolio_edit_page", com.lorvodex.matrix.v2.collection.create.CreateCollectionActivity.class);
        // a collection's notes (the create-collection page opens it by this link: extras collection_id, from)
        add("collection_note_list", com.lorvodex.matrix.v2.collection.list.CollectionNoteListActivity.class);
        // a user's hey stories (the follow feed's story row and chat's hey card build it: extras from, hey_id, heylist,
        // index, heyStartIndex; in the app the hey module's onOpenDetail opens the page for it)
        add("hey/hey_id", com.lorvodex.hey.heylist.HeyDetailActivity.class);
        // ... opened by the hey module (HeyRouterService.onOpenDetail, once the start-up registered it): extra source
        // "auto_gen" opens the generated hey's page (HeyGenDetailActivity) instead
        OPENERS.put("hey/hey_id", (context, extras, requestCode) -> {
            service.hey.api.HeyRouterService hey = app.util.bus.EventBus.getService(service.hey.api.HeyRouterService.class);
            if (hey == null) {
                return false;
            }
            hey.onOpenDetail(context, extras, requestCode);
            return true;
        });
        // the hey camera: shoot, then edit and post a hey (the hey module, the clock-in history and the follow feed
        // build it: extras router_hey_param_source, router_hey_sticker_info)
        add("hey_post", com.lorvodex.hey.heyshoot.TaltaNixActivity.class);
        // a user's profile page (extra uid; the signed-in user's own uid goes on to my_user_page), and one's own (extra tab)
        add("other_user_page", com.lorvodex.matrix.v2.profile.newpage.NewOtherUserActivity.class);
        add("user/{uid}", com.lorvodex.matrix.v2.profile.newpage.NewOtherUserActivity.class);
        add("my_user_page", com.lorvodex.matrix.v2.profile.newpage.MyUserActivity.class);
        // a user's fans list (extras user_id, fans_count, user_gender; the signed-in user's without user_id); nothing opens it,
        // so it is listed under the page names its tracker gives it (my_fans_page, user_fans_page)
        add("my_fans_page", com.lorvodex.matrix.v2.profile.fans.FansActivity.class);
        add("user_fans_page", com.lorvodex.matrix.v2.profile.fans.FansActivity.class);
        // the users one follows (My follows; extras user_id, user_gender; one's own without user_id): nothing opens it,
        // so it is listed under the page names its tracker gives it (my_follow_page, user_follow_page; a guess)
        add("my_follow_page", com.lorvodex.matrix.v2.profile.follow.MyFollowActivity.class);
        add("user_follow_page", com.lorvodex.matrix.v2.profile.follow.MyFollowActivity.class);
        // the note page (NoteDetailActivity; NoteDetailArgs.parseIntent reads these hosts): the note cards' NoteDetailV2Page
        // (portrait_feed: extras id, sourceId, index, title, channelId, adsTrackId, directToComment), NoteDetailPage
        // (note_detail/{id}) and a shared note's link (item?id=)
        add("portrait_feed", com.lorvodex.matrix.v2.notedetail.NoteDetailActivity.class);
        add("note_detail/{id}", com.lorvodex.matrix.v2.notedetail.NoteDetailActivity.class);
        add("item", com.lorvodex.matrix.v2.notedetail.NoteDetailActivity.class);
        // the report screen (the comment menus' report build it: extras type, id; ReportActivityV3.launcher starts it too)
        add("report_page", com.lorvodex.matrix.telmero.report.ReportActivityV3.class);
        // the "@ my follows" picker (the comment page opens it for a result, extra page 1; it answers the picked user)
        add("choose_list", com.lorvodex.matrix.v2.fenriren.AtMyFollowActivity.class);
        // the login screen (HomeDataManager, PlayerLoginGate and the welcome screen open it; extras type, loginType)
        add("login_page", com.lorvodex.login.activity.LoginActivity.class);
        // the welcome (first) screen; nothing in the code opens it, so it is listed under its tracker's page name
        add("welcome_page", com.lorvodex.login.activity.WelcomeActivity.class);
        // the IM group screens the group settings (GroupChatInfoPresenter) open: renaming the group (extras group_id,
        // group_name)
        add("message/groupchat_name", com.lorvodex.im.ui.activity.GroupChatNameActivity.class);
        // ... its members (extras group_id, group_role, group_name, group_user_num, group_user_num_limit)
        add("message/groupchat_member", com.lorvodex.im.ui.activity.GroupChatMemberActivity.class);
        // ... its admins (extras group_id, group_role)
        add("message/groupchat_admin_info", com.lorvodex.im.ui.activity.GroupChatAdminInfoActivity.class);
        // ... the member pickers it opens (for a result; extras group_id, group_role, and group_user_num,
        // group_user_num_limit for inviting): inviting mutual follows, removing members; the admins page
        // (GroupChatAdminPresenter) opens adding admins (group_admin_num) and removing admins
        add("message/groupchat_join_user", com.lorvodex.im.ui.activity.GroupChatJoinUserActivity.class);
        add("message/groupchat_remove_user", com.lorvodex.im.ui.activity.GroupChatRemoveUserActivity.class);
        add("message/groupchat_add_admin", com.lorvodex.im.ui.activity.GroupChatAddAdminActivity.class);
        add("message/groupchat_remove_admin", com.lorvodex.im.ui.activity.GroupChatRemoveAdminActivity.class);
        // a new group chat from picked mutual follows (the message page's create-group entry,
        // GroupChatCreateClickListener)
        add("message/groupchat_create", com.lorvodex.im.ui.activity.GroupChatCreateActivity.class);
        // the group's announcement, read and edited (the settings' announcement row; extras group_id, group_role,
        // group_announcement)
        add("message/groupchat_check_announcement", com.lorvodex.im.v2.group.announcement.EditGroupAnnouncementActivity.class);
        // the stranger chats (the message list's stranger box opens its RN page rn/pm/strangerchats) and the
        // official box (message/official): the native lists of those chats
        add("rn/pm/strangerchats", com.lorvodex.im.ui.activity.StrangerMsgActivity.class);
        add("message/official", com.lorvodex.im.ui.activity.OfficialStrangerMsgActivity.class);
        // a 1:1 chat (the message list's chat rows (ChatOpenAction: extras userId, nickname, chat_unread_count,
        // chat_last_unread_uuid), a one-user group create and the leads dialog (userId, nickname))
        add("message/chat", com.lorvodex.im.ui.activity.ChatActivity.class);
        // the same chat from start a chat (CreateChatPresenter: rn/pm/chat/<user id>?nickname=&avatar=)
        add("rn/pm/chat/{userId}", com.lorvodex.im.ui.activity.ChatActivity.class);
        // share to chat (extra data: the note, user, page, goods or message shared; business_name; ?title=): the chat's
        // long-press forward opens it with the message (SharedUserPage); guess: the link, SharedUserPage's written url
        add("shared_user", com.lorvodex.im.ui.activity.ShareListActivity.class);
        // a place's notes (DalteTecActivity; query poi_id, title, note_feed_type, pin_note_id, pin_note_ids as TrendFeedArgs reads them),
        // under the page name its tracker gives it (guess: no link in the code names the screen)
        add("poi_feed", com.lorvodex.matrix.v2.daltetec.DalteTecActivity.class);
        // the nearby map (NearbyMapNewActivity; its notes near a point of the map in a bottom sheet): nothing in the code opens
        // it, so it is listed under the page name its tracker gives it (map_page; guess)
        add("map_page", com.lorvodex.matrix.v2.nearby.map.NearbyMapNewActivity.class);
        // the launcher on its follow tab and on its Me tab (the hey editor opens them after a post, TaltaNixFragment)
        add("home/follow", com.lorvodex.android.index.IndexActivity.class);
        add("profile", com.lorvodex.android.index.IndexActivity.class);
    }

    private Routers() {
    }

    private static void add(String route, Class<? extends Activity> activity) {
        ROUTES.add(new Route(route, activity));
    }

    public static RouterBuilder build(String link) {
        return new RouterBuilder(link);
    }

    public static RouterBuilder build(String link, Bundle extras) {
        return new RouterBuilder(link).with(extras);
    }

    /** The route of a link: host and path segments (a link without a scheme is a route already). */
    static List<String> routeOf(Uri uri) {
        List<String> route = new ArrayList<>();
        if (uri.getScheme() == null) {
            for (String part : uri.getPath() == null ? new String[0] : uri.getPath().split("/")) {
                if (!part.isEmpty()) {
                    route.add(part);
                }
            }
            return route;
        }
        if (uri.getHost() != null && !uri.getHost().isEmpty()) {
            route.add(uri.getHost());
        }
        route.addAll(uri.getPathSegments());
        return route;
    }

    static boolean isAppScheme(String scheme) {
        if (scheme == null) {
            return true;
        }
        for (String s : SCHEMES) {
            if (s.equals(scheme)) {
                return true;
            }
        }
        return false;
    }

    /** The opener of a link's route, or null when its row's activity opens it. */
    static Opener openerOf(Uri uri) {
        return isAppScheme(uri.getScheme()) ? OPENERS.get(android.text.TextUtils.join("/", routeOf(uri))) : null;
    }

    /** The row for a link and its path variables, or null when no screen in the build handles it. */
    static Map.Entry<Class<? extends Activity>, Map<String, String>> resolve(Uri uri) {
        if (!isAppScheme(uri.getScheme())) {
            return null;
        }
        List<String> route = routeOf(uri);
        for (Route r : ROUTES) {
            Map<String, String> vars = r.match(route);
            if (vars != null) {
                return new java.util.AbstractMap.SimpleEntry<>(r.activity, vars);
            }
        }
        return null;
    }
}
