package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the edit-profile endpoint of UserServices (com.lorvodex.matrix.profile.services)
 * that the edit-profile screen loads its rows from, over the signed-in user in the {@link Store}.
 * Field writes go through UserEndpoints' "api/sns/v2/user/info", so what an editor saves is what
 * the next load shows. Also the school search of the edit-school screen, over {@link Store#colleges}, and the
 * avatar/cover picture upload ({@link Store#profileImages}).
 */
final class ProfileEditEndpoints {
    /** The fields of the edit-profile data (app.profile.editinfo.state.EditProfileInfo), by their keys. */
    static final String[] FIELDS = {"red_id", "nickname", "desc", "image", "banner_image", "gender", "birthday",
            "location", "college_name", "enrollment_year", "skin_info"};

    private ProfileEditEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        // getEditProfileNewInfo: each field of the signed-in user with its value, visibility and
        // whether it may be edited (a field not stored yet comes as an empty value)
        server.route("GET", "api/sns/v1/user/profile_pre_edit", request -> {
            JsonObject me = store.me();
            JsonObject info = new JsonObject();
            for (String key : FIELDS) {
                JsonObject field = new JsonObject();
                JsonElement value = me.get(key);
                field.addProperty("value", value == null || value.isJsonNull() ? "" : value.getAsString());
                JsonElement visible = me.get(key + "_visible");
                if (visible != null) {
                    field.addProperty("visible", visible.getAsInt());
                }
                field.addProperty("allow_edit", true);
                info.add(key, field);
            }
            return info;
        });
        // queryCollegeNames / getAllCollegeNames: the schools whose names hold the keyword (any case; all
        // of them without one), a page of page_size from the one-based page
        server.route("GET", "api/sns/v1/system_service/college_names", request -> {
            String keyword = request.param("keyword");
            String wanted = keyword == null ? "" : keyword.trim().toLowerCase(java.util.Locale.ROOT);
            java.util.List<String> matches = new java.util.ArrayList<>();
            for (String name : store.colleges) {
                if (name.toLowerCase(java.util.Locale.ROOT).contains(wanted)) {
                    matches.add(name);
                }
            }
            int size = Math.max(1, request.intParam("page_size", 20));
            int from = Math.min(matches.size(), (Math.max(1, request.intParam("page", 1)) - 1) * size);
            JsonArray names = new JsonArray();
            matches.subList(from, Math.min(matches.size(), from + size)).forEach(names::add);
            JsonObject result = new JsonObject();
            result.add("college_names", names);
            return result;
        });
        // uploadImage / uploadImageWithType: a picture for the profile (its upfile part), kept under the file id
        // it is answered with; setting the avatar or cover to that id (UserEndpoints) gives them its address
        server.route("POST", "api/sns/v1/user/upload_head_image", request -> {
            if (!request.body.contains("name=\"upfile\"")) {
                throw new StandInServer.Failure(-1, "an upload needs an upfile part");
            }
            String fileId = "profile_image_" + (store.profileImages.size() + 1);
            store.profileImages.put(fileId, request.body);
            JsonObject result = new JsonObject();
            result.addProperty("fileid", fileId);
            result.addProperty("result", 0);
            return result;
        });
    }
}
