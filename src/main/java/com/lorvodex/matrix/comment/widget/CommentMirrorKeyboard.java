/*
 * Shows a comment bar that looks like an input but never takes focus. Tapping the text box, the
 * emoji switcher or the bar itself emits the current root and target comment ids through
 * showCommentKeyboardSubject. The send button emits on sendClickSubject and the at-icon emits on
 * atClickSubject, and every one of these except the at-icon first passes through a login check.
 * setInputState mirrors draft text together with its ids, enabling send only for non-blank text
 * and otherwise falling back to a stored or random hint. Subscribers obtain the three subjects
 * through their getters.
 */
package com.lorvodex.matrix.comment.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.richtext.RichEditTextPro;

import java.util.HashMap;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.config.ConfigManager;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.comment.ui.CommentTipProvider;
import app.view.util.ActivityUtilsKt;
import app.core.utils.storage.KeyValueStore;
import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommentMirrorKeyboard extends LinearLayout implements View.OnClickListener {
    static {
        new Companion((DefaultConstructorMarker) null);
    }

    /**
     * Lazily created id-to-view cache used by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public final PublishSubject<Unit> atClickSubject;
    /**
     * Root and target comment ids of the current draft. Both are reset to empty when the draft is
     * blank, and both are sent with every request to show the keyboard.
     */
    public String rootCommentId = "";
    public final PublishSubject<Unit> sendClickSubject;
    public final Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public final void run() {
            CommentMirrorKeyboard.this.setVisibility(View.VISIBLE);
        }
    };
    public final PublishSubject<Pair<String, String>> showCommentKeyboardSubject;
    public String targetCommentId = "";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CommentMirrorKeyboard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // All three are PublishSubjects, so a subscriber sees only events emitted after it
        // subscribes.
        PublishSubject<Pair<String, String>> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Pair<String, String>>()");
        this.showCommentKeyboardSubject = subject;
        PublishSubject<Unit> subject2 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject2, "PublishSubject.create<Unit>()");
        this.sendClickSubject = subject2;
        PublishSubject<Unit> subject3 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject3, "PublishSubject.create<Unit>()");
        this.atClickSubject = subject3;
        initView(context);
    }

    /**
     * Static accessors for the two id fields; the login-check callbacks in onClick use them to
     * read the ids when they run.
     */
    public static final String access$getRootCommentId$p(CommentMirrorKeyboard commentMirrorKeyboard) {
        return commentMirrorKeyboard.rootCommentId;
    }

    public static final String access$getTargetCommentId$p(CommentMirrorKeyboard commentMirrorKeyboard) {
        return commentMirrorKeyboard.targetCommentId;
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // Misses, including ids whose earlier lookup returned null, fall through to findViewById
        // and are cached again.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final void initView(Context context) {
        // Attaching with true makes this layout the parent of the inflated views, so the ids below
        // resolve through findViewById on this view.
        LayoutInflater.from(context).inflate(R.layout.matrix_comment_popup_mirror_keyboard, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // The avatar is set only inside the login-check callback, which reads the current user's
        // avatar, id and nickname when it runs.
        ActivityUtilsKt.runWithLoginCheck$default(context, 7, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                String avatar = AccountManager.INSTANCE.getCurrentUser().getAvatar();
                float size = 30;
                Resources system = Resources.getSystem();
                Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
                // 30 dp converted with the system display metrics, so at density 3 the request is
                // 90 by 90 pixels.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, system.getDisplayMetrics());
                Resources system2 = Resources.getSystem();
                Intrinsics.checkExpressionValueIsNotNull(system2, "Resources.getSystem()");
                ImageRequest imageRequest = new ImageRequest(avatar, width, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, system2.getDisplayMetrics()),
                        ImageShape.CIRCLE, 0, com.lorvodex.widgets.R.drawable.widgets_user_default_ic, new Rect(0, 0, 0, 0), -1, 0.0F);
                AvatarView.setAvatar$default((AvatarView) CommentMirrorKeyboard.this._$_findCachedViewById(R.id.iv_user), imageRequest,
                        AccountManager.INSTANCE.getCurrentUser().getUserid(), AccountManager.INSTANCE.getCurrentUser().getNickname(), null, 8, null);
                return Unit.INSTANCE;
            }
        }, null, 4, null);
        ((ImageView) _$_findCachedViewById(R.id.iv_emotions_switcher)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.tv_send)).setOnClickListener(this);
        RichEditTextPro richEditTextPro = (RichEditTextPro) _$_findCachedViewById(R.id.et_content);
        Intrinsics.checkExpressionValueIsNotNull(richEditTextPro, "et_content");
        // Without focus the soft keyboard cannot open on this box; taps go to onClick, which asks
        // for the real keyboard instead.
        richEditTextPro.setFocusable(false);
        RichEditTextPro richEditTextPro2 = (RichEditTextPro) _$_findCachedViewById(R.id.et_content);
        Intrinsics.checkExpressionValueIsNotNull(richEditTextPro2, "et_content");
        richEditTextPro2.setFocusableInTouchMode(false);
        ((RichEditTextPro) _$_findCachedViewById(R.id.et_content)).setOnClickListener(this);
        RichEditTextPro richEditTextPro3 = (RichEditTextPro) _$_findCachedViewById(R.id.et_content);
        Intrinsics.checkExpressionValueIsNotNull(richEditTextPro3, "et_content");
        // Long press is disabled as well, so no selection or paste menu opens on the box.
        richEditTextPro3.setLongClickable(false);
        ((RichEditTextPro) _$_findCachedViewById(R.id.et_content)).setHintTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2));
        ((RichEditTextPro) _$_findCachedViewById(R.id.et_content)).setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1));
        // Taps on the bar outside its children also reach onClick and land in its final branch.
        setOnClickListener(this);
        // Starts from a blank draft, which disables send, shows a hint and clears both ids.
        setInputState(new SpannableStringBuilder(""), "", "", -1);
        ViewUtils.show((ImageView) _$_findCachedViewById(R.id.ic_commentToAt));
        ((ImageView) _$_findCachedViewById(R.id.ic_commentToAt)).setOnClickListener(this);
    }

    /**
     * Mirrors a draft and the root and target ids it belongs to into the bar; blank text resets
     * the bar to its empty state instead.
     */
    public final void setInputState(SpannableStringBuilder spannableStringBuilder, String rootCommentId, String targetCommentId, int i) {
        boolean blank;
        // Null and whitespace-only text both count as blank, so "  " disables send just as an
        // empty builder does.
        if (spannableStringBuilder != null && !StringsKt.isBlank(spannableStringBuilder)) {
            blank = false;
        } else {
            blank = true;
        }
        if (blank) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_send);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_send");
            textView.setEnabled(false);
            ((RichEditTextPro) _$_findCachedViewById(R.id.et_content)).setText("");
            // Hint lookup order: first the hint cached in the config_hint store, then the
            // configured hint written into that store and read back, then a randomly picked tip.
            CharSequence hint = KeyValueStore.get("config_hint").getString("hint", "");
            if (hint == null || hint.length() == 0) {
                // Writing the configured hint into the store lets later blank states take the
                // first branch directly.
                KeyValueStore.get("config_hint").putString("hint", ConfigManager.getConfig().getHint());
                CharSequence storedHint = KeyValueStore.get("config_hint").getString("hint", "");
                if (storedHint == null || storedHint.length() == 0) {
                    // The tip is picked before getCurrentTip is read, so the hint shows the fresh
                    // choice.
                    CommentTipProvider.INSTANCE.pickRandomTip();
                    RichEditTextPro richEditTextPro = (RichEditTextPro) _$_findCachedViewById(R.id.et_content);
                    Intrinsics.checkExpressionValueIsNotNull(richEditTextPro, "et_content");
                    richEditTextPro.setHint(CommentTipProvider.INSTANCE.getCurrentTip());
                } else {
                    RichEditTextPro richEditTextPro2 = (RichEditTextPro) _$_findCachedViewById(R.id.et_content);
                    Intrinsics.checkExpressionValueIsNotNull(richEditTextPro2, "et_content");
                    richEditTextPro2.setHint(storedHint);
                }
            } else {
                RichEditTextPro richEditTextPro3 = (RichEditTextPro) _$_findCachedViewById(R.id.et_content);
                Intrinsics.checkExpressionValueIsNotNull(richEditTextPro3, "et_content");
                richEditTextPro3.setHint(hint);
            }
            // A blank draft belongs to no comment, so both ids are cleared before returning.
            this.rootCommentId = "";
            this.targetCommentId = "";
            return;
        }
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_send);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_send");
        textView2.setEnabled(true);
        RichEditTextPro richEditTextPro4 = (RichEditTextPro) _$_findCachedViewById(R.id.et_content);
        Intrinsics.checkExpressionValueIsNotNull(richEditTextPro4, "et_content");
        richEditTextPro4.setText(spannableStringBuilder);
        // Null ids are stored as empty strings, so the pair emitted on show never holds null.
        if (rootCommentId == null) {
            rootCommentId = "";
        }
        this.rootCommentId = rootCommentId;
        if (targetCommentId == null) {
            targetCommentId = "";
        }
        this.targetCommentId = targetCommentId;
    }

    /**
     * Inserts tag text marked by c through the rich edit box, then enables send without
     * re-checking the box's content.
     */
    public final void insertText(String str, char c) {
        Intrinsics.checkParameterIsNotNull(str, "string");
        ((RichEditTextPro) _$_findCachedViewById(R.id.et_content)).insertTagText(str, c);
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_send);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_send");
        textView.setEnabled(true);
    }

    public final PublishSubject<Unit> getOnAtClickSubject() {
        return this.atClickSubject;
    }

    public final PublishSubject<Unit> getOnSendClickSubject() {
        return this.sendClickSubject;
    }

    public final PublishSubject<Pair<String, String>> getOnShowCommentKeyboardSubject() {
        return this.showCommentKeyboardSubject;
    }

    public final String getTextContent() {
        RichEditTextPro richEditTextPro = (RichEditTextPro) _$_findCachedViewById(R.id.et_content);
        Intrinsics.checkExpressionValueIsNotNull(richEditTextPro, "et_content");
        // String.valueOf turns the editable content into a plain string without its spans.
        return String.valueOf(richEditTextPro.getText());
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        int id = view.getId();
        // The emoji switcher and the final branch emit the same pair, so both ask for the real
        // keyboard with the current root and target ids.
        if (id == R.id.iv_emotions_switcher) {
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            ActivityUtilsKt.runWithLoginCheck$default(context, 3, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The ids are read when the callback runs after the login check, not at the
                    // moment of the click.
                    CommentMirrorKeyboard.this.getOnShowCommentKeyboardSubject()
                            .onNext(new Pair<String, String>(access$getRootCommentId$p(CommentMirrorKeyboard.this),
                            access$getTargetCommentId$p(CommentMirrorKeyboard.this)));
                    return Unit.INSTANCE;
                }
            }, null, 4, null);
        } else if (id == R.id.tv_send) {
            Context context2 = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, "context");
            ActivityUtilsKt.runWithLoginCheck$default(context2, 3, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    CommentMirrorKeyboard.this.getOnSendClickSubject().onNext(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            }, null, 4, null);
        } else if (id == R.id.ic_commentToAt) {
            // The at-icon skips the login check and emits at once.
            this.atClickSubject.onNext(Unit.INSTANCE);
        } else {
            // Any other click, whether from the text box or from the bar itself, behaves like the
            // emoji switcher.
            Context context3 = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context3, "context");
            ActivityUtilsKt.runWithLoginCheck$default(context3, 3, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    CommentMirrorKeyboard.this.getOnShowCommentKeyboardSubject()
                            .onNext(new Pair<String, String>(access$getRootCommentId$p(CommentMirrorKeyboard.this),
                            access$getTargetCommentId$p(CommentMirrorKeyboard.this)));
                    return Unit.INSTANCE;
                }
            }, null, 4, null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes pending posts of showKeyboardRunnable so it cannot run after the view has left
        // the window.
        removeCallbacks(this.showKeyboardRunnable);
    }
}
