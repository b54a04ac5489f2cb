/*
 * Drives each picker screen the way a user would: it opens the picker from a logged-in home, types
 * into its search field, taps a row found by its visible text, and then reads the result code and
 * result intent the picker set. Where a caller started the picker, the test passes that result
 * back with the shadow's receiveResult, so the caller reacts as if the picker had returned.
 * clickRowShowing and shows find a row by walking its views for an exact text match. node builds
 * picker trees, and Item is the parcelable entry that the select pickers return.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.HomeNotificationTest.layOut;
import static com.synodex.jojoattendance.LeaveJobTest.leavePage;
import static com.synodex.jojoattendance.LeaveJobTest.pickAnnualLeaveInAWeek;
import static com.synodex.jojoattendance.LeaveJobTest.sendQueuedLeaves;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.screen.activity.JJACreateLeaveActivity;
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.model.JJUTagModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUCurrencyPickerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUPersonPickerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerTreeActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUProfileContainerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUTagPickerActivity;
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUTagProjectPickerDataHoler;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;
import com.synodex.jojoutilitieslib.screen.select.JJUBaseSelectActivity;
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel;
import com.synodex.jojoutilitieslib.service.JJURouterService;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;

/**
 * The list picker behind the profile's gender, the currency picker with the server's exchange rate,
 * the person picker of a leave HR requests for an employee, and the library's tag, tree, select and
 * grid-select pickers opened with what their code hands them.
 */
@RunWith(AppRunner.class)
public class PickersTest {

    /**
     * Runs before every test, so each test's logins and picker requests go to the test server and
     * taps on views take effect.
     */
    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void profileGenderComesFromThePickersChoice() throws Exception {
        // logIn returns the login screen; the activity it starts next is the home screen, which
        // every test opens first.
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        Activity profile = open(new Intent(home, JJUProfileContainerActivity.class));
        EditText gender = waitFor(() -> profile.findViewById(R.id.select_gender));
        gender.performClick();
        // Tapping the gender field starts the picker. nextStarted returns that intent, so the
        // class check proves the profile routes to the generic list picker.
        Intent intent = nextStarted(profile);
        assertEquals(JJUPickerActivity.class.getName(), intent.getComponent().getClassName());
        Activity picker = open(intent);
        clickRowShowing(picker.findViewById(R.id.base_picker_recycler_view), picker.getString(R.string.female));
        // The profile receives this same code and the picker's result intent on the next line.
        // Without receiveResult the gender field would never change.
        assertEquals(111, shadowOf(picker).getResultCode());
        shadowOf(profile).receiveResult(intent, 111, shadowOf(picker).getResultIntent());
        // waitFor keeps polling while the lambda returns null, so the ternary turns a false check
        // into null. The same pattern is used wherever a test waits for a condition.
        waitFor(() -> gender.getText().toString().equals(profile.getString(R.string.female)) ? true : null);
    }

    @Test
    public void currencyPickerAsksTheServersRateForAnotherCurrency() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        // The cast is needed to reach getSearchCurrency. The picker opens with no base currency
        // extra, unlike the test below.
        JJUCurrencyPickerActivity picker = (JJUCurrencyPickerActivity) open(new Intent(home, JJUCurrencyPickerActivity.class));
        // The search is lowercase yet still narrows the list to the three rows waited for below.
        // The row is then picked by the exact label "(USD)", because shows compares whole texts.
        picker.getSearchCurrency().setText("usd");
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3 ? true : null);
        clickRowShowing(list, "(USD)");

        // Picking a currency opens a rate dialog rather than finishing the picker. The picker only
        // returns a result once that dialog is confirmed.
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.dialog_input_rate_load_rate_button).performClick();
        EditText field = rate.findViewById(R.id.dialog_input_rate_edit_text);
        // The load button fills the field asynchronously and the field shows formatted text, so
        // only the leading digits are awaited. The exact value is checked on the returned model.
        waitFor(() -> field.getText().toString().startsWith("15") ? true : null);
        rate.findViewById(R.id.dialog_input_rate_ok_button).performClick();
        // The result intent carries the picked currency under "Data", with the rate from the
        // dialog included in the model.
        assertEquals(201, shadowOf(picker).getResultCode());
        JJUCurrencyModel picked = shadowOf(picker).getResultIntent().getParcelableExtra("Data");
        assertEquals("USD", picked.getCurrencyCode());
        assertEquals(15500.0, picked.getCurrencyRate(), 0.001);
    }

    @Test
    public void aLoadedRateBelowOneKeepsItsSmallDecimals() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        // USD is passed as the base currency and IDR is picked, so the loaded rate is the inverse:
        // 1 / 15500 ≈ 0.0000645. The field therefore starts "0.0", and the test checks that these
        // small decimals are not rounded away before the model is returned.
        Activity picker = pickInCurrencyPicker(new Intent(home, JJUCurrencyPickerActivity.class)
                .putExtra(JJUConstant.EXTRA_KEY_CURRENCY_MODEL, JJUCurrencyHelper.getCurrency(home, "USD")), "IDR");
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.dialog_input_rate_load_rate_button).performClick();
        EditText field = rate.findViewById(R.id.dialog_input_rate_edit_text);
        waitFor(() -> field.getText().toString().startsWith("0.0") ? true : null);
        rate.findViewById(R.id.dialog_input_rate_ok_button).performClick();
        JJUCurrencyModel picked = shadowOf(picker).getResultIntent().getParcelableExtra("Data");
        assertEquals(1 / 15500.0, picked.getCurrencyRate(), 0.000001);
    }

    @Test
    public void deletingAnIntegerDigitOfATypedRateKeepsItsDecimals() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        Activity picker = pickInCurrencyPicker(new Intent(home, JJUCurrencyPickerActivity.class), "USD");
        Dialog rate = ShadowDialog.getLatestDialog();
        EditText field = rate.findViewById(R.id.dialog_input_rate_edit_text);
        // Appending one key at a time to the Editable runs the field's text watcher on every
        // keystroke, as typing does. The text becomes "15,500.25" with grouping.
        for (char key : "15500.25".toCharArray()) field.getText().append(key);
        // Removes index 1 of "15,500.25", the second '5'. The regrouped text must read "1,500.25",
        // with the ".25" kept, and parse to 1500.25.
        field.getText().delete(1, 2);
        assertEquals("1,500.25", field.getText().toString());
        rate.findViewById(R.id.dialog_input_rate_ok_button).performClick();
        JJUCurrencyModel picked = shadowOf(picker).getResultIntent().getParcelableExtra("Data");
        assertEquals(1500.25, picked.getCurrencyRate(), 0.001);
    }

    @Test
    public void hrPicksTheEmployeeAndTheServerStoresTheLeaveForThem() throws Exception {
        // This account's leave page offers creating a leave for someone else. The bottom button
        // starts the create screen that is opened next.
        Activity home = open(nextStarted(logIn("manager@example.com", "password1")));
        leavePage(home).buttomCenterImageButton.performClick();
        JJACreateLeaveActivity create = (JJACreateLeaveActivity) open(nextStarted(home));
        assertEquals(View.VISIBLE, create.createForOtherLayout.getVisibility());
        create.createForOtherSwitch.setChecked(true);
        // Turning the switch on makes the create screen talk to the server. The test waits for
        // that before tapping the person picker.
        StubSession.awaitServer();

        create.personSelectorLayout.findViewById(R.id.linear_layout_add_person_picker_container_linear_layout).performClick();
        // The person picker is started for a result, so it is read from the for-result queue. Its
        // intent is reused when handing the pick back.
        ShadowActivity.IntentForResult employee = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(JJUPersonPickerActivity.class.getName(), employee.intent.getComponent().getClassName());
        Activity picker = open(employee.intent);
        // Picks the employee by the name shown in the row.
        clickRowShowing(picker.findViewById(R.id.base_picker_recycler_view), "Eko Employee");
        assertEquals(111, shadowOf(picker).getResultCode());
        shadowOf(create).receiveResult(employee.intent, 111, shadowOf(picker).getResultIntent());
        // Choosing the employee triggers more server calls, which must finish before the leave
        // type and dates are filled in.
        StubSession.awaitServer();
        pickAnnualLeaveInAWeek(create);
        create.reasonEdittText.setText("Entered by HR");
        create.submitButton.performClick();
        // Submitting only finishes the create screen. The leave is looked up in the server's state
        // after sendQueuedLeaves has run.
        assertTrue(create.isFinishing());

        sendQueuedLeaves(home);
        State state = AppStart.server().state;
        // Finds the leave by its unique reason. get() throws if the server stored none, which
        // fails the test.
        JsonObject leave = state.leaves.stream().filter(l -> l.has("reason") && "Entered by HR".equals(l.get("reason").getAsString()))
                .findFirst().get();
        // The leave must belong to the picked employee, not to the logged-in manager who entered
        // it.
        assertEquals(state.userByEmail("employee@example.com").id, leave.get("user_id").getAsLong());
        assertEquals("approved", leave.get("status").getAsString());
    }

    @Test
    public void tagPickerSearchesTheHeldTagsAndReturnsThePick() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        // The holder is filled before the picker opens, and the "is_use_data_holder" extra makes
        // the picker list these tags.
        JJUTagProjectPickerDataHoler.setTagModelList(new ArrayList<>(List.of(new JJUTagModel(1, "Travel", 11, 0, false),
                new JJUTagModel(2, "Meals", 12, 0, true))));
        Activity picker = open(new Intent(home, JJUTagPickerActivity.class).putExtra("is_use_data_holder", true));
        ((EditText) picker.findViewById(R.id.base_picker_search_edit_text)).setText("MEA");
        RecyclerView list = picker.findViewById(R.id.base_picker_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        clickRowShowing(list, "Meals");
        assertEquals(107, shadowOf(picker).getResultCode());
        JJUTagModel picked = shadowOf(picker).getResultIntent().getParcelableExtra("Data");
        // Expects 12, the third constructor argument of the Meals tag, rather than its first
        // argument 2.
        assertEquals(12, picked.getTagId());
    }

    @Test
    public void treePickerReturnsTheBranchWithTheLeafPickedOnItsLevel() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        // Builds a two-level tree: "Java" (code 1) with leaves "Bandung" (11) and "Jakarta" (12),
        // next to a top-level leaf "Bali" (2).
        JJUPickerModel java = node("Java", "1", node("Bandung", "11"), node("Jakarta", "12"));
        Activity top = open(new Intent(home, JJUPickerTreeActivity.class)
                .putParcelableArrayListExtra("Data", new ArrayList<>(List.of(java, node("Bali", "2")))));
        clickRowShowing(top.findViewById(R.id.base_picker_recycler_view), "Java");
        // Tapping a node that has children starts another tree picker for that level instead of
        // returning. Its toolbar carries the parent's name.
        ShadowActivity.IntentForResult level = shadowOf(top).getNextStartedActivityForResult();
        Activity children = open(level.intent);
        assertEquals("Java", ((TextView) children.findViewById(R.id.toolbar_title_text_view)).getText().toString());
        clickRowShowing(children.findViewById(R.id.base_picker_recycler_view), "Jakarta");
        // Forwards the child level's result to the top picker, which then finishes itself.
        shadowOf(top).receiveResult(level.intent, shadowOf(children).getResultCode(), shadowOf(children).getResultIntent());
        assertEquals(111, shadowOf(top).getResultCode());
        JJUPickerModel picked = shadowOf(top).getResultIntent().getParcelableExtra("Data");
        assertEquals("1", picked.getCode());
        // The returned "Java" node keeps only the picked leaf, so its child list shrinks from two
        // to one and its last child is Jakarta.
        assertEquals(1, picked.getAvailableChildList().size());
        assertEquals("12", picked.getLastChild().getCode());
    }

    @Test
    public void theAppsRouterOpensTheSelectAndGridPickersThatReturnTheTappedItem() throws Exception {
        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
        // Opens the settings menu to get the router held by the settings fragment.
        JJURouterService router = SettingsTest.openMenu(home, "settings", JJUSettingFragment.class).getJjuRouterService();
        ArrayList<JJUSelectModel> items = new ArrayList<>(List.of(new Item("Cash"), new Item("Transfer"), new Item("Card")));

        // The request code given to the router is the one the select screen is started with, as
        // the next assertion checks.
        router.toPickerScreen(home, items, "payment", 41);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(41, started.requestCode);
        JJUBaseSelectActivity select = (JJUBaseSelectActivity) open(started.intent);
        // "tran" matches only "Transfer" of the three names, so the list narrows to one row.
        select.getSearchEditText().setText("tran");
        waitFor(() -> select.getRecyclerView().getAdapter().getItemCount() == 1 ? true : null);
        clickRowShowing(select.getRecyclerView(), "Transfer");
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // getSelectedItem reads the picked item back from the result intent after it has crossed a
        // parcel, which uses Item's CREATOR.
        assertEquals("Transfer", ((JJUSelectModel) JJUBaseSelectActivity.Companion.getSelectedItem(shadowOf(select).getResultIntent())).name());

        // The grid picker takes a span count of 2. It has no search, so all three items are
        // listed.
        router.toGridPickerScreen(home, items, 42, 2);
        started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(42, started.requestCode);
        JJUBaseSelectActivity grid = (JJUBaseSelectActivity) open(started.intent);
        assertEquals(2, ((GridLayoutManager) grid.getRecyclerView().getLayoutManager()).getSpanCount());
        waitFor(() -> grid.getRecyclerView().getAdapter().getItemCount() == 3 ? true : null);
        clickRowShowing(grid.getRecyclerView(), "Card");
        assertEquals("Card", ((JJUSelectModel) JJUBaseSelectActivity.Companion.getSelectedItem(shadowOf(grid).getResultIntent())).name());
    }

    private static JJUPickerModel node(String name, String code, JJUPickerModel... children) {
        JJUPickerModel model = new JJUPickerModel();
        model.setName(name);
        model.setCode(code);
        // The varargs are copied into a mutable list. A node given no children gets an empty list
        // and acts as a leaf.
        model.setAvailableChildList(new ArrayList<>(List.of(children)));
        return model;
    }

    /** An item of the select pickers, which the app hands them through the router. */
    private static final class Item implements JJUSelectModel {
        /**
         * createFromParcel must read exactly what writeToParcel writes, a single string. Otherwise
         * the name would be lost when the item is passed back in the result intent.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override public Item createFromParcel(Parcel in) { return new Item(in.readString()); }
            @Override public Item[] newArray(int size) { return new Item[size]; }
        };
        private final String name;

        Item(String name) { this.name = name; }
        @Override public String name() { return name; }
        @Override public String icon() { return ""; }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel out, int flags) { out.writeString(name); }
    }

    /** Opens the currency picker with this intent and picks the currency with this code. */
    private static Activity pickInCurrencyPicker(Intent pickerIntent, String code) throws Exception {
        JJUCurrencyPickerActivity picker = (JJUCurrencyPickerActivity) open(pickerIntent);
        picker.getSearchCurrency().setText(code.toLowerCase());
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Waits for exactly three rows, which holds for the codes these tests search. A code
        // matching a different number of rows would keep waitFor polling.
        waitFor(() -> list.getAdapter().getItemCount() == 3 ? true : null);
        clickRowShowing(list, "(" + code + ")");
        return picker;
    }

    private static void clickRowShowing(RecyclerView list, String text) {
        // The list is laid out first so its rows exist as child views. Only rows laid out on
        // screen are searched, and the first match is clicked.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test naming the missing text, instead of silently clicking nothing.
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        // Matches whole texts only, so "USD" would not match a row reading "(USD)".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // The instanceof check in the loop condition skips the loop for views that have no
        // children. The search is depth-first through nested groups.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
