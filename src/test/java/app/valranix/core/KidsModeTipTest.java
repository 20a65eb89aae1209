package app.valranix.core;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.testkit.Backend;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.subjects.PublishSubject;

/**
 * Kids mode's tip: the home screen asks the server for the kids-mode status; when the server asks for the tip (pop),
 * the tip dialog shows, the status is kept (kids mode on, its setting shown) and the tip is not pending any more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KidsModeTipTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    /** Kids mode on in memory would turn later tests' feeds into the kids-mode card. */
    @After
    public void forgetKidsMode() {
        ValraNixManager.INSTANCE.dismissTipDialog();
        ValraNixManager.valraNixEnabled = null;
        ValraNixManager.showSettingFlag = null;
    }

    @Test
    public void theHomeScreenShowsTheTipTheServerAsksFor() throws Exception {
        JsonObject status = new JsonObject();
        status.addProperty("teenager", true);
        status.addProperty("pop", true);
        status.addProperty("in_group", true);
        backend.store.teenagerStatus.put(backend.store.meId, status);
        // the manager's state is one for the JVM: forget what earlier tests' home screens left (their answers end the subject)
        ValraNixManager.statusSubject = PublishSubject.create();
        ValraNixManager.tipDialog = null;
        ValraNixManager.showSettingFlag = null;

        Robolectric.buildActivity(IndexActivity.class).setup();
        waitFor(() -> ValraNixManager.tipDialog != null && ValraNixManager.tipDialog.isShowing());
        assertTrue(ValraNixManager.INSTANCE.isValraNixEnabled());
        assertFalse(ValraNixManager.INSTANCE.isShowTip());
    }
}
