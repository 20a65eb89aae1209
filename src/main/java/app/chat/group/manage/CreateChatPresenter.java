/*
 * Drives a create-chat screen: the view sends actions to onAction, which attaches observers or
 * asks a CreateChatViewModel to page, search or republish friends. The view model is resolved
 * lazily through ViewModelProvider on the view's activity, so it is shared with anything else
 * scoped to that activity. observeViewModel subscribes to the results, loading and empty LiveData,
 * then requests the first page. The searching and hasSearched flags are set in onAction and read
 * in the results observer. Together they decide whether progress is hidden and whether an empty
 * list means "no matches" or a refresh.
 */
package app.chat.group.manage;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.im.ui.viewmodel.CreateChatViewModel;

import java.util.ArrayList;

import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import groupchat.view.ChatMenuView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CreateChatPresenter extends BasePresenter {
    // Property metadata for the lazily created view model.
    public static final KProperty[] properties;
    public final Context context;
    // Set by a new search; cleared once the list has been scrolled back to the top.
    public boolean hasSearched;
    /**
     * True after a non-empty group search keyword and false after an empty one; only in this mode
     * does an empty result show the empty state.
     */
    public boolean searching;
    /**
     * Creates the view model on first access only, so getView().getActivity() must return a live
     * activity by then.
     */
    public final Lazy viewModelLazy;
    public final ChatMenuView view;

    public CreateChatPresenter(ChatMenuView chatMenuView, Context context2) {
        this.view = chatMenuView;
        this.context = context2;
        this.viewModelLazy = LazyKt.lazy(new Function0<CreateChatViewModel>() {
            @Override
            public CreateChatViewModel invoke() {
                return new ViewModelProvider(getView().getActivity()).get(CreateChatViewModel.class);
            }
        });
    }

    public final CreateChatViewModel getMViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty kProperty = properties[0];
        return (CreateChatViewModel) lazy.getValue();
    }

    public final ChatMenuView getView() {
        return this.view;
    }

    @Override
    public <T> void onAction(Action<T> action) {
        // Each ReloadAction registers three new observer instances against the activity lifecycle
        // and requests another first page.
        if (action instanceof ReloadAction) {
            observeViewModel();
        } else if (action instanceof SearchKeywordAction) {
            // An empty keyword loads more friends instead of searching; for example "" calls
            // loadMoreFriends, while "ann" calls searchUsers("ann").
            if (((SearchKeywordAction) action).getKeyword().length() == 0) {
                getMViewModel().loadMoreFriends();
            } else {
                getMViewModel().searchUsers(((SearchKeywordAction) action).getKeyword());
            }
        } else if (action instanceof FollowUserAction) {
            // The user id is inserted as is, while nickname and avatar go through Uri.encode, so
            // spaces or '&' in them cannot break the query string.
            Routers.build("xhsdiscover://rn/pm/chat/" + ((FollowUserAction) action).getUser().getId() + '?' + "nickname=" + Uri.encode(((FollowUserAction) action).getUser().getNickname()) + "&avatar=" + Uri.encode(((FollowUserAction) action).getUser().getImage())).open(this.context);
        } else if (action instanceof GroupSearchKeywordAction) {
            // Both branches set hasSearched, so the next result hides the progress indicator; an
            // empty keyword leaves search mode and republishes the full friend list.
            if (((GroupSearchKeywordAction) action).getKeyword().length() == 0) {
                this.searching = false;
                this.hasSearched = true;
                getMViewModel().publishFriends();
            } else {
                this.searching = true;
                this.hasSearched = true;
                getMViewModel().resetAndSearch(((GroupSearchKeywordAction) action).getKeyword());
            }
        }
    }

    public final void observeViewModel() {
        // Every non-null list is handed to the view first; the progress and empty-state handling
        // only follows after that.
        getMViewModel().getResultsLiveData().observe(this.view.getActivity(), new Observer<ArrayList<Object>>() {
            @Override
            public void onChanged(ArrayList<Object> list) {
                if (list != null) {
                    getView().updateMembers(list);
                    // Only the first result after a group search hides progress; the flag is then
                    // reset, so later updates leave progress alone.
                    if (hasSearched) {
                        getView().hideProgress();
                        hasSearched = false;
                    }
                    // An empty list shows the empty state while searching and returns early;
                    // outside search mode it triggers refreshList instead.
                    if (searching && list.isEmpty()) {
                        getView().showEmpty();
                        return;
                    }
                    if (!searching && list.isEmpty()) {
                        getView().refreshList();
                    }
                }
            }
        });
        getMViewModel().getLoadingLiveData().observe(this.view.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading != null) {
                    // The loading value is passed unchanged, so input is enabled exactly while the
                    // loading flag is true.
                    getView().setInputEnabled(loading);
                }
            }
        });
        getMViewModel().getEmptyLiveData().observe(this.view.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                if (hasMore != null) {
                    // The empty LiveData's value is passed unchanged to setMenuEnabled; null
                    // values are ignored.
                    getView().setMenuEnabled(hasMore);
                }
            }
        });
        // The first page is requested after all three observers are attached, so its results reach
        // them.
        getMViewModel().loadFriendsPage();
    }

    static {
        // Builds the reflective descriptor for mViewModel once at class load; getMViewModel reads
        // it as properties[0].
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreateChatPresenter.class), "mViewModel", "getMViewModel()Lcom/lorvodex/im/ui/viewmodel/CreateChatViewModel;");
        Reflection.property1(propertyReference);
        properties = new KProperty[]{propertyReference};
    }
}
