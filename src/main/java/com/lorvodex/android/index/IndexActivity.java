package com.lorvodex.android.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.im.v2.message.MessagePageFragment;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.refactor.category.FeedCategoryFragment;
import com.lorvodex.matrix.v2.nearby.facede.NearbyFragment;
import com.lorvodex.matrix.v2.profile.newpage.ProfilePageFragment;

import lorvodex.lifecycle.linker.ViewLinker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The launcher: a home screen with a tab bar that hosts the app's top-level pages (the fragments that no activity
 * hosts). Each part adds its page to PAGES when the page is in the build.
 */
public class IndexActivity extends XhsActivity {

    static final class Page {
        final int title;
        final Callable<Fragment> factory;

        Page(int title, Callable<Fragment> factory) {
            this.title = title;
            this.factory = factory;
        }
    }

    static final List<Page> PAGES = new ArrayList<>();

    static {
        PAGES.add(new Page(R.string.explore_tab, () -> FeedCategoryFragment.Companion.newInstance("homefeed_recommend", "recommend", new RecyclerView.RecycledViewPool())));
        PAGES.add(new Page(R.string.follow_tab, com.lorvodex.matrix.v2.follow.facede.FollowFragment.Companion::createInstance));
        PAGES.add(new Page(R.string.index_tab_message, MessagePageFragment::new));
        PAGES.add(new Page(R.string.me_tab, () -> ProfilePageFragment.FACTORY.newInstance(app.core.account.AccountManager.getUserAccount().getUserid(), lib.app.matrix.v2.profile.newpage.entities.PageSource.MAIN_TAB, "", "", "")));
        PAGES.add(new Page(R.string.nearby_tab, NearbyFragment.factory::create));
    }

    private int current = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_activity);
        LinearLayout tabs = findViewById(R.id.index_tabs);
        for (int i = 0; i < PAGES.size(); i++) {
            final int index = i;
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.index_tab, tabs, false);
            tab.setText(PAGES.get(i).title);
            tab.setOnClickListener(v -> select(index));
            tabs.addView(tab);
        }
        findViewById(R.id.index_empty).setVisibility(PAGES.isEmpty() ? View.VISIBLE : View.GONE);
        if (!PAGES.isEmpty()) {
            select(savedInstanceState != null ? savedInstanceState.getInt("index_page", 0) : pageOf(getIntent()));
        }
        // kids mode: shows the tip the server asked for, and asks the server for the status (its pop flag shows the tip)
        app.valranix.core.ValraNixManager.INSTANCE.checkTip(this);
        app.valranix.core.ValraNixManager.INSTANCE.refreshStatus(true);
    }

    /** The page a link names (the Routers rows home/follow and profile, the hey editor's links after a post), else the first. */
    static int pageOf(Intent intent) {
        android.net.Uri link = intent.getData();
        String route = link == null ? "" : link.getHost() + link.getPath();
        int title = route.equals("home/follow") ? R.string.follow_tab : route.equals("profile") ? R.string.me_tab : 0;
        for (int i = 0; i < PAGES.size(); i++) {
            if (PAGES.get(i).title == title) {
                return i;
            }
        }
        return 0;
    }

    /** The page shown, which a recreated launcher (its pages restored, the others hidden) shows again. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index_page", current);
    }

    /** The account the pages were made for (the Me tab is made with its user id). */
    private String madeFor;

    /** Signed in or out on another screen since the pages were made (the login page): they are made again. */
    @Override
    public void onResume() {
        super.onResume();
        String account = app.core.account.AccountManager.getUserAccount().getUserid();
        if (madeFor != null && !madeFor.equals(account) && current >= 0) {
            FragmentTransaction remake = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < PAGES.size(); i++) {
                Fragment page = pageAt(i);
                if (page != null) {
                    remake.remove(page);
                }
            }
            remake.commitNow();
            int shown = current;
            current = -1;
            select(shown);
        }
        madeFor = account;
    }

    /** The pages are fragments: the screen itself has no linker (its pages' builders take it as their XhsActivity). */
    @Override
    public ViewLinker<?, ?, ?, ?> createLinker(ViewGroup parentViewGroup) {
        return null;
    }

    /** A result for a screen a page's code started with this activity (e.g. the nearby feed's note page, request 666)
     * goes on to the shown page, whose controller reads it (NearbyFeedController: need_remove_item_position). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment page = pageAt(current);
        if (page != null) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Page {@code index}'s fragment once made, else null (none for -1: no page shown yet). */
    private Fragment pageAt(int index) {
        return getSupportFragmentManager().findFragmentByTag("index_page_" + index);
    }

    /** Shows page {@code index}, creating its fragment the first time; the shown page's tab tapped again tells the page
     * (its hook for that: the follow feed's onPageSignal, "a tab click", the nearby feed's onRefreshTriggered, the explore
     * feed's refresh: each scrolls to the top and loads again). */
    void select(int index) {
        if (index == current) {
            Fragment shown = pageAt(index);
            if (shown instanceof com.lorvodex.pages.signal.PageSignalListener) {
                ((com.lorvodex.pages.signal.PageSignalListener) shown).onPageSignal();
            } else if (shown instanceof l.f0.w1.c.FragmentTarget) {
                ((l.f0.w1.c.FragmentTarget) shown).onRefreshTriggered();
            } else if (shown instanceof com.lorvodex.matrix.telmero.refactor.BaseExploreFragment) {
                ((com.lorvodex.matrix.telmero.refactor.BaseExploreFragment) shown).refresh();
            }
            return;
        }
        LinearLayout tabs = findViewById(R.id.index_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment shown = pageAt(current);
        if (shown != null) {
            transaction.hide(shown);
        }
        Fragment page = pageAt(index);
        if (page == null) {
            try {
                page = PAGES.get(index).factory.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            transaction.add(R.id.index_content, page, "index_page_" + index);
        } else {
            transaction.show(page);
        }
        transaction.commitNow();
        if (shown != null) shown.setUserVisibleHint(false);
        page.setUserVisibleHint(true); // as a pager host tells its pages (the explore page loads and restores by it)
        current = index;
    }
}
