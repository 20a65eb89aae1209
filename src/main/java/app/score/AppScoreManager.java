/*
 * Counts user actions in a record stored as JSON in shared preferences under a key that includes
 * the app's version name. Once the like, collect and share counts add up to three, it starts the
 * rating dialog activity and sets a per-version flag. recordAction is the entry point: it loads
 * the record, increments one count, saves the record, then checks whether to prompt. Both keys
 * change with the version name, so a new version starts with an empty record and the prompt not
 * yet shown.
 */
package app.score;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.lorvodex.lurker.appscore.ui.AppScoreDialogActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.score.model.ScoreRecord;
import app.core.utils.config.NetworkConfig;
import common.utils.SpUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppScoreManager {
    public static final AppScoreManager INSTANCE = new AppScoreManager();
    /**
     * Only these keys are summed by isTriggered; counts recorded under any other action type are
     * stored but never add toward the prompt.
     */
    public static final HashMap<String, Integer> triggerTypes;

    static {
        HashMap<String, Integer> map = new HashMap<>();
        Integer count = 3;
        map.put("trigger_type_like", count);
        map.put("trigger_type_collect", count);
        map.put("trigger_type_share", count);
        triggerTypes = map;
    }

    @SuppressLint({"AppUtilsSuggestion"})
    public final String getRecordKey() {
        StringBuilder sb = new StringBuilder();
        sb.append("trigger_app_score_record_");
        sb.append(NetworkConfig.getVersionName(AppContext.INSTANCE.getApp()));
        return sb.toString();
    }

    @SuppressLint({"AppUtilsSuggestion"})
    public final String getVersionKey() {
        StringBuilder sb = new StringBuilder();
        sb.append("app_score_for_version_");
        sb.append(NetworkConfig.getVersionName(AppContext.INSTANCE.getApp()));
        return sb.toString();
    }

    public final boolean hasPrompted() {
        return SpUtils.getBoolean(getVersionKey(), false);
    }

    /**
     * A null record is replaced by the stored one. For example, like 2 and share 1 sum to 3 and
     * return true, while like 2 alone returns false.
     */
    public final boolean isTriggered(ScoreRecord scoreRecord) {
        Set<Map.Entry<String, Integer>> entrySet = triggerTypes.entrySet();
        int total = 0;
        if (scoreRecord == null) {
            scoreRecord = getRecord();
        }
        for (Map.Entry<String, Integer> entry : entrySet) {
            Integer num = scoreRecord.getRecordMap().get(entry.getKey());
            if (num == null) {
                num = Integer.valueOf(0);
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) num, "newScoreRecord.recordMap[it.key] ?: 0");
            total += num.intValue();
        }
        if (total >= 3) {
            return true;
        }
        return false;
    }

    public final void markPrompted() {
        SpUtils.putBoolean(getVersionKey(), true);
    }

    // The rating dialog is shown at most once per app version.
    public final void maybeShowDialog(Context context, ScoreRecord scoreRecord) {
        if (isTriggered(scoreRecord) && !hasPrompted()) {
            AppScoreDialogActivity.Companion.start(context);
            // The flag is set right after starting the activity, so later actions in this version
            // skip the dialog even though their sum stays at or above three.
            markPrompted();
        }
    }

    public final void saveRecord(ScoreRecord scoreRecord) {
        // The whole record is serialized and overwrites the previous value for this version's key.
        SpUtils.putString(getRecordKey(), new Gson().toJson((Object) scoreRecord));
    }

    public final ScoreRecord getRecord() {
        String str = "";
        try {
            // A missing value reads as the empty string, which Gson parses to null; that case and
            // any parse exception both yield a fresh record with an empty map.
            ScoreRecord scoreRecord = new Gson().fromJson(SpUtils.getString(getRecordKey(), str), ScoreRecord.class);
            if (scoreRecord != null) {
                return scoreRecord;
            }
            return new ScoreRecord(null, 1, null);
        } catch (Exception e) {
            return new ScoreRecord(null, 1, null);
        }
    }

    public final void recordAction(Context context, String actionType) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(actionType, "actionType");
        ScoreRecord record = getRecord();
        Integer num = record.getRecordMap().get(actionType);
        if (num == null) {
            num = Integer.valueOf(0);
        }
        int intValue = num.intValue();
        // Counts start from 0 for unseen types; an action type outside triggerTypes is still
        // counted here.
        record.getRecordMap().put(actionType, Integer.valueOf(intValue + 1));
        saveRecord(record);
        // The updated record is passed in, so the check uses the new count without reading storage
        // again.
        maybeShowDialog(context, record);
    }
}
