package app.ixlelor;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.nns.shop.VideoShopView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.HashSet;
import java.util.Set;

import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import lorvodex.lifecycle.linker.ViewPresenter;

/**
 * The video-shop sheet's view: its title, close button and goods list. Each list row is reported
 * once (its adapter position on getClickSubject) the first time it is on screen, until
 * resetImpressions starts over.
 */
public final class VideoShopPresenter extends ViewPresenter<VideoShopView> {
    public MultiTypeAdapter adapter;
    private final PublishSubject<Integer> impressionSubject = PublishSubject.create();
    private final Set<Integer> reported = new HashSet<>();

    public VideoShopPresenter(VideoShopView view) {
        super(view);
    }

    private RecyclerView list() {
        return getView().findViewById(R.id.dialog_nns_recyclerView);
    }

    /** heightRatio: the list's height as a part of the screen's height. */
    public final void setupRecyclerView(MultiTypeAdapter adapter, float heightRatio) {
        RecyclerView list = list();
        list.setLayoutManager(new LinearLayoutManager(getView().getContext()));
        list.setAdapter(adapter);
        ViewGroup.LayoutParams params = list.getLayoutParams();
        params.height = (int) (getView().getResources().getDisplayMetrics().heightPixels * heightRatio);
        list.setLayoutParams(params);
        // RecyclerView also calls onScrolled after each layout, so rows shown without scrolling count too.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                reportImpressions();
            }
        });
    }

    public final void setTitle(String title) {
        ((TextView) getView().findViewById(R.id.title)).setText(title);
    }

    public final Observable<Unit> closeClicks() {
        return RxUtils.clicks$default((ImageView) getView().findViewById(R.id.close), 0L, 1, null);
    }

    /** The positions of the rows shown. */
    public final Observable<Integer> getClickSubject() {
        return impressionSubject;
    }

    /** Reports the rows on screen now that were not reported yet. */
    public final void reportImpressions() {
        RecyclerView.LayoutManager layoutManager = list().getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        int last = linear.findLastVisibleItemPosition();
        if (first < 0) {
            return;
        }
        for (int position = first; position <= last; position++) {
            if (reported.add(position)) {
                impressionSubject.onNext(position);
            }
        }
    }

    public final void resetImpressions() {
        reported.clear();
    }
}
