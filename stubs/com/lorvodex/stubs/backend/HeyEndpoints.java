package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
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
            hey.addProperty("id", "hey" + (store.heys.size() + 1) + "_" + Long.toString(System.currentTimeMillis(), 36));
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
        server.route("GET", "api/sns/v1/hey/{heyId}", request -> {
            String id = request.pathVars.get("heyId");
            for (JsonObject hey : store.heys) {
                if (hey.get("id").getAsString().equals(id)) {
                    return hey;
                }
            }
            throw new StandInServer.Failure(-1, "no such hey " + id);
        });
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
