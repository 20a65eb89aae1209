/*
 * Drives each field editor of the edit-profile screen under Robolectric. The screen is built from
 * its route intent, a row is tapped, the intent started for result is captured, and the editor
 * activity is built from it. The test types or picks a value and taps save. closeAndReturn waits
 * for the editor to finish and feeds its result back to the profile screen. The test then reads
 * the field from the Backend rule's store and waits for the row to show it. openEditor must run
 * before closeAndReturn because it sets lastOpened. Tests that change the default time zone or
 * locale restore it in finally.
 */
package com.lorvodex.matrix.v2.profile.editinformation;

import static com.lorvodex.testkit.Backend.waitFor;
import static com.lorvodex.testkit.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.editinformation.editbirthday.EditNewBirthDayActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editdescription.EditDescriptionActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editgender.EditGenderActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editlocation.EditLocationActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationdetail.EditLocationDetailActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editredid.EditNewRedIdActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editschool.EditSchoolActivity;
import com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix.CalvoLixActivity;
import com.lorvodex.testkit.Backend;
import com.lorvodex.testkit.Keyboard;
import com.lorvodex.testkit.Views;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The edit-profile screen's field editors, each opened from its row as the screen opens it
 * (xhsdiscover://edit_profile_page, then a tap on the row): the value saved goes to the backend
 * stand-in and the list, loaded again on the editor's result, shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h1200dp")   // tall enough for every row of the list
public class EditProfileFieldsTest {
    /**
     * A JUnit rule whose store is both seeded by tests (colleges, a birthday) and read back after
     * each save; server gives the base URL the upload addresses start with.
     */
    @Rule
    public final Backend backend = new Backend();
    /**
     * The edit-profile activity, replaced whenever openEditProfile runs again.
     */
    private EditProfileNewActivity profile;
    private RecyclerView list;

    /**
     * Runs before each test and is called again by tests that seed the store first. It blocks
     * until the nickname row shows the expected name, so the list is filled before any row is
     * looked up.
     */
    @Before
    public void openEditProfile() throws Exception {
        // Building the intent through the router gives the activity the intent the app would
        // produce for that link, rather than a bare class intent.
        Intent link = Routers.build("xhsdiscover://edit_profile_page").getIntent(RuntimeEnvironment.getApplication());
        profile = Robolectric.buildActivity(EditProfileNewActivity.class, link).setup().get();
        list = profile.findViewById(R.id.editNewProfileRecyclerView);
        waitFor(() -> "lorvodex_user".equals(shown(R.string.matrix_ed_nickname)));
    }

    /**
     * Runs only the tasks already due on the paused main looper; it does not advance the clock, so
     * delayed tasks need idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list whose text is text. */
    private static View rowWith(RecyclerView rows, String text) {
        // Only children currently laid out are checked, so a row outside the viewport is not
        // found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), text, false) != null) {
                return rows.getChildAt(i);
            }
        }
        // No match gives null: shown turns it into null and openEditor fails on it with a
        // NullPointerException.
        return null;
    }

    /**
     * Reads the value text (editInfo) of the row titled by the string resource. It returns null
     * while that row is absent, so a waitFor on it keeps polling instead of failing.
     */
    private String shown(int title) {
        View row = rowWith(list, profile.getString(title));
        return row == null ? null : ((TextView) row.findViewById(R.id.editInfo)).getText().toString();
    }

    /** Taps the row titled title and returns the editor it opens, of the type expected. */
    private <T extends Activity> T openEditor(int title, Class<T> type) {
        rowWith(list, profile.getString(title)).performClick();
        // The click may post the start, so the looper is drained before the recorded starts are
        // read.
        idle();
        // Takes the next recorded start-for-result off the shadow's queue; assertNotNull fails if
        // the row started nothing for a result.
        ShadowActivity.IntentForResult opened = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull(opened);
        assertEquals(type.getName(), opened.intent.getComponent().getClassName());
        // Kept so closeAndReturn can pass the same request intent to receiveResult, which uses it
        // to match the result to its request.
        lastOpened = opened;
        // Built from the captured intent, the editor sees the extras the screen gave it; for
        // example, the red id editor opens already holding the stored value.
        return Robolectric.buildActivity(type, opened.intent).setup().get();
    }

    /**
     * Holds only the latest editor opened, so a second openEditor before closeAndReturn overwrites
     * it.
     */
    private ShadowActivity.IntentForResult lastOpened;

    /** Waits for the editor to close and hands its result to the edit-profile screen, as the system would. */
    private void closeAndReturn(Activity editor) throws InterruptedException {
        // Polled rather than asserted at once, since the editor may finish some time after save is
        // tapped.
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Besides RESULT_OK, the editor must put update_is_success_key set to true; a result
        // without it fails here.
        assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("update_is_success_key", false));
        // Passes the editor's own result code and data on, not fixed values.
        shadowOf(profile).receiveResult(lastOpened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /**
     * setText runs the field's text watchers right away, and idle then runs anything they posted,
     * so the save button's enabled state is current when it is asserted.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Taps tapped, which opens the system's image picker, and picks file there. */
    private void pickPicture(View tapped, File file) {
        // The tap must start an ACTION_GET_CONTENT request for a result; the file comes back as a
        // file Uri in the result data, as a picker would return it.
        tapped.performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    @Test
    public void avatarAndCoverPickedAndUploaded() throws Exception {
        File picture = new File(profile.getCacheDir(), "picked.jpg");
        // The four bytes are the whole picked file; the same file is used for both the avatar and
        // the cover.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        pickPicture(profile.findViewById(R.id.avatarLayout), picture);
        waitFor(() -> backend.store.me().has("image"));
        // Upload names are numbered in upload order: the avatar, first, gets image 1 and the
        // cover, second, gets image 2, so the order of the picks matters.
        assertEquals(backend.server.baseUrl() + "uploads/profile/profile_image_1.jpg", backend.store.me().get("image").getAsString());
        // The stored upload body must contain a multipart part named upfile.
        assertTrue(backend.store.profileImages.get("profile_image_1").contains("name=\"upfile\""));

        // The cover's tap target is the edCoverLayout inside the cover row, found like any other
        // row.
        pickPicture(rowWith(list, profile.getString(R.string.matrix_ed_cover)).findViewById(R.id.edCoverLayout), picture);
        waitFor(() -> backend.store.me().has("banner_image"));
        assertEquals(backend.server.baseUrl() + "uploads/profile/profile_image_2.jpg", backend.store.me().get("banner_image").getAsString());
    }

    @Test
    public void redIdSavedFromItsRow() throws Exception {
        EditNewRedIdActivity editor = openEditor(R.string.matrix_profile_red_id_title, EditNewRedIdActivity.class);
        View save = editor.findViewById(R.id.editRightSaveView);
        assertEquals("100000001", ((EditText) editor.findViewById(R.id.editRedIdEditTv)).getText().toString());
        // Trace of the save rule: five characters leaves it disabled, the stored value leaves it
        // disabled, and a new value padded with spaces enables it.
        type(editor, R.id.editRedIdEditTv, "12345");
        assertFalse(save.isEnabled());   // fewer than six characters
        type(editor, R.id.editRedIdEditTv, "100000001");
        assertFalse(save.isEnabled());   // unchanged
        type(editor, R.id.editRedIdEditTv, " lorvodex_2026 ");
        assertTrue(save.isEnabled());
        save.performClick();
        closeAndReturn(editor);
        // The stored value has lost the surrounding spaces, so the editor trims before sending.
        assertEquals("lorvodex_2026", backend.store.me().get("red_id").getAsString());
        waitFor(() -> "lorvodex_2026".equals(shown(R.string.matrix_profile_red_id_title)));
    }

    @Test
    public void birthdayPickedWithItsVisibility() throws Exception {
        EditNewBirthDayActivity editor = openEditor(R.string.matrix_profile_ed_birthday, EditNewBirthDayActivity.class);
        View save = editor.findViewById(R.id.editRightSaveView);
        // Save starts disabled and is enabled only once a wheel has moved.
        assertFalse(save.isEnabled());
        // the wheels start at today (no birthday yet): ten years back
        WheelView year = editor.findViewById(R.id.year);
        year.settle(-10);
        idle();
        assertTrue(save.isEnabled());
        // This choice is the visibility that the store records as 2.
        editor.findViewById(R.id.showAgeText).performClick();
        idle();
        save.performClick();
        closeAndReturn(editor);
        // The expected year is today's year minus ten. Only the four-digit year prefix, formatted
        // with Locale.ROOT, is checked, because month and day follow the wheels' starting day.
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.YEAR, -10);
        String birthday = backend.store.me().get("birthday").getAsString();
        assertTrue(birthday, birthday.startsWith(String.format(Locale.ROOT, "%04d-", picked.get(Calendar.YEAR))));
        assertEquals(2, backend.store.me().get("birthday_visible").getAsInt());   // AGE
        waitFor(() -> birthday.equals(shown(R.string.matrix_profile_ed_birthday)));
    }

    /** West of Shanghai the saved birthday opens on its own day, and a year picked keeps that day. */
    @Test
    public void aSavedBirthdayKeepsItsDayInAnotherTimeZone() throws Exception {
        // The default zone is JVM-wide, so it is saved here and restored in finally even when an
        // assertion fails, keeping it from leaking into later tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            backend.store.me().addProperty("birthday", "1990-05-10");
            // Reopening after seeding builds a new profile activity and list from the stored
            // birthday; the first screen from @Before stays behind.
            openEditProfile();
            EditNewBirthDayActivity editor = openEditor(R.string.matrix_profile_ed_birthday, EditNewBirthDayActivity.class);
            WheelView day = editor.findViewById(R.id.day);
            // The day wheel's current item must be the stored day, 10, not a neighbouring day.
            assertEquals(10, day.getAdapter().get(day.getCurrentItem()));
            ((WheelView) editor.findViewById(R.id.year)).settle(-1);
            idle();
            editor.findViewById(R.id.editRightSaveView).performClick();
            closeAndReturn(editor);
            // One year back from 1990 keeps month and day: 1989-05-10.
            assertEquals("1989-05-10", backend.store.me().get("birthday").getAsString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** On an Arabic device the picked birthday still goes to the stand-in in Latin digits. */
    @Test
    public void aBirthdayPickedInArabicIsSavedInLatinDigits() throws Exception {
        Locale locale = Locale.getDefault();
        // Only the JVM default locale changes here, and finally restores it.
        Locale.setDefault(new Locale("ar"));
        try {
            backend.store.me().addProperty("birthday", "1990-05-10");
            openEditProfile();
            EditNewBirthDayActivity editor = openEditor(R.string.matrix_profile_ed_birthday, EditNewBirthDayActivity.class);
            ((WheelView) editor.findViewById(R.id.year)).settle(-1);
            idle();
            editor.findViewById(R.id.editRightSaveView).performClick();
            closeAndReturn(editor);
            // The exact Latin-digit string must match while Arabic is the default locale.
            assertEquals("1989-05-10", backend.store.me().get("birthday").getAsString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void genderChosenAndShownByName() throws Exception {
        EditGenderActivity editor = openEditor(R.string.matrix_ed_xingbie, EditGenderActivity.class);
        View save = editor.findViewById(R.id.editRightSaveView);
        // Picking this option enables save; the store records the choice as "1", and the row shows
        // the localized name rather than that code.
        editor.findViewById(R.id.editGenderWomanLayout).performClick();
        idle();
        assertTrue(save.isEnabled());
        save.performClick();
        closeAndReturn(editor);
        assertEquals("1", backend.store.me().get("gender").getAsString());
        waitFor(() -> profile.getString(R.string.matrix_ed_woman).equals(shown(R.string.matrix_ed_xingbie)));
    }

    /** A field editor (a light screen) shows dark status bar icons, readable on its light background. */
    @Test
    public void aFieldEditorHasDarkStatusBarIcons() throws Exception {
        EditDescriptionActivity editor = openEditor(R.string.matrix_ed_sign, EditDescriptionActivity.class);
        int flags = editor.getWindow().getDecorView().getSystemUiVisibility();
        // The flags are put in the failure message so a failing run shows what was set.
        assertTrue(Integer.toString(flags), (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    @Test
    public void descriptionSavedTrimmed() throws Exception {
        EditDescriptionActivity editor = openEditor(R.string.matrix_ed_sign, EditDescriptionActivity.class);
        View save = editor.findViewById(R.id.editRightSaveView);
        // An empty text equals the absent description, so save stays disabled.
        type(editor, R.id.descEditText, "");
        assertFalse(save.isEnabled());   // unchanged (no description yet)
        type(editor, R.id.descEditText, "Notes on travel  ");
        assertTrue(save.isEnabled());
        save.performClick();
        closeAndReturn(editor);
        // The trailing spaces are dropped before saving.
        assertEquals("Notes on travel", backend.store.me().get("desc").getAsString());
        waitFor(() -> "Notes on travel".equals(shown(R.string.matrix_ed_sign)));
    }

    /** The editor keeps five lines (its rule: at most four line breaks): a sixth typed is taken back, and its message says five. */
    @Test
    public void aSixthLineOfTheDescriptionIsTakenBackWithItsMessage() throws Exception {
        EditDescriptionActivity editor = openEditor(R.string.matrix_ed_sign, EditDescriptionActivity.class);
        EditText field = editor.findViewById(R.id.descEditText);
        field.setText("1\n2\n3\n4\n5");
        // The caret is put at the end so the Enter below would add a fifth break after the last
        // line.
        field.setSelection(field.length());
        Keyboard.pressEnter(field);
        assertEquals("1\n2\n3\n4\n5", field.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("5"));
    }

    @Test
    public void locationPickedDownToItsCity() throws Exception {
        EditLocationActivity editor = openEditor(R.string.matrix_profile_chose_address, EditLocationActivity.class);
        // With no stored location, the editor shows the add-your-location prompt.
        assertEquals(editor.getString(R.string.matrix_add_your_location),
                ((TextView) editor.findViewById(R.id.editLocationName)).getText().toString());
        editor.findViewById(R.id.selectLocationLayout).performClick();
        idle();
        ShadowActivity.IntentForResult opened = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(EditLocationDetailActivity.class.getName(), opened.intent.getComponent().getClassName());

        EditLocationDetailActivity picker = Robolectric.buildActivity(EditLocationDetailActivity.class, opened.intent).setup().get();
        RecyclerView regions = picker.findViewById(R.id.locationRecyclerView);
        View save = picker.findViewById(R.id.editRightSaveView);
        // Each level loads after the previous tap, so the loop waits for each region's row to
        // appear before tapping it.
        for (String region : new String[]{"Japan", "Tokyo", "Shibuya"}) {
            waitFor(() -> rowWith(regions, region) != null);
            rowWith(regions, region).performClick();
            idle();
        }
        assertTrue(save.isEnabled());
        save.performClick();
        idle();
        // The picker finishes itself on save; its result is handed to the location editor here by
        // hand.
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The chosen levels are joined with single spaces.
        assertEquals("Japan Tokyo Shibuya", ((TextView) editor.findViewById(R.id.editLocationName)).getText().toString());

        // leaving the location screen saves it
        editor.findViewById(R.id.editLocationLeftIcon).performClick();
        // The back icon is what closes the editor with its result, which closeAndReturn then
        // checks.
        closeAndReturn(editor);
        assertEquals("Japan Tokyo Shibuya", backend.store.me().get("location").getAsString());
        waitFor(() -> "Japan Tokyo Shibuya".equals(shown(R.string.matrix_profile_chose_address)));
    }

    /** On a Chinese device the location picker lists the regions by their Chinese names. */
    @Test
    public void locationPickedOnAChineseDevice() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        try {
            EditLocationActivity editor = openEditor(R.string.matrix_profile_chose_address, EditLocationActivity.class);
            editor.findViewById(R.id.selectLocationLayout).performClick();
            idle();
            ShadowActivity.IntentForResult opened = shadowOf(editor).getNextStartedActivityForResult();
            EditLocationDetailActivity picker = Robolectric.buildActivity(EditLocationDetailActivity.class, opened.intent).setup().get();
            RecyclerView regions = picker.findViewById(R.id.locationRecyclerView);
            for (String region : new String[]{"日本", "东京", "涩谷"}) {
                waitFor(() -> rowWith(regions, region) != null);
                rowWith(regions, region).performClick();
                idle();
            }
            picker.findViewById(R.id.editRightSaveView).performClick();
            idle();
            shadowOf(editor).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // The Chinese names are joined with single spaces too.
            assertEquals("日本 东京 涩谷", ((TextView) editor.findViewById(R.id.editLocationName)).getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void schoolFoundBySearchWithItsYear() throws Exception {
        // Two of these three names contain "tech" ignoring case, so the search below expects two
        // rows.
        backend.store.colleges.add("Northern Technical College");
        backend.store.colleges.add("Riverside Art School");
        backend.store.colleges.add("Tech University of the Coast");
        EditSchoolActivity editor = openEditor(R.string.matrix_ed_school, EditSchoolActivity.class);
        // no year before a school is chosen
        editor.findViewById(R.id.selectTimeLayout).performClick();
        idle();
        // Before a school is chosen the year picker does not open: btnSubmit is absent from the
        // window and a toast explains why.
        assertNull(editor.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        assertEquals(editor.getString(R.string.matrix_add_your_school_first), ShadowToast.getTextOfLatestToast());

        editor.findViewById(R.id.selectSchoolLayout).performClick();
        idle();
        ShadowActivity.IntentForResult opened = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CalvoLixActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The search activity is built from the intent the editor started, so its result goes back
        // through that request.
        CalvoLixActivity search = Robolectric.buildActivity(CalvoLixActivity.class, opened.intent).setup().get();
        RecyclerView schools = search.findViewById(R.id.editSchoolRecyclerView);
        type(search, R.id.searchViewEt, "tech");
        waitFor(() -> schools.getChildCount() == 2);
        rowWith(schools, "Tech University of the Coast").performClick();
        idle();
        // Tapping a result finishes the search screen, and its result is fed back to the editor
        // below.
        assertTrue(search.isFinishing());
        shadowOf(editor).receiveResult(opened.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("Tech University of the Coast", ((TextView) editor.findViewById(R.id.editSchoolName)).getText().toString());

        // the year picker opens at 2010 and its confirm picks the year (after the taps' 500 ms throttle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        editor.findViewById(R.id.selectTimeLayout).performClick();
        idle();
        // The year picker's confirm button is found in the editor's window.
        editor.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        idle();
        editor.findViewById(R.id.editSchoolLeftIcon).performClick();
        closeAndReturn(editor);
        assertEquals("Tech University of the Coast", backend.store.me().get("college_name").getAsString());
        // The enrollment year is stored as the string "2010".
        assertEquals("2010", backend.store.me().get("enrollment_year").getAsString());
        waitFor(() -> "Tech University of the Coast".equals(shown(R.string.matrix_ed_school)));
    }

    /** A school name typed on before the first search answered: the list's next page follows the first one. */
    @Test
    public void theNextPageAfterATextTypedOnFollowsTheFirst() throws Exception {
        // Forty-five names, all matching "te", so the results span three pages of twenty: 20, 40,
        // then 45.
        for (int i = 1; i <= 45; i++) {
            backend.store.colleges.add(String.format(Locale.ROOT, "Tech School %02d", i));
        }
        // Built directly from a plain intent, without going through the school editor.
        CalvoLixActivity search = Robolectric.buildActivity(CalvoLixActivity.class,
                new Intent(profile, CalvoLixActivity.class)).setup().get();
        RecyclerView schools = search.findViewById(R.id.editSchoolRecyclerView);
        ((EditText) search.findViewById(R.id.searchViewEt)).setText("t");
        ((EditText) search.findViewById(R.id.searchViewEt)).setText("te");
        // The first page holds 20 items.
        waitFor(() -> schools.getAdapter().getItemCount() == 20);
        idle();
        Views.layOut(schools);
        waitFor(() -> {
            // The private listener list is read by reflection and copied, so a listener that
            // changes the list during the loop does not break the iteration. Each poll calls
            // onScrolled with dy 10.
            for (RecyclerView.OnScrollListener listener : new java.util.ArrayList<RecyclerView.OnScrollListener>(
                    org.robolectric.util.ReflectionHelpers.getField(schools, "mScrollListeners"))) {
                listener.onScrolled(schools, 0, 10); // scrolled to its end, again while the list has not grown
            }
            // Reaching 40 means page two (items 21 to 40) was appended after page one.
            return schools.getAdapter().getItemCount() >= 40; // a skipped page never gets past 25
        });
    }

    /** A school name cleared before its search answered: the list stays empty. */
    @Test
    public void aSchoolNameClearedBeforeItsAnswerListsNothing() throws Exception {
        backend.store.colleges.add("Tech University of the Coast");
        CalvoLixActivity search = Robolectric.buildActivity(CalvoLixActivity.class,
                new Intent(profile, CalvoLixActivity.class)).setup().get();
        RecyclerView schools = search.findViewById(R.id.editSchoolRecyclerView);
        Backend.actAndWaitForItsTasks(0, () -> { // the search for "tech" answered and its answer handed on
            ((EditText) search.findViewById(R.id.searchViewEt)).setText("tech");
            ((EditText) search.findViewById(R.id.searchViewEt)).setText("");
        });
        // Both texts are set in one action; once everything has run, the answer for "tech" must
        // not fill the list.
        assertEquals(0, schools.getAdapter().getItemCount());
    }

    /** The first letter's answer came before the next letter was typed: it is not listed under the longer text. */
    @Test
    public void anAnswerThatCameBeforeTheNextLetterIsNotListed() throws Exception {
        backend.store.colleges.add("Trinity College");
        backend.store.colleges.add("Tech University of the Coast");
        CalvoLixActivity search = Robolectric.buildActivity(CalvoLixActivity.class,
                new Intent(profile, CalvoLixActivity.class)).setup().get();
        RecyclerView schools = search.findViewById(R.id.editSchoolRecyclerView);
        java.util.concurrent.atomic.AtomicBoolean answered = new java.util.concurrent.atomic.AtomicBoolean();
        // Wraps every RxJava-scheduled task. After a task runs off the main thread, compareAndSet
        // turns answered true, and it stays true; while the condition is false it leaves answered
        // false.
        io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(task -> () -> {
            task.run();
            answered.compareAndSet(false, Looper.myLooper() != Looper.getMainLooper());
        });
        try {
            ((EditText) search.findViewById(R.id.searchViewEt)).setText("t");
            // Polls at most 1500 times 10 ms, about 15 seconds.
            for (int i = 0; i < 1500 && !answered.get(); i++) {
                Thread.sleep(10); // until "t"'s answer has reached the app; the main looper has not run since
            }
            assertTrue(answered.get());
        } finally {
            // Cleared in finally so later tests run with unwrapped schedulers.
            io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(null);
        }
        // Holding the store's monitor keeps the "te" answer back, so idle here delivers only the
        // answer for "t" that has already arrived, and it must add no rows.
        synchronized (backend.store) { // "te"'s answer held
            ((EditText) search.findViewById(R.id.searchViewEt)).setText("te");
            idle();
            assertEquals(0, schools.getAdapter().getItemCount());
        }
        // Once the monitor is released, the "te" answer lists one school: only "Tech University of
        // the Coast" contains "te".
        waitFor(() -> schools.getAdapter().getItemCount() == 1);
    }
}
