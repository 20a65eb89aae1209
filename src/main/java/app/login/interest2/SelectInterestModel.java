/*
 * Holds the interest-selection screen's state and its network calls. fetchInterestData fetches
 * recommended tags and uses the bundled asset list when the response has no tags or the request
 * fails. It then rebuilds items as one OldUserTitle header followed by every tag, and reseeds the
 * selection from tags already marked selected. toggleSelection flips one tag, keeps selectedTags
 * and selectedCount in step, and returns a DiffUtil result. followTags sends the selected tags'
 * ids and types as JSON and delivers the reply on the main thread.
 */
package app.login.interest2;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DiffUtil.DiffResult;

import com.google.gson.Gson;
import com.lorvodex.login.R;
import com.lorvodex.login.entities.RecommendTags;
import com.lorvodex.login.entities.SimpleRecommendTagBean;
import com.lorvodex.login.interest.SelectInterestITemDiff;
import com.lorvodex.login.services.LoginServices;
import com.lorvodex.net.api.XhsApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bean.ApiResult;
import app.modules.login.bean.TagItem;
import app.user.onboarding.LoginModel;
import login.olduser.select.title.OldUserTitle;
import app.core.utils.view.ViewUtils;
import app.utils.rx.RxSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public final class SelectInterestModel {
    public int minSelect;
    public int selectedCount;
    public final List<SimpleRecommendTagBean> selectedTags;
    public final List<Object> items;
    public String title;

    public final SimpleRecommendTagBean getTag(int position) {
        Object item = this.items.get(position);
        // Returns null for the header row or any other non-tag item; a position outside items
        // throws.
        return (SimpleRecommendTagBean) (item instanceof SimpleRecommendTagBean ? item : null);
    }

    public final Observable<ApiResult> followTags() {
        // Builds one TagItem per selected tag, in selection order. With nothing selected, the
        // payload is an empty JSON array.
        Collection<TagItem> tagItems = new ArrayList<>(this.selectedTags.size());

        for (SimpleRecommendTagBean bean : this.selectedTags) {
            tagItems.add(new TagItem(bean.getId(), bean.getType()));
        }

        String json = (new Gson()).toJson(tagItems);
        LoginServices services = XhsApi.INSTANCE.getJarvisApi(LoginServices.class);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("data", json);
        // doOnError only logs and passes the error on, so subscribers still receive the failure.
        Observable observable = services.followTagsViaTolerance(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ErrorLogConsumer(json));
        return observable;
    }

    public final Observable<RecommendTags> loadTags(Context context) {
        // The asset read runs on the io scheduler and is not moved back to the main thread here,
        // so callers must switch threads themselves, as fetchInterestData does.
        Observable observable = Observable.just(context).map((Function) DefaultTagsLoader.INSTANCE).subscribeOn(RxSchedulers.io());
        return observable;
    }

    public SelectInterestModel() {
        super();
        this.selectedTags = new ArrayList<>();
        this.items = new ArrayList<>();
        this.title = "";
    }

    public final int getMinSelect() {
        return this.minSelect;
    }

    public final void setMinSelect(int minSelect) {
        this.minSelect = minSelect;
    }

    public final int getSelectedCount() {
        return this.selectedCount;
    }

    public final void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public final void setTotal(int total) {
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final List<Object> getItems() {
        return this.items;
    }

    /**
     * Example: selectedCount is 2 and the tag at position 3 is unselected. The tag becomes
     * selected, is appended to selectedTags, and the count becomes 3. Toggling position 3 again
     * removes it and brings the count back to 2. The header row or any other non-tag position
     * changes nothing and returns null.
     */
    public final DiffResult toggleSelection(int position) {
        Object item = this.items.get(position);
        if (item instanceof SimpleRecommendTagBean) {
            SimpleRecommendTagBean bean = (SimpleRecommendTagBean) item;
            bean.setSelected(!bean.getSelected());
            if (bean.getSelected()) {
                this.selectedTags.add(bean);
                this.selectedCount = this.selectedCount + 1;
            } else {
                this.selectedTags.remove(bean);
                this.selectedCount = this.selectedCount - 1;
            }
            // Old and new lists are the same list, already changed, and move detection is on. The
            // toggled position is passed to SelectInterestITemDiff.
            return DiffUtil.calculateDiff(new SelectInterestITemDiff(this.items, this.items, position), true);
        } else {
            return null;
        }
    }

    public final boolean isMinSelectReached() {
        // Before any fetch, minSelect is 0, so this holds even with nothing chosen. With minSelect
        // 3, at least three tags must be selected.
        return this.selectedCount >= this.minSelect;
    }

    public final boolean isSelectedEmpty() {
        // This checks the list rather than selectedCount. Toggling and the fetch mapping update
        // both together, so they agree.
        return this.selectedTags.isEmpty();
    }

    public final Observable<List<Object>> fetchInterestData(final Context context) {
        // A successful response with an empty tag list is treated like a failure and replaced by
        // the asset list.
        Observable observable = LoginModel.instance.getRecommendTags2("1").flatMap(new Function<RecommendTags, Observable<RecommendTags>>() {
            @Override
            public final Observable<RecommendTags> apply(RecommendTags tags) {
                Observable<RecommendTags> result;
                if (tags.getTags().isEmpty()) {
                    result = SelectInterestModel.this.loadTags(context);
                } else {
                    result = Observable.just(tags);
                }
                return result;
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends RecommendTags>>() {
            @Override
            public final Observable<RecommendTags> apply(Throwable error) {
                // Errors from the network call, or from a fallback inside flatMap, end up here and
                // retry with the asset list. If that second asset load also fails, the error
                // reaches the subscriber.
                return SelectInterestModel.this.loadTags(context);
            }
        }).map(new Function<RecommendTags, List<Object>>() {
            @Override
            public final List<Object> apply(RecommendTags tags) {
                // Items, selectedTags and selectedCount are all reset, so a second fetch starts
                // from this response's pre-selected tags only.
                SelectInterestModel.this.getItems().clear();
                SelectInterestModel.this.selectedTags.clear();
                SelectInterestModel.this.setSelectedCount(0);
                String titleText;
                // An empty title, or an empty subtitle below, is replaced by the matching string
                // resource, so the header never shows blank text.
                if (tags.getTitle().length() == 0) {
                    titleText = ViewUtils.getString4(R.string.login_select_interest_tag_title_old_user, false, 2, (Object) null);
                } else {
                    titleText = tags.getTitle();
                }

                // 给Model赋值
                SelectInterestModel.this.setTitle(titleText);
                (SelectInterestModel.this.getItems()).add(new OldUserTitle(SelectInterestModel.this.getTitle(), tags.getSubTitle().length() == 0 ? ViewUtils.getString4(R.string.login_select_interest_tag_desc_old_user, false, 2, (Object) null) : tags.getSubTitle()));
                SelectInterestModel.this.setTotal(tags.getTotal());
                SelectInterestModel.this.setMinSelect(tags.getSelectMin());
                // Tags that arrive already selected are counted and added to selectedTags. For
                // example, three tags with only the second preselected give selectedCount 1, and
                // items then holds four entries: the header plus three tags.
                Iterable tagList = (Iterable) tags.getTags();

                // 遍历tags
                Iterator iterator = tagList.iterator();

                while (iterator.hasNext()) {
                    SimpleRecommendTagBean bean = (SimpleRecommendTagBean) iterator.next();
                    if (bean.getSelected()) {
                        int count = SelectInterestModel.this.getSelectedCount();
                        SelectInterestModel.this.setSelectedCount(count + 1);
                        SelectInterestModel.this.selectedTags.add(bean);
                    }
                }

                (SelectInterestModel.this.getItems()).addAll((Collection) tags.getTags());
                // The model's own items list is emitted, not a copy, so a consumer that keeps it
                // sees later toggles and the next fetch's clear in place.
                return SelectInterestModel.this.getItems();
            }
        }).observeOn(AndroidSchedulers.mainThread());
        // The mapping above runs on the upstream thread. Only delivery to the subscriber is
        // switched to the main thread.
        return observable;
    }
}
