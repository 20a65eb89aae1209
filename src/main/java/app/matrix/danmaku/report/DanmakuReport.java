package app.matrix.danmaku.report;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.bean.NoteReportType;

/**
 * Gson-mapped report body under the report_type and report_danmaku keys. The no-argument
 * constructor starts with an empty type and an empty list.
 */
public final class DanmakuReport 
{
  @SerializedName("report_type")
  public final String reportType;
  
  @SerializedName("report_danmaku")
  public final ArrayList<NoteReportType> reportDanmaku;

  public DanmakuReport() 
  {
    this.reportType = "";
    this.reportDanmaku = new ArrayList<NoteReportType>();
  }

  public final String getReportType() {
    return this.reportType;
  }

  public final ArrayList<NoteReportType> getReportDanmaku() {
    return this.reportDanmaku;
  }
}
