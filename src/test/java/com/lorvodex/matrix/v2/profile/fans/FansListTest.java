package com.lorvodex.matrix.v2.profile.fans;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.stubs.backend.Store;
import com.lorvodex.testkit.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The signed-in user's fans list from its link (xhsdiscover://my_fans_page): the fans come from the backend stand-in;
 * following a fan back follows them there and the row shows both follow each other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FansListTest {
    @Rule
    public final Backend backend = new Backend().signedIn();
    private final Store store = backend.store;

    @Before
    public void startBackend() throws Exception {
        addUser("u2", "Lena", "fans");
        addUser("u3", "Omar", "both");
        addUser("u4", "Ines", "none");
    }

    private void addUser(String id, String nickname, String fstatus) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", id);
        user.addProperty("nickname", nickname);
        user.addProperty("fstatus", fstatus);
        store.users.put(id, user);
    }

    private static List<BaseUserBean> fans(RecyclerView list) {
        List<BaseUserBean> fans = new ArrayList<>();
        for (Object item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
            if (item instanceof BaseUserBean) {
                fans.add((BaseUserBean) item);
            }
        }
        return fans;
    }

    @Test
    public void showsTheFansAndFollowsOneBack() throws Exception {
        Intent link = Routers.build("xhsdiscover://my_fans_page").getIntent(RuntimeEnvironment.getApplication());
        FansActivity page = Robolectric.buildActivity(FansActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.userfansListRecyclerView);
        waitFor(() -> fans(list).size() == 2);
        assertEquals(Arrays.asList("u2", "u3"), Arrays.asList(fans(list).get(0).getUserid(), fans(list).get(1).getUserid()));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View lenaRow = list.findViewHolderForAdapterPosition(((MultiTypeAdapter) list.getAdapter()).getItems().indexOf(fans(list).get(0))).itemView;
        TextView followBack = lenaRow.findViewById(R.id.tv_fouce);
        assertEquals(page.getString(R.string.matrix_profile_user_following_back), followBack.getText().toString());
        followBack.performClick();

        waitFor(() -> "both".equals(fans(list).get(0).getFstatus()));
        assertEquals("both", store.user("u2").get("fstatus").getAsString());
    }

    /** The next page starts after the last fan shown (it started after the first, showing the first page again). */
    @Test
    public void theNextPageHoldsTheFansAfterTheLastOneShown() throws Exception {
        for (int i = 10; i < 32; i++) {
            addUser("u" + i, "Fan " + i, "fans");
        }
        Intent link = Routers.build("xhsdiscover://my_fans_page").getIntent(RuntimeEnvironment.getApplication());
        RecyclerView list = Robolectric.buildActivity(FansActivity.class, link).setup().get().findViewById(R.id.userfansListRecyclerView);
        waitFor(() -> fans(list).size() == 20);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollBy(0, 100_000);
        waitFor(() -> fans(list).size() >= 24);
        assertEquals(24, fans(list).stream().map(BaseUserBean::getUserid).distinct().count());
    }
}
