/*
 * Lets the user search the accounts they follow by keyword, showing paged results in a list under
 * a header. Typing calls onSearchTextChanged, which sets newSearch and calls searchFollowUsers;
 * scrolling to the end calls loadNextPage, which continues the same keyword. Both share the fields
 * newSearch, keyword and page, and each reply is matched against the keyword it was sent for, so
 * replies for text that has since changed are dropped. Dragging upwards hides the keyboard, as
 * does pausing, and the right button closes the screen.
 */
package com.lorvodex.matrix.profile.follow;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.matrix.profile.view.ClearableEditText;
import com.lorvodex.matrix.profile.view.LoadMoreListView;
import com.lorvodex.net.api.XhsApi;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.List;

import com.uber.autodispose.AutoDispose;
import app.bean.UserInfo2;
import matrix.profile.follow.search.adapter.FollowListAdapter;
import app.capa.layout.keyboard.KeyboardUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FollowSearchActivity extends BaseActivity {
    public LoadMoreListView listView;
    public View headerView;
    public TextView headerTitle;
    public FollowListAdapter adapter;
    /**
     * True while the next request must restart at page 1 and replace the list; set by text
     * changes, cleared once a reply or error for the current keyword arrives.
     */
    public boolean newSearch;
    /**
     * The keyword of the latest request; emptied when the input is cleared, so any reply still
     * pending no longer matches.
     */
    public String keyword;

    public ClearableEditText searchInput;
    /**
     * Last page whose reply was handled; it advances even when that page came back empty.
     */
    public int page;
    /**
     * 0 means no drag start has been recorded yet.
     */
    public int touchStartY = 0;
    public int touchY = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrix_activity_search_follow);
        if (getTopBar() != null) {
            getTopBar().setCustomView(R.layout.matrix_search_custom_view);
        }
        initRightBtn(true, getString(R.string.matrix_profile_cancel),
                com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1);
        initLeftBtn(false);
        listView = (LoadMoreListView) findViewById(R.id.list);
        headerView = getLayoutInflater().inflate(
                R.layout.matrix_view_searchhead, null);
        headerTitle = (TextView) headerView.findViewById(R.id.add_text);
        // The header stays hidden until a search returns results.
        headerView.setVisibility(View.GONE);
        headerTitle.setText("搜索结果");
        listView.addHeaderView(headerView);
        searchInput = findViewById(R.id.et_text);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setHintText(R.string.matrix_search_your_follow);
        KeyboardUtils.showKeyboard(searchInput, this);
        searchInput.setOnTextChangedListener(this::onSearchTextChanged);
        listView.setOnItemClickListener((adapterView, view, index, id) -> {
        });
        adapter = new FollowListAdapter(this);
        adapter.setShowFollowButton(false);
        adapter.setMode(FollowListAdapter.ViewMode.returnback);
        listView.setAdapter(adapter);
        listView.setOnLastItemVisibleListener(this::loadNextPage);
    }

    /**
     * A new search runs even while another is loading or the list is marked fully loaded; a
     * follow-on page runs only when neither is true, and if the list is fully loaded it shows that
     * state instead.
     */
    public final void searchFollowUsers() {
        if (newSearch || !listView.isLoading()) {
            if (newSearch || !listView.isAllLoaded()) {
                listView.startLoading();

                keyword = searchInput.getText();

                // Page is 1 for a new search, otherwise page + 1: with page at 2, scrolling down
                // requests page 3.
                XhsApi.INSTANCE.createApi(UserServices.class)
                        .searchFollowFriends(keyword, newSearch ? 1 : page + 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(this))
                        .subscribe(
                                new Observer<List<UserInfo2>>() {
                                    // Captured when subscribing, so the reply updates page and is
                                    // checked against the keyword it belongs to, not whatever the
                                    // fields hold when it arrives.
                                    private int mCurrentPage = newSearch ? 1 : page + 1;
                                    private final String mKeyword = keyword;

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    public void onReceive(List<UserInfo2> userInfos) {
                                        if (!mKeyword.equals(keyword)) {
                                            return;   // the answer for a keyword typed over since
                                        }
                                        listView.stopLoading();
                                        if (userInfos != null && userInfos.size() > 0) {
                                            headerView.setVisibility(View.VISIBLE);
                                            // newSearch is read when the reply arrives, so a first
                                            // page replaces the list and later pages append to it.
                                            if (newSearch) {
                                                adapter.clear();
                                            }
                                            adapter.addAll(userInfos);
                                        } else {
                                            if (newSearch) {
                                                headerView.setVisibility(View.GONE);
                                                adapter.clear();
                                            }
                                            // An empty page ends paging until the next new search,
                                            // which ignores this mark.
                                            listView.markAllLoaded();
                                        }
                                        newSearch = false;
                                        // Recording the page only after its reply is what lets the
                                        // next loadNextPage ask for the one after it.
                                        page = mCurrentPage;
                                    }

                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (!mKeyword.equals(keyword)) {
                                            return;
                                        }
                                        listView.stopLoading();
                                        newSearch = false;
                                        // Errors leave page unchanged, so the next scroll to the
                                        // end asks for the same page again; only a failed first
                                        // page empties the list.
                                        if (mCurrentPage == 1) {
                                            headerView.setVisibility(View.GONE);
                                            adapter.clear();
                                        }
                                    }

                                    @Override
                                    public void onNext(List<UserInfo2> userInfos) {
                                        onReceive(userInfos);
                                    }
                                }
                        );
            } else {
                listView.showAllLoaded();
            }
        }
    }

    /**
     * Called when the last item becomes visible, so it always continues the current keyword rather
     * than starting a new search. While a page is loading it does nothing.
     */
    public void loadNextPage() {
        if (!listView.isLoading()) {
            // With newSearch false, searchFollowUsers stops if the list is marked fully loaded.
            newSearch = false;
            searchFollowUsers();
        }
    }

    public void onSearchTextChanged(CharSequence key, int start, int before, int count) {
        if (!key.toString().equals("")) {
            // Text carrying any background-colour or underline span starts no search; text with
            // neither span, or text that is not Spanned, starts a new search.
            if (key instanceof Spanned) {
                Spanned spanned = (Spanned) key;
                BackgroundColorSpan[] bgSpans = spanned.getSpans(0, key.length(), BackgroundColorSpan.class);
                UnderlineSpan[] underlineSpans = spanned.getSpans(0, key.length(), UnderlineSpan.class);
                if ((bgSpans == null || bgSpans.length <= 0) && (underlineSpans == null || underlineSpans.length <= 0)) {
                    newSearch = true;
                    searchFollowUsers();
                }
                return;
            }
            newSearch = true;
            searchFollowUsers();
        } else {
            keyword = "";   // a search still to answer is over
            // Any loading state and results from the old keyword are cleared along with the
            // header.
            listView.stopLoading();
            this.hideProgressDialog();
            headerView.setVisibility(View.GONE);
            adapter.clear();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // The first move of a drag records its start; later moves measure how far the finger
            // has risen: from 500 to 470 gives 30, which hides the keyboard.
            if (touchStartY == 0) {
                touchStartY = (int) ev.getY();
            } else {
                touchY = (int) ev.getY();
                int move = touchStartY - touchY;
                // Dragging upwards by more than 20px hides the keyboard
                if (move > 20) {
                    KeyboardUtils.hideKeyboard(searchInput, this);
                }
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Reset when the finger lifts so the next drag records a fresh start.
            touchStartY = 0;
            touchY = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Hides the search input's soft keyboard when the screen is paused.
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(searchInput.getApplicationWindowToken(), 0);
            }
        }
    }

    @Override
    public void rightBtnHandle() {
        // The right button is labelled cancel and closes the screen.
        super.rightBtnHandle();
        finish();
    }
}
