package app.core.account;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.account.model.LoginResponse;
import app.account.model.SmsTokenResult;
import app.core.account.model.UserAccount;
import com.lorvodex.net.api.XhsApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.utils.storage.KeyValueStore;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The signed-in account of this device: who it is (kept on the device as JSON, so it survives a
 * restart) and whether someone is signed in. Login states: 1 signed in, 0 signed out.
 *
 * One account object lives for the whole process (the currentAccount / userInfo fields): a sign-in
 * copies the new account into it, so every holder of it sees the change.
 */
public final class AccountManager {
    public static final int STATE_LOGGED_OUT = 0;
    public static final int STATE_LOGGED_IN = 1;

    private static final String STORE = "account";
    private static final String KEY_ACCOUNT = "user_account";
    private static final Gson GSON = new Gson();

    public static final AccountManager INSTANCE = new AccountManager();
    public static final AccountManager Companion = INSTANCE;
    public static final AccountManager instance = INSTANCE;

    public static final UserAccount currentAccount = new UserAccount();
    public static final UserAccount userInfo = currentAccount;

    private static boolean loaded;
    private static final BehaviorSubject<Integer> LOGIN_STATE = BehaviorSubject.create();
    private static final PublishSubject<Integer> CLEAR = PublishSubject.create();

    private AccountManager() {
    }

    private static synchronized UserAccount load() {
        if (!loaded) {
            loaded = true;
            String json = KeyValueStore.of(STORE).getString(KEY_ACCOUNT, "");
            if (!json.isEmpty()) {
                copy(GSON.fromJson(json, UserAccount.class), currentAccount);
            }
            LOGIN_STATE.onNext(isLoggedIn() ? STATE_LOGGED_IN : STATE_LOGGED_OUT);
        }
        return currentAccount;
    }

    private static void copy(UserAccount from, UserAccount to) {
        // the account is one object for the process: copy field by field through Gson's view of it
        UserAccount fresh = from == null ? new UserAccount() : from;
        for (java.lang.reflect.Field field : fieldsOf(UserAccount.class)) {
            try {
                field.set(to, field.get(fresh));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static java.util.List<java.lang.reflect.Field> fieldsOf(Class<?> type) {
        java.util.List<java.lang.reflect.Field> fields = new java.util.ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!java.lang.reflect.Modifier.isStatic(mod) && !java.lang.reflect.Modifier.isFinal(mod)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /** Signs account in on this device (the login flow calls it with the server's answer). */
    public static void saveAccount(UserAccount account) {
        load();
        synchronized (AccountManager.class) {
            copy(account, currentAccount);
            KeyValueStore.of(STORE).putString(KEY_ACCOUNT, GSON.toJson(currentAccount));
        }
        LOGIN_STATE.onNext(isLoggedIn() ? STATE_LOGGED_IN : STATE_LOGGED_OUT);
    }

    /** Signs out: the account is emptied and the clear signal sent. */
    public static void logout() {
        load();
        synchronized (AccountManager.class) {
            copy(null, currentAccount);
            KeyValueStore.of(STORE).remove(KEY_ACCOUNT);
        }
        LOGIN_STATE.onNext(STATE_LOGGED_OUT);
        CLEAR.onNext(STATE_LOGGED_OUT);
    }

    // ---- the account, under each name callers use ----

    public static UserAccount getUserInfo() {
        return load();
    }

    public static UserAccount getUserAccount() {
        return load();
    }

    public static UserAccount getCurrentUser() {
        return load();
    }

    public static UserAccount getAccount() {
        return load();
    }

    public static UserAccount getUser() {
        return load();
    }

    public static UserAccount currentAccount() {
        return load();
    }

    public static UserAccount account() {
        return load();
    }

    public static UserAccount getAccountInfo() {
        return load();
    }

    public static UserAccount getSession() {
        return load();
    }

    public static String getAvatar() {
        return load().getAvatar();
    }

    // ---- who is it ----

    public static synchronized boolean isLoggedIn() {
        UserAccount account = load();
        return !TextUtils.isEmpty(account.getUserid()) && !TextUtils.isEmpty(account.getSessionId());
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean isEmptyId(String userId) {
        return TextUtils.isEmpty(userId);
    }

    /** Whether userId is the signed-in user (never for an empty id). */
    public static boolean isCurrentUser(String userId) {
        return !isEmptyId(userId) && userId.equals(load().getUserid());
    }

    public static boolean isMe(String userId) {
        return isCurrentUser(userId);
    }

    public static boolean isSelf(String userId) {
        return isCurrentUser(userId);
    }

    public static boolean isMine(String userId) {
        return isCurrentUser(userId);
    }

    public static boolean checkUserId(String userId) {
        return isCurrentUser(userId);
    }

    /** Only a note's author manages it (its comments, its settings). */
    public static boolean canManageNote(String authorId) {
        return isCurrentUser(authorId);
    }

    // ---- signing in ----

    /** The login kinds (LoginModel's type numbers): phone + SMS token, password, the carriers' and quick tokens, social, verify token. */
    private static final String[] LOGIN_KINDS = {"phone", "password", "cmcc", "social", "ctcc", "quick", "token"};

    /**
     * Logs in with the given parameters in the way type names (0 phone + SMS token, 1 password,
     * 2 CMCC token, 3 social account, 4 CTCC token, 5 quick login token, 6 verify token): the
     * server's account is signed in on this device; true once it is, on the main thread.
     */
    public static Observable<Boolean> login(java.util.Map<String, String> params, int type) {
        String kind = type >= 0 && type < LOGIN_KINDS.length ? LOGIN_KINDS[type] : LOGIN_KINDS[0];
        return XhsApi.getJarvisApi(AccountServices.class).login(kind, params)
                .map(AccountManager::signIn)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Registers a new account (a checked phone's token) and signs it in. */
    public static Observable<Boolean> register(java.util.Map<String, String> params) {
        return XhsApi.getJarvisApi(AccountServices.class).register(params)
                .map(AccountManager::signIn)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** A social code login (its type and code): the server's account, signed in. */
    public static Observable<LoginResponse> loginByParams(java.util.Map<String, String> params) {
        return XhsApi.getJarvisApi(AccountServices.class).login(LOGIN_KINDS[3], params)
                .doOnNext(AccountManager::signIn)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Checks an SMS code sent to the phone; the token that stands for the checked number. */
    public static Observable<SmsTokenResult> fetchSmsToken(String zone, String phone, String code) {
        return XhsApi.getJarvisApi(AccountServices.class).checkCode(zone, phone, code)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the signed-in user's profile from the server again and keeps it with the session.
     * The flags are the app's own (it passes true, false, false); they change nothing here.
     */
    public static Observable<UserAccount> refreshUserInfo(boolean force, boolean second, boolean third) {
        final String sessionId = load().getSessionId();
        return XhsApi.getJarvisApi(AccountServices.class).getUserInfo(load().getUserid())
                .map(profile -> {
                    profile.sessionId = sessionId;
                    saveAccount(profile);
                    return currentAccount;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The Kotlin default-argument form: bits 2 and 4 of the mask leave the second and third flags false. */
    public static Observable<UserAccount> refreshUserInfo$default(AccountManager manager, boolean force, boolean second, boolean third, int mask, Object marker) {
        if ((mask & 2) != 0) {
            second = false;
        }
        if ((mask & 4) != 0) {
            third = false;
        }
        return refreshUserInfo(force, second, third);
    }

    private static boolean signIn(UserAccount account) {
        saveAccount(account);
        return isLoggedIn();
    }

    // ---- changes ----

    /** The login state now and at each change. */
    public static Observable<Integer> observeLoginState() {
        load();
        return LOGIN_STATE.hide();
    }

    public static Observable<Integer> loginStatusChanges() {
        return observeLoginState();
    }

    public static Observable<Integer> userStatusChanges() {
        return observeLoginState();
    }

    /** Fires when the account is cleared (sign-out). */
    public static Observable<Integer> clearSignal() {
        return CLEAR.hide();
    }

    /** Sends device states (the phone permission check's OS permission states) as one tracking event's context. */
    public final void sendTrackMap(java.util.Map<String, ?> states) {
        new tracker.model.TrackBuilder().withContext(section -> {
            section.values().putAll(states);
            return kotlin.Unit.INSTANCE;
        }).track();
    }
}
