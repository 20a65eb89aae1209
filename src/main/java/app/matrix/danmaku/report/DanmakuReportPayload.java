package app.matrix.danmaku.report;

/**
 * Empty type used as the data field of a report response.
 */
public final class DanmakuReportPayload {
}
