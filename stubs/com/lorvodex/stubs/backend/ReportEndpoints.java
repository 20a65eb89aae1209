package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN backend: the report call of the report screen (ReportService.report, through report.upload.ReportRepo):
 * a report on a target (a note) with its reason type, the reason's description and the uploaded images' joined
 * URLs, kept in the {@link Store} in the order sent. A report without a target or a reason is refused.
 * The pictures go first through the image upload (IMServices.uploadImage, one multipart "upfile" part each): each
 * upload is kept and answered with its own URL, numbered in the order received, which the report then carries.
 */
final class ReportEndpoints {
    private ReportEndpoints() {
    }

    static void register(StandInServer server, Store store) {
        List<String> uploads = new ArrayList<>();
        Pattern upfile = Pattern.compile("name=\"upfile\"; filename=\"([^\"]*)\"");
        server.route("POST", "api/1/pm/uploadimage", request -> {
            Matcher name = upfile.matcher(request.body);
            if (!name.find()) {
                throw new StandInServer.Failure(-1, "an upload needs an upfile part");
            }
            uploads.add(request.body);
            JsonObject result = new JsonObject();
            result.addProperty("msg", "");
            result.addProperty("result", 0);
            result.addProperty("time", String.valueOf(System.currentTimeMillis()));
            result.addProperty("url", "uploads/" + uploads.size() + "/" + name.group(1));
            result.addProperty("content", "");
            return result;
        });
        server.route("POST", "api/sns/v1/system_service/report", request -> {
            JsonObject report = new JsonObject();
            report.addProperty("target_id", request.required("target_id"));
            report.addProperty("reason_type", request.required("reason_type"));
            for (String key : new String[]{"target_type", "reason_desc", "images", "target_content", "source"}) {
                String value = request.param(key);
                report.addProperty(key, value == null ? "" : value);
            }
            if (report.get("target_id").getAsString().isEmpty() || report.get("reason_type").getAsString().isEmpty()) {
                throw new StandInServer.Failure(-1, "a report needs a target and a reason");
            }
            store.reports.add(report);
            return null;
        });
    }
}
