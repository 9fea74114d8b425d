/*
 * Checks the store settings screen and the sub-store screen it opens, against the rule's server.
 * Each test signs in and opens StoreSettingActivity. Changes are confirmed by reading them back
 * from the server through onServer or getStoreList, not only from the screen. Input dialogs are
 * found by fragment tag and filled through enter. recreate simulates a rotation and returns the
 * new resumed instance, so later steps use that instance's fragment manager and binding.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentStoreHouseBinding;
import com.cn.ixrivik.databinding.MypageStoreSettingActivityBinding;
import com.cn.ixrivik.ui.login.LoginService;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.StoreHouseActivity;
import com.cn.ixrivik.ui.mypage.StoreSettingActivity;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Store settings: fee rate, profit push, price type, profit switch; sub-stores. */
@RunWith(RobolectricTestRunner.class)
public class MypageStoreTest {
    @Rule public StandIn standIn = new StandIn();

    private StoreSettingActivity settings;
    private MypageStoreSettingActivityBinding b;

    @Before
    public void openSettings() {
        Session.signIn(standIn.server(), "13800000201");
        settings = Robolectric.buildActivity(StoreSettingActivity.class).setup().get();
        b = MypageScreens.binding(settings);
    }

    /**
     * Fetches the signed-in user's record from the server through LoginService, blocking on the
     * call.
     */
    private static UserInfo onServer() {
        return RetrofitClient.getInstance().create(LoginService.class).userInfo().toBlocking().first().getData();
    }

    /** Types text into the input dialog the activity shows under this tag and confirms it. */
    private static void enter(FragmentActivity activity, String tag, String text) {
        // Waits for the tagged dialog to be added. The confirm tap goes to the view with id
        // clean_btn.
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
        ((EditText) dialog.findViewById(R.id.content)).setText(text);
        dialog.findViewById(R.id.clean_btn).performClick();
    }

    @Test
    public void settingsAreSavedOnTheServer() {
        // The switch state is captured first so that the final check holds whichever way it
        // started: 1 - shown turns 0 into 1 and 1 into 0.
        int shown = onServer().getIsShow();

        b.expenseLine.performClick();
        enter(settings, "ServiceSettingDialogFragment", "8.5");
        assertTrue(Screens.waitFor(() -> "8.5".equals(b.expenseText.getText().toString())));

        b.profitLine.performClick();
        enter(settings, "ProfitPushSettingDialogFragment", "120");
        assertTrue(Screens.waitFor(() -> "120".equals(b.profitPushText.getText().toString())));

        b.styleLine.performClick();
        // The price type picker is an AlertDialog, so it is reached through ShadowDialog rather
        // than by a fragment tag.
        androidx.appcompat.app.AlertDialog types = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = types.getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(settings.getString(R.string.mypage_store_setting_story_type1), b.storeType.getText().toString());
        // The locally stored user info must pick up price type 1 as well.
        assertTrue(Screens.waitFor(() -> Integer.valueOf(1).equals(UserInfo.getUserInfo(settings).getPriceType())));

        b.toggleUsuallyBtn.performClick();
        Screens.waitFor(() -> false);

        UserInfo u = onServer();
        assertEquals("8.5", u.getServiceFeeRate());
        assertEquals("120", u.getProfitNumber());
        assertEquals(Integer.valueOf(1), u.getPriceType());
        assertEquals(1 - shown, u.getIsShow());
    }

    @Test
    public void subStoresAreListedAddedAndRenamed() throws Exception {
        b.subLine.performClick();
        StoreHouseActivity house = (StoreHouseActivity) MypageScreens.next();
        FragmentStoreHouseBinding hb = MypageScreens.binding(house);
        Screens.waitFor(() -> false);
        // A new user has no sub-stores, so the empty line shows and the list has no rows.
        assertEquals(View.VISIBLE, hb.emptyLine.getVisibility());
        RecyclerView rows = hb.recyclerView;
        assertEquals(0, rows.getAdapter().getItemCount());

        Spanned link = (Spanned) hb.addStock.getText();
        // Calls the first clickable span's onClick directly, as a tap on the link would.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(hb.addStock);
        Screens.waitFor(() -> house.getSupportFragmentManager().findFragmentByTag("AddNewStoreDialogFragment") != null);
        View add = ((DialogFragment) house.getSupportFragmentManager().findFragmentByTag("AddNewStoreDialogFragment")).requireView();
        ((EditText) add.findViewById(R.id.store_name)).setText("北仓");
        add.findViewById(R.id.confirm).performClick();
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals(View.GONE, hb.emptyLine.getVisibility());

        // measure(0, 0) passes unspecified specs; the layout then gives the list room, so the
        // first row gets a view holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        enter(house, "EditStoreNameDialogFragment", "南仓");
        assertTrue(Screens.waitFor(() -> {
            RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(0);
            return h != null && MypageScreens.text(h.itemView).contains("南仓");
        }));
    }

    /** The activity of this type the system shows after it recreated the given one (a turn). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T recreate(T activity) {
        // Finds the new instance among the resumed activities of the same class, skipping the old
        // one; it returns null if none is resumed.
        activity.recreate();
        Warehouse.settle();
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (a.getClass() == activity.getClass() && a != activity) return (T) a;
        return null;
    }

    @Test
    public void theInputDialogsStillSaveAfterTheScreenIsRecreated() throws Exception {
        b.expenseLine.performClick();
        assertTrue(Screens.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("ServiceSettingDialogFragment") != null));
        StoreSettingActivity turned = recreate(settings);
        enter(turned, "ServiceSettingDialogFragment", "7.5");
        assertTrue(Screens.waitFor(() -> "7.5".equals(onServer().getServiceFeeRate())));

        MypageStoreSettingActivityBinding tb = MypageScreens.binding(turned);
        tb.profitLine.performClick();
        assertTrue(Screens.waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("ProfitPushSettingDialogFragment") != null));
        StoreSettingActivity again = recreate(turned);
        enter(again, "ProfitPushSettingDialogFragment", "150");
        assertTrue(Screens.waitFor(() -> "150".equals(onServer().getProfitNumber())));

        StoreService stores = RetrofitClient.getInstance().create(StoreService.class);
        // The store is added straight through the API, so the sub-store list opens with one row to
        // rename.
        stores.addNewStore("北仓").toBlocking().first();
        MypageScreens.<MypageStoreSettingActivityBinding>binding(again).subLine.performClick();
        StoreHouseActivity house = (StoreHouseActivity) MypageScreens.next();
        RecyclerView rows = ((FragmentStoreHouseBinding) MypageScreens.binding(house)).recyclerView;
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Screens.waitFor(() -> house.getSupportFragmentManager().findFragmentByTag("EditStoreNameDialogFragment") != null));
        StoreHouseActivity houseTurned = recreate(house);
        enter(houseTurned, "EditStoreNameDialogFragment", "南仓");
        assertTrue(Screens.waitFor(() -> {
            // Fetches the store list again on every check until a store with the new name appears.
            for (Store st : stores.getStoreList().toBlocking().first().getData())
                if ("南仓".equals(st.getUserName())) return true;
            return false;
        }));
    }
}
