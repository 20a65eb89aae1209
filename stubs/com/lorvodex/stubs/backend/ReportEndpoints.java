package com.lorvodex.stubs.backend;

import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the report call of the report screen (ReportService.report, through report.upload.ReportRepo):
 * a report on a target (a note) with its reason type, the reason's description and the uploaded images' joined
 * URLs, kept in the {@link Store} in the order sent. A report without a target or a reason is refused.
 */
final class ReportEndpoints {
    private ReportEndpoints() {
    }

    static void register(StandInServer server, Store store) {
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
