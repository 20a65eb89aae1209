/*
 * Robolectric test that drives the explore category editor over the Backend rule's store. The
 * store is seeded before the index activity starts, so the service call the editor is built from
 * returns the seeded channels. The test picks a recommended channel and closes the editor, then
 * reads the categories back through the same service call. An asynchronous upload is awaited on
 * the store before the final comparison.
 */
package app.category;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.layOut;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;
import com.lorvodex.matrix.telmero.model.ExploreService;
import com.lorvodex.net.api.XhsApi;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import io.reactivex.subjects.PublishSubject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Editing the explore category tabs (app/category, built as the explore page's channel bar would: its chosen
 * channels from ExploreService.getCategories, over the launcher): a recommended channel picked and the editor closed
 * (its dimmed area) uploads the chosen channels to the backend stand-in, whose categories then follow them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CategoryEditorTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * The test seeds channels through this store and later polls it for the upload.
     */
    private final Store store = backend.store;

    /**
     * Builds one store entry with the oid, name and fix fields the store's feedCategories entries
     * carry.
     */
    private static JsonObject channel(String oid, String name, boolean fix) {
        JsonObject channel = new JsonObject();
        channel.addProperty("oid", oid);
        channel.addProperty("name", name);
        channel.addProperty("fix", fix);
        return channel;
    }

    /**
     * One string per category, in service order: its oid, plus " fix" when fixed, so a single list
     * equality checks order and the fixed flag together; Recommend becomes "homefeed_recommend
     * fix".
     */
    private static List<String> chosen() {
        List<String> oids = new ArrayList<>();
        for (FeedCategoriesBean.Category category : XhsApi.Companion.getService(ExploreService.class).getCategories().blockingFirst().getItemList()) {
            oids.add(category.getOid() + (category.getFix() ? " fix" : ""));
        }
        return oids;
    }

    @Test
    public void aPickedChannelIsKeptOnTheStandInAsTheEditorCloses() throws Exception {
        // Seeded before the activity is built so the first service call already returns these two,
        // with Recommend fixed.
        store.feedCategories.add(channel("homefeed_recommend", "Recommend", true));
        store.feedCategories.add(channel("homefeed.food", "Food", false));
        ViewGroup content = Robolectric.buildActivity(IndexActivity.class).setup().get().findViewById(android.R.id.content);
        List<FeedCategoriesBean.Category> recommended = new ArrayList<>();
        recommended.add(new FeedCategoriesBean.Category("homefeed.travel", "Travel", false));
        // The chosen list comes from the service and the recommended list holds only Travel; the
        // dependency is empty and the subject is fresh.
        CategoryBuilder editor = new CategoryViewBuilder(new CategoryViewBuilder.CategoryDependency() {
        }).build(content, XhsApi.Companion.getService(ExploreService.class).getCategories().blockingFirst().getItemList(),
                recommended, PublishSubject.create());
        content.addView(editor.getView());
        editor.attach(null);
        RecyclerView tabs = editor.getView().findViewById(R.id.mLoadMoreRecycleView);
        // Laying the list out creates the view holders that findViewHolderForAdapterPosition
        // needs; without it the lookup returns null.
        layOut(tabs);

        tabs.findViewHolderForAdapterPosition(4).itemView.performClick(); // Travel, below the chosen ones
        editor.getView().findViewById(R.id.placeHolder).performClick();

        // The upload runs asynchronously, so the test waits for the third store entry before
        // reading the categories back.
        waitFor(() -> store.feedCategories.size() == 3);
        assertEquals(List.of("homefeed_recommend fix", "homefeed.food", "homefeed.travel"), chosen());
    }
}
