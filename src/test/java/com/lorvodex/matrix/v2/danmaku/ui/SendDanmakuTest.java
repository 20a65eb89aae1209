package com.lorvodex.matrix.v2.danmaku.ui;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvodex.matrix.R;
import com.lorvodex.testkit.Backend;
import com.lorvodex.testkit.Keyboard;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import danmaku.source.DanmakuRepository;
import kotlin.Unit;

/**
 * Sending a danmaku (NewDanmakuActivity, opened by its Launcher.start with the note, the point of the note and the
 * danmaku source): the typed text goes to the backend stand-in for that note, the caller hears of it and the screen
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SendDanmakuTest {
    @Rule
    public final Backend backend = new Backend().signedIn();

    @Before
    public void startBackend() throws Exception {
        JsonObject note = new JsonObject();
        note.addProperty("id", "n1");
        note.addProperty("type", "video");
        backend.store.notes.add(note);
    }

    @Test
    public void typedDanmakuIsSentForTheNote() throws Exception {
        Activity video = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> sent = new ArrayList<>();
        NewDanmakuActivity.Launcher.start(video, "n1", 4200L, new DanmakuRepository(), null, content -> {
            sent.add(content);
            return Unit.INSTANCE;
        });
        Intent intent = shadowOf(video).getNextStartedActivity();
        NewDanmakuActivity screen = Robolectric.buildActivity(NewDanmakuActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.mContentET)).setText("Lovely harbour");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.mSendTV).isEnabled());
        screen.findViewById(R.id.mSendTV).performClick();

        waitFor(() -> backend.store.notes.get(0).has("danmakus") && screen.isFinishing());
        JsonObject danmaku = backend.store.notes.get(0).getAsJsonArray("danmakus").get(0).getAsJsonObject();
        assertEquals("Lovely harbour", danmaku.get("content").getAsString());
        assertEquals(4200L, danmaku.get("post_mil_sec").getAsLong());
        assertEquals(List.of("Lovely harbour"), sent);
    }

    /** The keyboard's send key sends it: the page sets the Send action and sends on its enter key (a one-line field). */
    @Test
    public void theKeyboardsSendKeySendsIt() throws Exception {
        Activity video = Robolectric.buildActivity(Activity.class).setup().get();
        NewDanmakuActivity.Launcher.start(video, "n1", 4200L, new DanmakuRepository(), null, content -> Unit.INSTANCE);
        Intent intent = shadowOf(video).getNextStartedActivity();
        NewDanmakuActivity screen = Robolectric.buildActivity(NewDanmakuActivity.class, intent).setup().windowFocusChanged(true).get();

        ((EditText) screen.findViewById(R.id.mContentET)).setText("Lovely harbour");
        Keyboard.pressEnter(screen.findViewById(R.id.mContentET));

        waitFor(() -> backend.store.notes.get(0).has("danmakus") && screen.isFinishing());
        assertEquals("Lovely harbour", backend.store.notes.get(0).getAsJsonArray("danmakus").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** Restored after the process was gone (a new process: the account object empty, the Application started again),
     * the page shows the signed-in account's danmaku setting as before: it reads AccountManager's field, which stayed
     * empty until a later call read the account from the device. */
    @Test
    public void aPageRestoredInANewProcessReadsTheAccountsSetting() throws Exception {
        UserAccount me = AccountManager.getUserAccount();
        me.danmakuOpened = false;
        AccountManager.saveAccount(me);
        Activity video = Robolectric.buildActivity(Activity.class).setup().get();
        NewDanmakuActivity.Launcher.start(video, "n1", 4200L, new DanmakuRepository(), null, content -> Unit.INSTANCE);
        ActivityController<NewDanmakuActivity> screen = Robolectric.buildActivity(NewDanmakuActivity.class,
                shadowOf(video).getNextStartedActivity()).setup();
        int shown = screen.get().findViewById(R.id.danmakuViewClosedHint).getVisibility();
        Bundle state = new Bundle();
        screen.pause().stop().saveInstanceState(state).destroy();

        ReflectionHelpers.setStaticField(AccountManager.class, "loaded", false);
        ReflectionHelpers.callStaticMethod(AccountManager.class, "copy", ClassParameter.from(UserAccount.class, null),
                ClassParameter.from(UserAccount.class, AccountManager.currentAccount));
        RuntimeEnvironment.getApplication().onCreate();
        NewDanmakuActivity again = Robolectric.buildActivity(NewDanmakuActivity.class, screen.get().getIntent()).setup(state).get();
        assertEquals(shown, again.findViewById(R.id.danmakuViewClosedHint).getVisibility());
    }
}
