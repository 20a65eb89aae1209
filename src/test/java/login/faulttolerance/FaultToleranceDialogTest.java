package login.faulttolerance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.lorvodex.login.R;
import com.lorvodex.testkit.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.account.AccountManager;
import app.login.core.LoginStore;
import kotlin.Unit;

/**
 * The onboarding's fault-tolerance notice (nothing in the code shows it): back does not close it; a signed-in
 * user may close it (cancel: the login source is cleared, then the fail callback); with nobody signed in only
 * retry shows, and it runs the success callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FaultToleranceDialogTest {
    /**
     * Signs store.meId in before each test and logs out after it; it also destroys the host
     * activity the test leaves alive.
     */
    @Rule
    public final Backend backend = new Backend().signedIn();

    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<String> ran = new ArrayList<>();

    /**
     * The host is a bare Activity taken through setup (create, start, resume); the looper is idled
     * so that work the dialog posts on show has run before the test looks at it.
     */
    private FaultToleranceDialog show() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The fail callback records the login source at the moment it runs, so the test can tell
        // whether the source was cleared before the callback or after it.
        FaultToleranceDialog dialog = new FaultToleranceDialog(host, new RuntimeException("upload failed"),
                () -> { ran.add("success"); return Unit.INSTANCE; },
                () -> { ran.add("fail, source '" + LoginStore.INSTANCE.getSource() + "'"); return Unit.INSTANCE; });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backStaysAndCancelClosesWithTheFailCallback() {
        LoginStore.INSTANCE.setSource("welcome");
        FaultToleranceDialog dialog = show();
        // A back press takes both a down and an up event, so both are dispatched.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        View cancel = dialog.findViewById(R.id.cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty source here, after it was set to "welcome", shows the source was cleared before
        // the fail callback ran.
        assertEquals("[fail, source '']", ran.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withNobodySignedInOnlyRetryShowsAndRunsTheSuccessCallback() {
        // Logging out after the rule's sign-in, and before show, gives the dialog the
        // nobody-signed-in state when it chooses which buttons to show.
        AccountManager.logout();
        FaultToleranceDialog dialog = show();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        dialog.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[success]", ran.toString());
        assertFalse(dialog.isShowing());
    }
}
