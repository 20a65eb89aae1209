package com.lorvodex.testkit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.lorvodex.net.api.XhsApi;
import com.lorvodex.stubs.backend.StandInServer;
import com.lorvodex.stubs.backend.Store;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.manager.MsgDbManager;

/**
 * The backend stand-in (stubs/) for each test, as a rule: {@code @Rule public final Backend backend = new Backend();}
 * starts it before the test's own @Before (XhsApi reaches it through XhsApi.BASE_URL_SETTING) and stops it after.
 * {@link #signedIn()}: the stand-in's own user (store.meId) is also the signed-in account, logged out after;
 * {@link #loggedOutAfter()}: only the log-out after (a test that signs in on its own).
 * The activities the test left alive are destroyed after it, before the log-out ({@link Screens}).
 */
public final class Backend extends ExternalResource {
    public final StandInServer server = StandInServer.withAllEndpoints();
    public final Store store = server.store();
    private boolean signIn;
    private boolean logOut;
    private final Screens screens = new Screens();

    public Backend signedIn() {
        signIn = true;
        return loggedOutAfter();
    }

    public Backend loggedOutAfter() {
        logOut = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        forgetImStore();
        forgetFileProviderRoots();
        screens.before();
        System.setProperty(XhsApi.BASE_URL_SETTING, server.start(0));
        if (signIn) {
            signIn();
        }
    }

    /** Signs the stand-in's user in (its id {@link Store#meId}), as {@link #signedIn()} does before the test. */
    public void signIn() {
        UserAccount me = new UserAccount();
        me.setUserid(store.meId);
        me.sessionId = "session";
        AccountManager.saveAccount(me);
    }

    @Override
    protected void after() {
        screens.after();
        if (logOut) {
            AccountManager.logout();
        }
        server.stop();
        System.clearProperty(XhsApi.BASE_URL_SETTING);
    }

    /**
     * The device's IM store (MsgDbManager) is opened once a process, in the data folder of the Application of the test
     * that first used it; each test has a new Application, so each test opens its own store instead of reading the
     * chats earlier tests left.
     */
    private static void forgetImStore() {
        try {
            Field manager = MsgDbManager.class.getDeclaredField("manager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app's FileProvider keeps its folders (cache, external storage) once a process, those of the Application of the
     * test that first handed a file; each test has its own folders, so each test's provider reads its own.
     */
    private static void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** A message from the peer to the signed-in user, kept on the device as the IM link keeps one that arrives. */
    public void arrives(String peer, String uuid, int storeId, String content) {
        Message message = new Message();
        message.setUuid(uuid);
        message.setStoreId(storeId);
        message.setSenderId(peer);
        message.setReceiverId(store.meId);
        message.setChatId(peer);
        message.setLocalChatUserId(peer + "@" + store.meId);
        message.setContent(content);
        message.setCreateTime(System.currentTimeMillis());
        MsgDbManager.getInstance().insertMessage(message);
    }

    /** Runs the main looper until the condition holds (at most 15 s), then asserts it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A step of a test, which may throw. */
    public interface Act {
        void run() throws Exception;
    }

    /** Runs the act with RxJava's scheduled tasks counted, then the main looper until at least atLeast were scheduled
     * and every one scheduled has run (its answer handed on). */
    public static void actAndWaitForItsTasks(int atLeast, Act act) throws Exception {
        java.util.concurrent.atomic.AtomicInteger scheduled = new java.util.concurrent.atomic.AtomicInteger();
        java.util.concurrent.atomic.AtomicInteger done = new java.util.concurrent.atomic.AtomicInteger();
        io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(task -> {
            scheduled.incrementAndGet();
            return () -> {
                task.run();
                done.incrementAndGet();
            };
        });
        try {
            act.run();
            waitFor(() -> scheduled.get() >= atLeast && done.get() >= scheduled.get());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(null);
        }
    }
}
