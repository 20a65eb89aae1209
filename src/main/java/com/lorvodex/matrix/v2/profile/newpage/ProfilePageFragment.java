/*
 * Hosts one user's profile page inside a pager and supplies the data its builder needs. Factory
 * packs the user id, page source, tab and note ids into the fragment's arguments; onCreate reads
 * the user id and source back, and the note getters read the rest on demand. createLinker then
 * makes the shared UserInfoRepository and visibility subject and passes this fragment to
 * ProfilePageBuilder as its dependency. On each pager visibility change the fragment records
 * impression or page-end tracking, toggles the profile tip flag for the signed-in user's main-tab
 * page, and pushes a PagerEvent into the subject. The visibility callbacks, getModel and
 * getPagerEvents throw UninitializedPropertyAccessException if they are called before
 * createLinker.
 */
package com.lorvodex.matrix.v2.profile.newpage;

import com.lorvodex.account.entities.UserInfo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.noteguide.CapaNoteGuideManger;
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager;

import java.util.HashMap;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import lorvodex.lifecycle.linker.ViewLinker;
import profile.tip.ProfileTipManager;
import app.brand.data.ProfileTracker;
import app.profile.followuser.di.ProfilePageBuilder;
import lib.app.matrix.v2.profile.newpage.entities.PageSource;
import app.profile.followuser.di.repo.UserInfoRepository;

public final class ProfilePageFragment extends XhsFragmentInPager implements ProfilePageBuilder.DislikeView2 {
    /**
     * This factory holds no state; the marker constructor only delegates to the no-argument one.
     */
    public static final Factory FACTORY = new Factory(null);
    public HashMap _$_findViewCache;
    public PageSource pageSource;
    /**
     * Set in createLinker. getPagerEvents hands it to the built page, and the visibility callbacks
     * emit true or false events into it.
     */
    public PublishSubject<XhsFragmentInPager.PagerEvent> fragmentStateSubject;
    public UserInfoRepository repo;
    /**
     * Wall-clock milliseconds taken in onPageVisible and passed to the page-end tracker in
     * onPageInvisible, so the tracked span runs from becoming visible to leaving.
     */
    public long startTime;
    public String userId = "";

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Fills in defaults by bitmask: bit 4 replaces the tab, bit 8 the note id and bit 16 the
         * pinned ids with an empty string. With mask 20 (16 + 4), the tab and pinned ids become
         * empty and the note id passes through.
         */
        public static ProfilePageFragment newInstance$default(Factory factory, String userId, PageSource pageSource, String tabAndTag, String pinNoteId, String pinNoteIds, int i, Object obj) {
            if ((i & 4) != 0) {
                tabAndTag = "";
            }
            if ((i & 8) != 0) {
                pinNoteId = "";
            }
            if ((i & 16) != 0) {
                pinNoteIds = "";
            }
            return factory.newInstance(userId, pageSource, tabAndTag, pinNoteId, pinNoteIds);
        }

        public final ProfilePageFragment newInstance(String userId, PageSource pageSource, String tabAndTag, String pinNoteId, String pinNoteIds) {
            ProfilePageFragment profilePageFragment = new ProfilePageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putString("note_id", pinNoteId);
            // Stored as the enum's int value; onCreate turns it back into the enum with
            // PageSource.Companion.fromValue.
            bundle.putInt("pageSource", pageSource.getValue());
            bundle.putString("tab", tabAndTag);
            bundle.putString("pin_note_ids", pinNoteIds);
            profilePageFragment.setArguments(bundle);
            return profilePageFragment;
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // The lookup goes through the fragment's root view. If that view does not exist yet, null
        // is returned and nothing is cached, so a call made after the view is created still finds
        // the view.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public String getUserId() {
        String str = this.userId;
        if (str != null) {
            return str;
        }
        return AccountManager.INSTANCE.getUserAccount().getUserid();
    }

    /** The user the page shows (the component hands it to the page's controller). */
    @Override
    public String getSourceId() {
        return getUserId();
    }

    /** The shown user's nickname, empty before the user is loaded. */
    @Override
    public String getNickname() {
        UserInfo info = this.repo != null ? this.repo.getUserInfo() : null;
        return info != null ? info.getNickname() : "";
    }

    /** Where the page was opened from, by the page source's name. */
    @Override
    public String getSourcePage() {
        return getSettings().name();
    }

    @Override
    public PageSource getSettings() {
        PageSource source = this.pageSource;
        return source != null ? source : PageSource.UNDEFINED;
    }

    @Override
    public void onPageInvisible() {
        // When userId is null no tracking happens, but the tip and pager event steps still run.
        String str = this.userId;
        if (str != null) {
            UserInfoRepository userInfoRepository = this.repo;
            if (userInfoRepository != null) {
                ProfileTracker.trackPageEnd(str, userInfoRepository.getUserInfo(), this.startTime);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
                throw null;
            }
        }
        // Clears the tip flag that onPageVisible set, under the same check: the user's own profile
        // opened from the main tab.
        if (AccountManager.INSTANCE.isCurrentUser(this.userId) && this.pageSource == PageSource.MAIN_TAB) {
            ProfileTipManager.instance.setHasShownTip(false);
        }
        PublishSubject<XhsFragmentInPager.PagerEvent> publishSubject = this.fragmentStateSubject;
        if (publishSubject != null) {
            publishSubject.onNext(new XhsFragmentInPager.PagerEvent(false));
            super.onPageInvisible();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentStateChange");
        throw null;
    }

    @Override
    public void onPageVisible() {
        String str = this.userId;
        if (str != null) {
            // The timestamp is reset on every visibility, so each visible stretch is measured on
            // its own.
            this.startTime = System.currentTimeMillis();
            UserInfoRepository userInfoRepository = this.repo;
            if (userInfoRepository != null) {
                // The same id is passed as both user arguments.
                ProfileTracker.trackPageImpression(str, str, userInfoRepository.getUserInfo());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
                throw null;
            }
        }
        if (AccountManager.INSTANCE.isCurrentUser(this.userId) && this.pageSource == PageSource.MAIN_TAB) {
            ProfileTipManager.instance.setHasShownTip(true);
            CapaNoteGuideManger.INSTANCE.onProfileFragmentVisible(this, false);
        }
        PublishSubject<XhsFragmentInPager.PagerEvent> publishSubject = this.fragmentStateSubject;
        if (publishSubject != null) {
            publishSubject.onNext(new XhsFragmentInPager.PagerEvent(true));
            super.onPageVisible();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentStateChange");
        throw null;
    }

    /**
     * Creates the repository and visibility subject before the builder runs, because the builder
     * reads them back through getModel and getPagerEvents.
     */
    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup viewGroup) {
        this.repo = new UserInfoRepository();
        PublishSubject<XhsFragmentInPager.PagerEvent> publishSubject = PublishSubject.create();
        this.fragmentStateSubject = publishSubject;
        return new ProfilePageBuilder(this).build(viewGroup);
    }

    @Override
    public XhsFragment getFragment() {
        return (XhsFragment) (Object) this;
    }

    @Override
    public UserInfoRepository getModel() {
        UserInfoRepository userInfoRepository = this.repo;
        if (userInfoRepository != null) {
            return userInfoRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    @Override
    public String getNoteId() {
        // Each of the three argument getters returns an empty string when the arguments or the key
        // are absent.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("note_id", "");
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    @Override
    public String getTrackId() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("track_id", "");
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    @Override
    public String getPinNoteIds() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("pin_note_ids", "");
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    @Override
    public PublishSubject<XhsFragmentInPager.PagerEvent> getPagerEvents() {
        PublishSubject<XhsFragmentInPager.PagerEvent> publishSubject = this.fragmentStateSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentStateChange");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the arguments are missing, userId stays an empty string and pageSource stays
            // null; getSettings then reports UNDEFINED.
            this.userId = arguments.getString("userId");
            this.pageSource = PageSource.Companion.fromValue(arguments.getInt("pageSource"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views so that lookups after the view is recreated search the new
        // hierarchy instead of returning views from the destroyed one.
        _$_clearFindViewByIdCache();
    }
}
