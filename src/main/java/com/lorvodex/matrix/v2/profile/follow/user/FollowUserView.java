/*
 * Search header and list container for the followed users page: it exposes Rx streams for text
 * changes, editor actions, delete and cancel clicks and touches on the search field, and offers
 * setters that show, hide, tint and resize the search controls. A cancel flag shared between
 * clearSearch and getInputContent marks the text change caused by clearing, so subscribers can
 * tell it from typing. Child views come from a per-view id cache and the title comes from string
 * resources.
 */
package com.lorvodex.matrix.v2.profile.follow.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent;
import com.lorvodex.matrix.R;

import java.util.HashMap;

import app.capa.layout.keyboard.KeyboardUtils;
import matrix.card.view.ViewTitled;
import app.core.theme.color.ColorUtils;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FollowUserView extends LinearLayout implements ViewTitled {
    /**
     * Set by clearSearch and read, then reset, by the getInputContent stream.
     */
    public boolean cancel;
    public HashMap cachedViews;
    /**
     * Emits true for each finger lift on the search field once setupTouchListener has run; nothing
     * is emitted before that.
     */
    public final PublishSubject<Boolean> onTouchActions;

    public FollowUserView(Context context) {
        this(context, null, 0, 6, null);
    }

    public FollowUserView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FollowUserView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        PublishSubject<Boolean> subject = PublishSubject.create();
        this.onTouchActions = subject;
    }

    // Bits 2 and 4 of defaultsMask make attributeSet and defStyle fall back to null and 0.
    public FollowUserView(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Lazy id cache: the map is made on first use, a found view is returned from it later, and a
     * null lookup is repeated on every call.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    public final Observable<Unit> deleteClicks() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedViewById(R.id.deleteBtn);
        return RxView.clicks(appCompatImageView);
    }

    public final Observable<SearchEvent> getInputContent() {
        AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedViewById(R.id.searchViewEt);
        // skipInitialValue drops the text emitted on subscribe, so only real edits pass; map reads
        // the flag before doOnNext resets it. Example: clearSearch(true) empties the field,
        // producing SearchEvent("", true) and resetting the flag, so the next typed letter yields
        // showCancel false.
        Observable<SearchEvent> events = RxTextView.textChanges(appCompatEditText).skipInitialValue().map(new Function<CharSequence, SearchEvent>() {
            @Override
            public SearchEvent apply(CharSequence sequence) {
                return new SearchEvent(sequence, isCancel());
            }
        }).doOnNext(new Consumer<SearchEvent>() {
            @Override
            public void accept(SearchEvent event) {
                // The cancel flag only applies to the first text change after it was set.
                if (isCancel()) {
                    setCancel(false);
                }
            }
        });
        return events;
    }

    public final PublishSubject<Boolean> getOnTouchActions() {
        return this.onTouchActions;
    }

    public final Observable<Unit> searchCancelClicks() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.followSearchCancelTv);
        return RxView.clicks(appCompatTextView);
    }

    /**
     * Emits IME action events from the search field; the action key is set by setImeActionSearch.
     */
    public final Observable<TextViewEditorActionEvent> searchTextChanges() {
        AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedViewById(R.id.searchViewEt);
        return RxTextView.editorActionEvents(appCompatEditText);
    }

    public final void setTintedImage(AppCompatImageView appCompatImageView, int drawableRes, int colorRes) {
        // A missing drawable leaves the image untouched; mutate() gives the tinted copy its own
        // state, so the tint does not spread to other views showing the same resource.
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (drawable != null) {
            Drawable mutate = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTint(mutate, ColorUtils.getColor(colorRes));
            appCompatImageView.setImageDrawable(mutate);
        }
    }

    /**
     * The flag is set before setText because setText reports the text change synchronously, and
     * that event must see the flag.
     */
    public final void clearSearch(boolean cancel) {
        this.cancel = cancel;
        ((AppCompatEditText) findCachedViewById(R.id.searchViewEt)).setText("");
    }

    @Override
    public String getViewTitle() {
        String string = getContext().getResources().getString(R.string.matrix_my_follow_user);
        return string;
    }

    public final boolean isCancel() {
        return this.cancel;
    }

    public final void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public final void setDeleteVisible(boolean visible) {
        // The icon is tinted again on each show, not only once.
        if (visible) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedViewById(R.id.deleteBtn);
            setTintedImage(appCompatImageView, R.drawable.matrix_channel_close_c, R.color.xhsTheme_colorGrayLevel3);
            ViewUtils.show((AppCompatImageView) findCachedViewById(R.id.deleteBtn));
            return;
        }
        ViewUtils.hide((AppCompatImageView) findCachedViewById(R.id.deleteBtn));
    }

    public final void setImeActionSearch() {
        AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedViewById(R.id.searchViewEt);
        // The action key shows Done; presses reach subscribers of searchTextChanges.
        appCompatEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Colors the whole view, not a list inside it.
     */
    public final void setRVBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public final void setSearchCancelVisible(boolean visible) {
        if (visible) {
            ViewUtils.show((AppCompatTextView) findCachedViewById(R.id.followSearchCancelTv));
        } else {
            ViewUtils.hide((AppCompatTextView) findCachedViewById(R.id.followSearchCancelTv));
        }
    }

    public final void setSearchViewWidth(boolean withCancel) {
        RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(R.id.searchLayout);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Example: with a 1080-pixel screen and dp2px(75.0f) returning 225, the box with the
        // cancel label beside it is 855 wide; without it the box spans the full screen width.
        if (withCancel) {
            layoutParams.width = ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(75.0f);
        } else {
            layoutParams.width = ScreenUtils2.getScreenWidth();
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) findCachedViewById(R.id.searchLayout);
        // Setting the params again is what makes the new width take effect, since editing the
        // returned object alone does not request a layout.
        relativeLayout2.setLayoutParams(layoutParams);
    }

    public final void setSearchVisible(boolean visible) {
        // Showing tints the search icon and sets the action key before revealing the layout;
        // hiding leaves both as they are.
        if (visible) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedViewById(R.id.followSearchImage);
            setTintedImage(appCompatImageView, R.drawable.search, R.color.xhsTheme_colorGrayLevel4);
            setImeActionSearch();
            ViewUtils.show(findCachedViewById(R.id.searchUserFollowLayout));
            return;
        }
        ViewUtils.hide(findCachedViewById(R.id.searchUserFollowLayout));
    }

    public final void setupTouchListener() {
        ((AppCompatEditText) findCachedViewById(R.id.searchViewEt)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    getOnTouchActions().onNext(true);
                }
                return false;
            }
        });
    }

    /**
     * When the context is not an Activity, a null activity is passed to KeyboardUtils for both
     * showing and hiding.
     */
    public final void toggleKeyboard(boolean show) {
        Context activityContext = null;
        if (show) {
            KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
            Context context = getContext();
            if (context instanceof Activity) {
                activityContext = context;
            }
            Activity activity = (Activity) activityContext;
            AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedViewById(R.id.searchViewEt);
            keyboardUtils.showKeyboard(activity, appCompatEditText);
            return;
        }
        KeyboardUtils keyboardUtils2 = KeyboardUtils.INSTANCE;
        Context context2 = getContext();
        if (context2 instanceof Activity) {
            activityContext = context2;
        }
        Activity activity2 = (Activity) activityContext;
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) findCachedViewById(R.id.searchViewEt);
        keyboardUtils2.hideKeyboard(activity2, appCompatEditText2);
    }

    /**
     * One text change: the new text and whether the change came from clearSearch(true).
     */
    public static final class SearchEvent {
        public final boolean showCancel;
        public final CharSequence text;

        public SearchEvent(CharSequence charSequence, boolean showCancel) {
            this.text = charSequence;
            this.showCancel = showCancel;
        }

        public final boolean getShowCancel() {
            return this.showCancel;
        }

        public final CharSequence getText() {
            return this.text;
        }
    }
}
