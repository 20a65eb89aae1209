/*
 * Shows an in-app rating prompt as a transparent, fading activity and can chain it to a
 * store-review prompt. Callers launch it through Companion.start, which puts the dialog type in an
 * extra; onCreate reads that extra, and handleDialogType either opens the rating dialog or
 * finishes at once. A five-star pick sets rated, swaps the rating dialog for the market-guide
 * dialog, and that dialog's dismissal finishes the activity. Any lower score thanks the user, and
 * the rating dialog's own dismissal finishes it. The rated field is the shared state that tells
 * the first dismiss listener whether a second dialog is still to come.
 */
package com.lorvodex.lurker.appscore.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.lorvodex.lurker.appscore.R;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.HashMap;

import app.score.ui.AppMarketUtils;
import app.score.ui.AppScoreView;
import app.score.ui.GuideUserView;
import app.score.ui.ScoreDialog;

import app.core.widgets.toast.ToastUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @desc get AppScore
 */

public final class AppScoreDialogActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Must be set before the rating dialog is dismissed, because its dismiss listener reads it to
     * decide whether to finish.
     */
    public boolean rated;
    public AppScoreView appScoreView;
    public GuideUserView goToMarketView;
    public HashMap _$_findViewCache;

    public static final class Companion {

        public Companion() {}
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    
        public final void start(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            startWithType(context, "dialog_app_score");
        }
    
        public final void startWithType(Context context, String dialogType) {
            Intent intent = new Intent(context, AppScoreDialogActivity.class);
            intent.putExtra("param_dialog_type", dialogType);
            // NEW_TASK lets a non-Activity context, such as an application context, start this
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // overridePendingTransition exists only on Activity, so other contexts get the default
            // transition.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }

    /**
     * Memoizes findViewById results by id. A null lookup is stored too but reads back as a miss,
     * so an absent view is searched for again on each call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

@Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the fade replaces the default close animation.
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists from API 21 on; older devices keep their own status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        String dialogType = this.getIntent().getStringExtra("param_dialog_type");
        // Throws when the extra is missing, so the activity must be started with param_dialog_type
        // set.
        Intrinsics.checkExpressionValueIsNotNull(dialogType, "intent.getStringExtra(PARAM_DIALOG_TYPE)");
        handleDialogType(dialogType);
    }

    public final void showGoToMarketDialog() {
        this.goToMarketView = new GuideUserView(this);
        GuideUserView guideView = this.goToMarketView;
        if (guideView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goToMarketView");
        }

        ScoreDialog dialog = new ScoreDialog(this, guideView);
        ((Dialog) dialog).setOnDismissListener(new DialogInterface.OnDismissListener() {
            public final void onDismiss(DialogInterface it) {
                // Ends the activity on any dismissal of the guide dialog, whether it comes from a
                // button or from a cancel.
                AppScoreDialogActivity.this.finish();
            }
        });
        guideView = this.goToMarketView;
        if (guideView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goToMarketView");
        }

        guideView.setGuideUserResultListener((GuideUserView.GuideUserResultListener)(new GuideUserView.GuideUserResultListener() {
            public void onNext() {
                ((Dialog)dialog).dismiss();
            }

            // Dismissing first already finishes the activity through the listener above. The
            // market is then opened with the application context, which is not tied to the
            // finishing activity. When openAppMarket returns false, the user sees a failure toast.
            public void onGoMarket() {
                ((Dialog)dialog).dismiss();
                if (!AppMarketUtils.openAppMarket(AppScoreDialogActivity.this.getApplicationContext())) {
                    ToastUtils.show(R.string.lurker_jump_fail);
                }

            }
        }));
        ((Dialog)dialog).show();
    }



    public final void showAppScoreDialog() {
        this.appScoreView = new AppScoreView(this);
        AppScoreView scoreView = this.appScoreView;
        if (scoreView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appScoreView");
        }

        ScoreDialog dialog = new ScoreDialog(this, scoreView);
        ((Dialog) dialog).setOnDismissListener(new DialogInterface.OnDismissListener() {
            public final void onDismiss(DialogInterface it) {
                // After a five-star pick the activity must outlive this dialog to host the guide
                // dialog, so it only finishes here when rated is false.
                if (!AppScoreDialogActivity.this.rated) {
                    AppScoreDialogActivity.this.finish();
                }

            }
        });
        scoreView = this.appScoreView;
        if (scoreView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appScoreView");
        }

        scoreView.setMarkScoreListener((AppScoreView.OnMarkScoreListener)(new AppScoreView.OnMarkScoreListener() {
            public void onScoreSelected(int score) {
                // Only 5 counts as rated. For example, a score of 4 thanks the user and closes
                // after 300 ms, while 5 goes on to the market prompt.
                if (score == 5) {
                    // Set before dismiss so that the dismiss listener sees true and keeps the
                    // activity alive.
                    AppScoreDialogActivity.this.rated = true;
                    ((Dialog)dialog).dismiss();
                    AppScoreDialogActivity.this.showGoToMarketDialog();
                } else {
                    AppScoreDialogActivity.this.rated = false;
                    ToastUtils.show(R.string.lurker_thanks);
                    ((LinearLayout)AppScoreDialogActivity.this.appScoreView)
                            .postDelayed((Runnable)(new Runnable() {
                        public final void run() {
                            // The delayed run can land after the activity has started closing, so
                            // it skips dismissing in that case.
                            if (!AppScoreDialogActivity.this.isFinishing() && !AppScoreDialogActivity.this.isDestroyed()) {
                                ((Dialog)dialog).dismiss();
                            }

                        }
                    }), 300L);
                }

            }
        }));
        ((Dialog)dialog).show();
    }

    public final void handleDialogType(String dialogType) {
        // The hash is compared first and equals then confirms the match. Only "dialog_app_score"
        // reaches the rating dialog; every other type finishes the activity with nothing shown.
        int hash = dialogType.hashCode();
        if (hash == 2137013437 && dialogType.equals("dialog_app_score")) {
            this.showAppScoreDialog();
        } else {
            this.finish();
        }

    }


}
