/*
 * Frame layout that holds a live-preview sticker and a time picker popup used to choose the
 * sticker's date. On construction it inflates its children, sets the sticker to the current time
 * and builds the picker. It also wires the sticker's edit events to show or dismiss the picker,
 * and wires a throttled root tap to confirm. Each scroll of the picker goes through
 * onPickerTimeUpdate, which keeps the date between now and seven days ahead and shows a toast when
 * it corrects. Submit and root taps go through onDateConfirm, which swaps an out-of-range date for
 * now, hides the layout and reports (date, theme) to confirmDataEvent. Cancel reports only the
 * theme to cancelEvent. The sticker's theme also serves as the audit content.
 */
package com.lorvodex.hey.taltanix.sticker.livepreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodex.hey.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import app.analytics.events.AuditPanel;
import app.analytics.events.AuditPanelHost;
import app.device.DateHelper;
import app.device.HeyLog;
import app.core.utils.view.ViewUtils;
import popup.picker.BasePopupView;
import popup.picker.PickerBuilder;
import popup.picker.PickerView;
import popup.picker.TimeSelectCallback;
import popup.picker.TimeSelectListener;
import app.core.theme.color.ColorUtils;
import app.core.widgets.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaltaNixLivePreviewLayout extends FrameLayout implements AuditPanelHost {
    /**
     * Log tag for the picker-update and confirm messages.
     */
    public final String tag = "TaltaNixLivePreviewLayout";
    /**
     * Must be set through setPresenter before getPresenter is called, or that getter throws.
     */
    public AuditPanel presenter;

    public final Function1<String, Unit> getMCancelEvent() {
        return (Function1<String, Unit>) this.cancelEvent;
    }

    public final Function2<Date, String, Unit> getMConfirmDataEvent() {
        return (Function2<Date, String, Unit>) this.confirmDataEvent;
    }

    public final void setMCancelEvent(Function1<? super String, Unit> cancelEvent) {
        this.cancelEvent = cancelEvent;
    }

    public final void setMConfirmDataEvent(Function2<? super Date, ? super String, Unit> confirmDataEvent) {
        this.confirmDataEvent = confirmDataEvent;
    }

    /**
     * Built by initTimePicker at the end of construction; every accessor throws if it is still
     * unset.
     */
    public PickerView timePickerView;
    /**
     * Optional; when null, a confirm still hides the layout but reports nothing.
     */
    public Function2<? super Date, ? super String, Unit> confirmDataEvent;
    /**
     * Optional; receives the sticker's current theme, possibly null, when the picker's cancel is
     * pressed.
     */
    public Function1<? super String, Unit> cancelEvent;
    /**
     * Created lazily by findCachedView and maps view ids to their views.
     */
    public HashMap _$_findViewCache;
    public TaltaNixLivePreviewLayout(Context context) {
        this(context, null);
    }

    public TaltaNixLivePreviewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaltaNixLivePreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initView();
    }

    /**
     * Static bridge used by the local action classes; it throws rather than return a null picker.
     */
    public static final PickerView getTimePickerView(TaltaNixLivePreviewLayout layout) {
        PickerView pickerView = layout.timePickerView;
        if (pickerView != null) {
            return pickerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTimePickerView");
        throw (RuntimeException) null;
    }

    /**
     * Static bridge letting the picker's change callback reach onPickerTimeUpdate.
     */
    public static final void forwardPickerTime(TaltaNixLivePreviewLayout layout, Date date) {
        layout.onPickerTimeUpdate(date);
    }

    /**
     * Bit 1 of mask means the caller gave no date, so null is passed and showPicker picks its
     * 19:00 default.
     */
    public static void showPicker$default(TaltaNixLivePreviewLayout layout, Date date, int mask, Object marker) {
        if ((mask & 1) != 0) {
            date = null;
        }
        layout.showPicker(date);
    }

    /**
     * Static bridge used by the root tap and submit listener to reach onDateConfirm.
     */
    public static final void forwardDateConfirm(TaltaNixLivePreviewLayout layout, Date date, String theme) {
        layout.onDateConfirm(date, theme);
    }

    public final void initView() {
        // attachToRoot is true, so the inflated children become this layout's children before the
        // lookups below.
        LayoutInflater.from(this.getContext()).inflate(R.layout.hey_edit_live_preview_layout, this, true);
        HeyLivePreviewSticker sticker = (HeyLivePreviewSticker)this.findCachedView(R.id.sticker_live_preview);
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        Intrinsics.checkExpressionValueIsNotNull((Object) calendar, "Calendar.getInstance(TimeZone.getDefault())");
        // The sticker starts on the current time in the default time zone.
        sticker.updateDate(calendar.getTime(), false);
        ConstraintLayout rootLayout = (ConstraintLayout)this.findCachedView(R.id.layout_root);
        Intrinsics.checkExpressionValueIsNotNull((Object) rootLayout, "layout_root");

        class RefreshStickerAction extends Lambda<Unit> implements Function0<Unit> {
            RefreshStickerAction() {
                super(0);
            }

            public final void run() {
                HeyLivePreviewSticker sticker;
                Date date;
                HeyLivePreviewSticker sticker1;
                sticker = (HeyLivePreviewSticker)TaltaNixLivePreviewLayout.this.findCachedView(R.id.sticker_live_preview);
                // While the theme is being edited, the tap first resets the theme and then
                // confirms with the sticker's date and its theme after the reset. In both branches
                // nothing is confirmed if the sticker or its date is null.
                if (sticker != null && sticker.getThemeEditing()) {
                    sticker1 = (HeyLivePreviewSticker)TaltaNixLivePreviewLayout.this.findCachedView(R.id.sticker_live_preview);
                    if (sticker1 != null) {
                        sticker1.resetTheme();
                    }

                    sticker1 = (HeyLivePreviewSticker)TaltaNixLivePreviewLayout.this.findCachedView(R.id.sticker_live_preview);
                    if (sticker1 != null) {
                        date = sticker1.getDate();
                        if (date != null) {
                            TaltaNixLivePreviewLayout layout = TaltaNixLivePreviewLayout.this;
                            HeyLivePreviewSticker themeSticker = (HeyLivePreviewSticker)TaltaNixLivePreviewLayout.this.findCachedView(R.id.sticker_live_preview);
                            String theme = null;
                            if (themeSticker != null) {
                                theme = themeSticker.getTheme();
                            }
                            TaltaNixLivePreviewLayout.forwardDateConfirm(layout, date, theme);
                            return;
                        }
                    }

                } else {
                    TaltaNixLivePreviewLayout layout = TaltaNixLivePreviewLayout.this;
                    sticker = (HeyLivePreviewSticker)layout.findCachedView(R.id.sticker_live_preview);
                    if (sticker != null) {
                        date = sticker.getDate();
                        if (date != null) {
                            sticker1 = (HeyLivePreviewSticker)TaltaNixLivePreviewLayout.this.findCachedView(R.id.sticker_live_preview);
                            String theme;
                            if (sticker1 != null) {
                                theme = sticker1.getTheme();
                                if (theme != null) {
                                    TaltaNixLivePreviewLayout.forwardDateConfirm(layout, date, theme);
                                    return;
                                }
                            }

                            // With no sticker or no theme, the date is still confirmed with a null
                            // theme.
                            theme = null;
                            TaltaNixLivePreviewLayout.forwardDateConfirm(layout, date, theme);
                            return;
                        }
                    }

                }
            }

            @Override
            public Unit invoke() {
                this.run();
                return Unit.INSTANCE;
            }
        }

        // A root tap confirms the sticker's current date, with a 300 ms throttle interval passed
        // to ViewUtils.
        ViewUtils.setThrottledClick((View)rootLayout, new RefreshStickerAction(), 300L);

        class EditCommentAction extends Lambda<Unit> implements Function0<Unit> {
            EditCommentAction() {
                super(0);
            }

            public final void run() {
                // Starting a comment edit dismisses the picker at once.
                TaltaNixLivePreviewLayout.getTimePickerView(TaltaNixLivePreviewLayout.this).dismissImmediately();
            }

            @Override
            public Unit invoke() {
                this.run();
                return Unit.INSTANCE;
            }
        }

        ((HeyLivePreviewSticker)this.findCachedView(R.id.sticker_live_preview)).setMEditCommentEvent(
                (Function0)(new EditCommentAction()));

        class EditTimeAction extends Lambda<Unit> implements Function0<Unit> {
            EditTimeAction() {
                super(0);
            }

            public final void run() {
                // Starting a time edit opens the picker without resetting its date.
                TaltaNixLivePreviewLayout.getTimePickerView(TaltaNixLivePreviewLayout.this).show();
            }

            @Override
            public Unit invoke() {
                this.run();
                return Unit.INSTANCE;
            }
        }

        ((HeyLivePreviewSticker)this.findCachedView(R.id.sticker_live_preview)).setMEditTimeEvent((Function0)
                (new EditTimeAction()));
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        // Done last, so timePickerView is set before any show, hide or picker callback can use it.
        this.initTimePicker(context);
    }

    public final void initTimePicker(Context context) {
        PickerBuilder builder = new PickerBuilder(context, (TimeSelectListener)(new TimeSelectListener() {
            @Override
            public void onTimeSelectView(Date date, View v) {
                Intrinsics.checkParameterIsNotNull(date, "date");
                // On submit the chosen date is written to the sticker first, then confirmed.
                // onDateConfirm may still replace it with now if it falls out of range.
                HeyLivePreviewSticker sticker = (HeyLivePreviewSticker)TaltaNixLivePreviewLayout.this.findCachedView(R.id.sticker_live_preview);
                if (sticker != null) {
                    sticker.updateDate(date, false);
                }

                TaltaNixLivePreviewLayout layout = TaltaNixLivePreviewLayout.this;
                HeyLivePreviewSticker themeSticker = (HeyLivePreviewSticker)TaltaNixLivePreviewLayout.this.findCachedView(R.id.sticker_live_preview);
                String theme;
                if (themeSticker != null) {
                    theme = themeSticker.getTheme();
                } else {
                    theme = null;
                }

                TaltaNixLivePreviewLayout.forwardDateConfirm(layout, date, theme);
            }
        }));
        builder.setTitleText(context.getString(R.string.hey_live_preview_time_picker_title));
        builder.setTitleColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1));
        builder.setTitleBgColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
        builder.setSubmitText(context.getString(R.string.hey_complete));
        builder.setSubmitColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed));
        builder.setCancelText(context.getString(R.string.hey_cancel));
        builder.setCancelColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3));
        builder.setTextColorCenter(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1));
        builder.setTextColorOut(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3));
        builder.setDividerColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel5));
        builder.setBgColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
        // The six flags match the six labels below (year, month, day, hour, minute, second); only
        // month, day, hour and minute are shown.
        builder.setType(new boolean[]{false, true, true, true, true, false});
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.isCenterLabel(true);
        builder.setCyclic(false);
        builder.setOutSideColor(-1);
        // Fires on each picker change, so range errors are corrected while scrolling rather than
        // only on submit.
        builder.setTimeSelectChangeListener((TimeSelectCallback)(new TimeSelectCallback() {
            @Override
            public void onTimeSelect(Date date) {
                Intrinsics.checkParameterIsNotNull(date, "date");
                TaltaNixLivePreviewLayout.forwardPickerTime(TaltaNixLivePreviewLayout.this, date);
            }
        }));
        builder.isDialog(false);
        builder.addOnCancelClickListener((OnClickListener)(new OnClickListener() {
            @Override
            public void onClick(View it) {
                // The theme is read before hidePicker, which dismisses the popup and hides the
                // whole layout.
                Function1 mCancelEvent = TaltaNixLivePreviewLayout.this.getMCancelEvent();
                if (mCancelEvent != null) {
                    HeyLivePreviewSticker sticker = (HeyLivePreviewSticker)TaltaNixLivePreviewLayout.this.findCachedView(R.id.sticker_live_preview);
                    String theme;
                    if (sticker != null) {
                        theme = sticker.getTheme();
                    } else {
                        theme = null;
                    }

                    mCancelEvent.invoke(theme);
                }

                TaltaNixLivePreviewLayout.this.hidePicker();
            }
        }));

        this.timePickerView = builder.build();
    }

    /**
     * Shows the layout and the picker, then syncs both to a date. A given date is used as is.
     * Otherwise it defaults to 19:00 today, or 19:00 on the next day once the hour is 19 or later.
     * Example: at 20:15 it picks tomorrow 19:00, and at 08:30 it picks today 19:00.
     */
    public final void showPicker(Date input) {
        ViewUtils.show((View)this);
        PickerView pickerView = this.timePickerView;
        if (pickerView != null) {
            ((BasePopupView)pickerView).show();
            Date now;
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            Intrinsics.checkExpressionValueIsNotNull((Object) calendar, "Calendar.getInstance(TimeZone.getDefault())");
            now = calendar.getTime();
            Date date = input;
            // 未传入时间时默认取 19:00
            if (input == null) {
                Intrinsics.checkExpressionValueIsNotNull((Object) now, "date");
                if (now.getHours() >= 19) {
                    date = DateHelper.INSTANCE.getNextDay(now);
                    // Only hours and minutes are set, so seconds and milliseconds stay as they
                    // were in the date used.
                    date.setHours(19);
                    date.setMinutes(0);
                } else {
                    now.setHours(19);
                    now.setMinutes(0);
                    date = now;
                }
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) date, "date");
            // Both the sticker and the picker wheels get the same date.
            this.syncPickerTime(date);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTimePickerView");
            throw (RuntimeException) null;
        }
    }

    /**
     * Caches findViewById results by id. A missing view is stored as null, and a null read counts
     * as a miss, so that id is looked up again on each call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Dismisses the popup and hides this layout too, so both cancel and confirm leave it hidden.
     */
    public final void hidePicker() {
        PickerView pickerView = this.timePickerView;
        if (pickerView != null) {
            ((BasePopupView)pickerView).dismiss();
            ViewUtils.hide((View)this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTimePickerView");
            throw (RuntimeException) null;
        }
    }

    /**
     * Handles each picker change by range. For -1 (before now) it shows a toast and moves picker
     * and sticker to now. For 1 (after the seven-day end) it shows a toast and moves both to
     * DateHelper.getMaxDate(now). For 0 only the sticker is updated, since the picker already
     * shows that value.
     */
    public final void onPickerTimeUpdate(Date it) {
        HeyLog.debug(this.tag, "[onPickerTimeUpdateEvent] it = " + it);
        int range = this.checkDateRange(it);
        if (range != -1) {
            if (range != 0) {
                if (range == 1) {
                    ToastUtils.show(R.string.hey_live_preview_wrong_time_future);
                    DateHelper dateHelper = DateHelper.INSTANCE;
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    Intrinsics.checkExpressionValueIsNotNull((Object) calendar, "Calendar.getInstance(TimeZone.getDefault())");
                    Date maxDate = calendar.getTime();
                    Intrinsics.checkExpressionValueIsNotNull((Object) maxDate, "Calendar.getInstance(TimeZone.getDefault()).time");
                    maxDate = dateHelper.getMaxDate(maxDate);
                    Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                    Intrinsics.checkExpressionValueIsNotNull((Object) cal, "cal");
                    cal.setTime(maxDate);
                    PickerView pickerView = this.timePickerView;
                    if (pickerView != null) {
                        pickerView.setDate(cal);
                        ((HeyLivePreviewSticker)this.findCachedView(
                                        R.id.sticker_live_preview)).updateDate(cal.getTime(), false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTimePickerView");
                        throw (RuntimeException) null;
                    }
                }
            } else {
                ((HeyLivePreviewSticker)this.findCachedView(R.id.sticker_live_preview)).updateDate(it, false);
            }
        } else {
            ToastUtils.show(R.string.hey_live_preview_wrong_time_past);
            PickerView pickerView = this.timePickerView;
            if (pickerView != null) {
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                Intrinsics.checkExpressionValueIsNotNull((Object) calendar, "Calendar.getInstance(TimeZone.getDefault())");
                pickerView.setDate(calendar);
                HeyLivePreviewSticker sticker = (HeyLivePreviewSticker)this.findCachedView(R.id.sticker_live_preview);
                calendar = Calendar.getInstance(TimeZone.getDefault());
                Intrinsics.checkExpressionValueIsNotNull((Object) calendar, "Calendar.getInstance(TimeZone.getDefault())");
                sticker.updateDate(calendar.getTime(), false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTimePickerView");
                throw (RuntimeException) null;
            }
        }
    }

    public final void syncPickerTime(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        ((HeyLivePreviewSticker)this.findCachedView(R.id.sticker_live_preview)).updateDate(date, false);
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        Intrinsics.checkExpressionValueIsNotNull((Object) cal, "cal");
        cal.setTime(date);
        PickerView pickerView = this.timePickerView;
        if (pickerView != null) {
            pickerView.setDate(cal);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTimePickerView");
            throw (RuntimeException) null;
        }
    }

    public final void onDateConfirm(Date it, String theme) {
        HeyLog.logInfo(this.tag, "[onDateConfirmEvent] date = " + it + ' ');
        int range = this.checkDateRange(it);
        // Confirms as is only when the range is 0; otherwise the range-error branch below applies.
        if (range != -1 && range != 1) {
            // The layout is hidden before the listener runs, on both branches.
            this.hidePicker();
            Function2 confirmEvent = this.confirmDataEvent;
            if (confirmEvent != null) {
                confirmEvent.invoke(it, theme);
            }
        } else {
            this.hidePicker();
            // An out-of-range date is not reported; the sticker is reset to now and now is
            // reported with the theme.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            Intrinsics.checkExpressionValueIsNotNull((Object) calendar, "Calendar.getInstance(TimeZone.getDefault())");
            Date now = calendar.getTime();
            ((HeyLivePreviewSticker)this.findCachedView(R.id.sticker_live_preview)).updateDate(now, false);
            Function2 confirmEvent = this.confirmDataEvent;
            if (confirmEvent != null) {
                confirmEvent.invoke(now, theme);
            }
        }

    }

    // -1：早于当前时间；1：晚于七天后；0：在范围内
    public final int checkDateRange(Date date) {
        // The end is the current date and time with the day of year raised by 7, so the window
        // ends at the same time of day a week later. Calendar's default lenient mode carries
        // overflow into the next year, e.g. day 362 + 7 gives day 4 of the next non-leap year.
        // "Now" is read on each call, so a date set a moment ago can already count as past.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        Intrinsics.checkExpressionValueIsNotNull((Object) calendar, "Calendar.getInstance(TimeZone.getDefault())");
        Date now = calendar.getTime();
        Calendar endCalendar = Calendar.getInstance(TimeZone.getDefault());
        endCalendar.set(Calendar.DAY_OF_YEAR, Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_YEAR) + 7);
        Intrinsics.checkExpressionValueIsNotNull((Object) endCalendar, "endCalendar");
        Date end = endCalendar.getTime();
        if (date.before(now)) {
            return -1;
        } else {
            return date.after(end) ? 1 : 0;
        }
    }

    @Override
    public String getAuditContent() {
        // The sticker's theme is the audit content; a missing sticker or null theme gives an empty
        // string.
        HeyLivePreviewSticker sticker = (HeyLivePreviewSticker)this.findCachedView(R.id.sticker_live_preview);
        String theme;
        if (sticker != null) {
            theme = sticker.getTheme();
            if (theme != null) {
                return theme;
            }
        }

        return "";
    }

    @Override
    public AuditPanel getPresenter() {
        // Throws when no presenter was set instead of returning null.
        AuditPanel auditPanel = this.presenter;
        if (auditPanel != null) {
            return auditPanel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw (RuntimeException) null;
    }

    @Override
    public void setPresenter(AuditPanel presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }
}
