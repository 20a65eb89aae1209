/*
 * Static helpers that each build one COMMON_LOG-category entry from a tag and message and emit it
 * at once.
 */
package util.log;

import app.logging.core.LogBuilder;
import app.utils.log.LogCategory;
import app.logging.core.LogLevel;

public final class CommonLog {
  static {
    new CommonLog();
  }

  public static final void log(String tag, String msg) {
    LogBuilder builder = new LogBuilder(LogCategory.COMMON_LOG);
    builder.setTag(tag);
    builder.setMessage(msg);
    builder.log();
  }

  public static final void logError(String tag, String msg) {
    LogBuilder builder = new LogBuilder(LogCategory.COMMON_LOG);
    builder.setTag(tag);
    builder.setMessage(msg);
    // The only difference from log: the level is set to ERROR.
    builder.setLevel(LogLevel.ERROR);
    builder.log();
  }
}
