/*
 * Loads and shows the profile page of the note feed's user in a slide drawer of the note detail
 * screen, driven by events from the shared action observable. onAttach subscribes
 * onActionSubscribe to that stream. InitProfileFragment stores the note feed, and a left slide or
 * JumpToUserPage adds ProfilePageFragment into the profileContent container.
 * DrawerLayoutDrawerOpened makes the fragment visible again and records a page view, and
 * DrawerLayoutContentOpened hides it. The fields carry state between these events, so order
 * matters: no fragment is added until InitProfileFragment has delivered a feed.
 */
package app.notedetail.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.core.account.AccountManager;
import app.feed.tracking2.FeedTracker;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.DrawerLayoutSlideBegin;
import app.notedetail.events.InitProfileFragment;
import app.notedetail.events.JumpToUserPage;
import app.notedetail.events.DrawerLayoutContentOpened;
import app.notedetail.events.DrawerLayoutDrawerOpened;
import com.app.matrix.v2.userprofile.newpage.event.ProfilePageEvent;
import lib.app.matrix.v2.profile.newpage.entities.PageSource;
import app.util.bus.EventBus;
import app.core.utils.rx.RxUtils;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.slidedrawer.SlideDrawerLayout;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.profile.newpage.ProfilePageFragment;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ProfileController extends BaseDetailController<NoteDetailProfilePresenter, ProfileController, ProfileControllerBuilder> {

    /**
     * Set once the profile fragment has been committed and never cleared, so later show requests
     * do not replace it.
     */
    private boolean fragmentAdded;
    private NoteFeed noteFeed;
    /**
     * Counts drawer openings that find a fragment in the container; see showProfileAgain.
     */
    private int showCount;
    /**
     * Set by JumpToUserPage and cleared on the next DrawerLayoutDrawerOpened, so that one opening
     * skips the page-view tracking call.
     */
    private boolean jumpedToUserPage;

    /**
     * Static bridge so ActionSubscribeReference can reach the private handler.
     */
    public static final void access$onActionSubscribe(ProfileController profileController, Object action) {
        profileController.onActionSubscribe(action);
    }

    private final void onActionSubscribe(Object action) {
        // Only a slide toward LEFT triggers loading; slides in other directions are ignored.
        if (action instanceof DrawerLayoutSlideBegin) {
            if (((DrawerLayoutSlideBegin) action).getOrientation() == SlideDrawerLayout.Direction.LEFT) {
                showProfileFragment();
                return;
            }
            return;
        }
        if (action instanceof JumpToUserPage) {
            this.jumpedToUserPage = true;
            showProfileFragment();
            return;
        }
        // When the drawer opens after a JumpToUserPage, the flag suppresses the tracking call once
        // and is then reset. With no stored feed, nothing is tracked either.
        if (action instanceof DrawerLayoutDrawerOpened) {
            showProfileAgain();
            if (!this.jumpedToUserPage) {
                NoteFeed noteFeed = this.noteFeed;
                if (noteFeed != null) {
                    FeedTracker.INSTANCE.trackProfilePageView(0, noteFeed, getArguments().getNoteId());
                }
            }
            this.jumpedToUserPage = false;
            return;
        }
        if (action instanceof DrawerLayoutContentOpened) {
            hideProfileFragment();
        } else if (action instanceof InitProfileFragment) {
            // showProfileFragment reads the user id from this feed. If the feed arrives after a
            // slide has begun, that slide adds nothing, and the next one does.
            this.noteFeed = ((InitProfileFragment) action).getNoteFeed();
        }
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // The action stream is cast to Observable<Object> and this controller is passed as the
        // autodispose ScopeProvider. Each item goes through ActionSubscribeReference to
        // onActionSubscribe.
        RxUtils.subscribe((Observable<Object>) getActionObservable(), (com.uber.autodispose.ScopeProvider) this, new ActionSubscribeReference(this));
    }

    // The profile fragment is only added once, the first time a note feed is available.
    private final void showProfileFragment() {
        NoteFeed noteFeed = this.noteFeed;
        if (!this.fragmentAdded && noteFeed != null) {
            String userId = noteFeed.getUser().getId();
            AccountManager.Companion.isMe(userId);
            // The fragment is created for the feed user's id with NOTE_DETAIL as its page source.
            ProfilePageFragment fragment = ProfilePageFragment.Factory.newInstance$default(ProfilePageFragment.FACTORY, userId,
                    PageSource.NOTE_DETAIL, null, null, null, 28, null);
            FragmentTransaction transaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.profileContent, fragment);
            // commitAllowingStateLoss lets the commit proceed even after the activity has saved
            // its state, where commit() would throw; the fragment state may be lost in that case.
            transaction.commitAllowingStateLoss();
            this.fragmentAdded = true;
        }
    }

    /**
     * Does not remove the fragment: it clears the fragment's user-visible hint and posts a "back"
     * ProfilePageEvent, and does nothing if the container is empty.
     */
    private final void hideProfileFragment() {
        Fragment fragment = ((FragmentActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.profileContent);
        if (fragment != null) {
            fragment.setUserVisibleHint(false);
            EventBus.INSTANCE.post(new ProfilePageEvent("back"));
        }
    }

    // Visibility is only restored from the second time the page is shown on.
    private final void showProfileAgain() {
        Fragment fragment = ((FragmentActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.profileContent);
        if (fragment != null) {
            // Example: the first opening after the fragment is added brings showCount to 1 and
            // leaves the hint alone. The second brings it to 2 and sets the hint true again after
            // hideProfileFragment cleared it.
            this.showCount++;
            if (this.showCount > 1) {
                fragment.setUserVisibleHint(true);
            }
        }
    }

    /**
     * Kotlin function reference wrapping onActionSubscribe for one controller. getName, getOwner
     * and getSignature describe the target for reflection, and invoke forwards each item.
     */
    public static final class ActionSubscribeReference extends FunctionReference implements Function1 {
        public ActionSubscribeReference(ProfileController profileController) {
            super(1, profileController);
        }

        public final String getName() {
            return "onActionSubscribe";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ProfileController.class);
        }

        public final String getSignature() {
            return "onActionSubscribe(Ljava/lang/Object;)V";
        }

        @Override
        public Unit invoke(Object obj) {
            dispatch(obj);
            return Unit.INSTANCE;
        }

        public final void dispatch(Object obj) {
            // A null item throws here before it reaches the handler.
            Intrinsics.checkParameterIsNotNull(obj, "p1");
            ProfileController.access$onActionSubscribe((ProfileController) this.receiver, obj);
        }
    }
}
