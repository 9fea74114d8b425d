/*
 * Exercises the dispatch calculator on tab 2 of the warehouse page. The first test recreates the
 * activity while the rate dialog shows. The restored page must have no dialog, and a fresh dialog
 * must still set the rate. The second test picks a shoe through AddNewGoodsActivity, ticks two
 * sizes, and sets rate 5, price 800 and a title. It compares sums and averages with figures built
 * from the server's price trend by net() and whole(). It then opens the share sheet, saves and
 * shares, reopens the page to see the inputs kept, and shares from sheets that are stopped or
 * closed before their picture is made.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.WhDispatchFragmentBinding;
import com.cn.ixrivik.databinding.WhDispatchShareActivityBinding;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.WhDispatchFragment;
import com.cn.ixrivik.ui.warehouse.WhDispatchShareActivity;
import com.cn.ixrivik.ui.warehouse.bean.TrendResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;

/** Dispatch calculator: pick a shoe, tick sizes, set price/rate/title (kept), see averages and sums, share the sheet. */
@RunWith(RobolectricTestRunner.class)
public class WhToolsDispatchTest {
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void theRateDialogClosesWhenTheScreenIsRecreatedAndAFreshOneSetsTheRate() {
        Session.signIn(standIn.server(), "13800007402");
        WhPageFragment2 page = Warehouse.openPage();
        WhDispatchFragmentBinding b = DataBindingUtil.getBinding(WhTools.tab(page, 2, WhDispatchFragment.class).requireView());
        b.editRateText.performClick();
        assertTrue(Screens.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("ServiceSettingDialogFragment") != null));
        page.requireActivity().recreate();                         // turned while the rate dialog shows
        Warehouse.settle();
        // After recreate the old page instance no longer backs the screen. The new WhPageFragment2
        // is found by tag in the resumed HomeMainActivity, and turned holds it as an effectively
        // final copy for the lambdas.
        WhPageFragment2 again = null;
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))
            if (a instanceof HomeMainActivity)
                again = (WhPageFragment2) ((HomeMainActivity) a).getSupportFragmentManager().findFragmentByTag("WhPageFragment2");
        WhPageFragment2 turned = again;
        assertTrue(Screens.waitFor(() -> turned.getChildFragmentManager().findFragmentByTag("ServiceSettingDialogFragment") == null));

        WhDispatchFragmentBinding tb = DataBindingUtil.getBinding(WhTools.tab(turned, 2, WhDispatchFragment.class).requireView());
        tb.editRateText.performClick();
        assertTrue(Screens.waitFor(() -> turned.getChildFragmentManager().findFragmentByTag("ServiceSettingDialogFragment") != null));
        DialogFragment rateDialog = (DialogFragment) turned.getChildFragmentManager().findFragmentByTag("ServiceSettingDialogFragment");
        ((EditText) rateDialog.requireView().findViewById(R.id.content)).setText("6");
        // Typing 6 and pressing clean_btn must write 6 into the new tab's rate field.
        rateDialog.requireView().findViewById(R.id.clean_btn).performClick();
        assertEquals("6", tb.editRateText.getText().toString());
    }

    @Test
    public void pickedShoeAndTickedSizesGiveAveragesAndSumsThatTheShareSheetShowsSavesAndShares() throws Exception {
        Session.signIn(standIn.server(), "13800007401");
        WhPageFragment2 page = Warehouse.openPage();
        WhDispatchFragmentBinding b = DataBindingUtil.getBinding(WhTools.tab(page, 2, WhDispatchFragment.class).requireView());

        // Drains the started-activity queue, so awaitStarted returns the intent this tap starts.
        // It is repeated before each tap whose intent the test checks.
        WhTools.forgetStarted();
        b.searchLine.performClick();
        Intent search = Screens.awaitStarted();
        assertEquals(AddNewGoodsActivity.class.getName(), search.getComponent().getClassName());
        // The search screen must be opened for dispatch. Tapping its first hot row must finish it,
        // after which the tab's size list fills for the picked shoe.
        assertEquals(GoConstants.AddGoodsType.WhDispatch, search.getSerializableExtra("AddHallData"));
        AddNewGoodsActivity goods = (AddNewGoodsActivity) Screens.open(search);
        RecyclerView hot = goods.findViewById(R.id.hot_recycler);
        assertTrue(Screens.waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0));
        WhTools.clickRow(hot, 0);
        assertTrue(goods.isFinishing());

        RecyclerView sizes = b.desSizeRecycler;
        assertTrue(Screens.waitFor(() -> sizes.getAdapter().getItemCount() > 1));
        String shoeNum = b.getHallList().getShoeNum();
        WhTools.forgetStarted();
        b.dispatchInfoLabel.performClick();                 // no size ticked yet: nothing to share
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wh_dispatch_share_shoe_empty), ShadowToast.getTextOfLatestToast());
        // Along with the toast, no screen is started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WhTools.clickRow(sizes, 0);
        WhTools.clickRow(sizes, 1);
        b.editRateText.performClick();
        assertTrue(Screens.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("ServiceSettingDialogFragment") != null));
        DialogFragment rateDialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("ServiceSettingDialogFragment");
        ((EditText) rateDialog.requireView().findViewById(R.id.content)).setText("5");
        rateDialog.requireView().findViewById(R.id.clean_btn).performClick();
        b.dispatchPriceEdit.setText("800");
        b.dispatchTitleEdit.setText("清仓");
        // A sum count of 2 shows that both ticks have reached the tab.
        assertTrue(Screens.waitFor(() -> "2".equals(b.sumCountText.getText().toString())));

        // Expected figures come from the shoe's price trend and from the sizes at the two ticked
        // positions. For example, nets of 1000.00 and 1200.00 give a sum of 2200 and an average of
        // 1100. The dispatch sum is 1600 (2 x 800), and the profit is 2200 − 1600 = 600.
        TrendResponse prices = WhTools.ok(WhTools.api().getPriceTrendByShoeNumBefore(shoeNum, 1).toBlocking().first());
        BigDecimal du = net(prices, sizeAt(sizes, 0)).add(net(prices, sizeAt(sizes, 1)));
        assertEquals(whole(du), b.sumDuText.getText().toString());
        assertEquals(whole(du.divide(BigDecimal.valueOf(2))), b.averageDuText.getText().toString());
        assertEquals("1600", b.sumDispatchPriceText.getText().toString());
        assertEquals("800", b.averageDispatchPriceText.getText().toString());
        assertEquals(whole(du.subtract(BigDecimal.valueOf(1600))), b.sumProfitText.getText().toString());

        WhTools.forgetStarted();
        b.dispatchInfoLabel.performClick();
        Intent share = Screens.awaitStarted();
        assertEquals(WhDispatchShareActivity.class.getName(), share.getComponent().getClassName());
        WhDispatchShareActivity sheet = (WhDispatchShareActivity) Screens.open(share);
        // The sheet's binding hangs on the first child of the content view.
        WhDispatchShareActivityBinding s = DataBindingUtil.getBinding(((android.view.ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("清仓", s.shareTitle.getText().toString());
        assertEquals(View.VISIBLE, s.shareTitle.getVisibility());
        assertEquals("2", s.sumCountText.getText().toString());
        assertEquals(b.sumProfitText.getText().toString(), s.sumProfitText.getText().toString());
        assertEquals(2, s.priceRecycler.getAdapter().getItemCount());
        s.saveBtn.performClick();
        assertTrue(Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && sheet.getString(R.string.download_picture_save_success).equals(ShadowToast.getTextOfLatestToast())));
        s.shareBtn.performClick();
        // With no messaging app installed, share ends in the app_uninstall_wechat toast.
        assertEquals(sheet.getString(R.string.app_uninstall_wechat), ShadowToast.getTextOfLatestToast());

        // Opening the page anew must show the price, title and rate entered before.
        WhDispatchFragmentBinding again = DataBindingUtil.getBinding(WhTools.tab(Warehouse.openPage(), 2, WhDispatchFragment.class).requireView());
        assertEquals("800", again.dispatchPriceEdit.getText().toString());
        assertEquals("清仓", again.dispatchTitleEdit.getText().toString());
        assertEquals("5", again.editRateText.getText().toString());

        LoginScreens.installWeChat();                       // share, then leave the sheet before the picture is made
        // A second sheet built from the same intent. Three seconds of looper time pass while it is
        // stopped, and MyOrderDialogFragment is looked for only after restart and resume.
        ActivityController<WhDispatchShareActivity> leaving = Robolectric.buildActivity(WhDispatchShareActivity.class, share).setup();
        WhDispatchShareActivityBinding l = DataBindingUtil.getBinding(((android.view.ViewGroup) leaving.get().findViewById(android.R.id.content)).getChildAt(0));
        l.shareBtn.performClick();
        leaving.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        leaving.restart().resume();                         // back again: the picture is shown then
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(leaving.get().getSupportFragmentManager().findFragmentByTag("MyOrderDialogFragment") != null);
        // Share, then close the sheet before the picture is made.
        ActivityController<WhDispatchShareActivity> closing = Robolectric.buildActivity(WhDispatchShareActivity.class, share).setup();
        WhDispatchShareActivityBinding c = DataBindingUtil.getBinding(((android.view.ViewGroup) closing.get().findViewById(android.R.id.content)).getChildAt(0));
        c.shareBtn.performClick();
        c.closeBtn.performClick();
        assertTrue(closing.get().isFinishing());
        closing.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static String sizeAt(RecyclerView sizes, int position) {
        // Reads the size string at a list position from the adapter's data, the same positions
        // clickRow ticked.
        return ((com.cn.ixrivik.ui.adapter.WhDispatchSizeAdapter) sizes.getAdapter()).getSizes().get(position).getSize();
    }

    /** What the seller gets on the market for a size: price less 5% service, 1% transfer and 18 of fixed fees. */
    private static BigDecimal net(TrendResponse prices, String size) {
        // The price comes in hundredths: 100000 becomes 1000.000. Then 1000 − 50 − 10 − 18 = 922,
        // rounded to 922.00.
        BigDecimal p = prices.getSizePrice().stream().filter(x -> x.getSize().equals(size)).map(x -> BigDecimal.valueOf(x.getPriceDouble()).movePointLeft(2)).findFirst().get();
        return p.subtract(p.multiply(new BigDecimal("0.05"))).subtract(p.multiply(new BigDecimal("0.01"))).subtract(new BigDecimal("18")).setScale(2, RoundingMode.HALF_UP);
    }

    private static String whole(BigDecimal v) {
        // Rounds half up to a whole number, so 1100.50 gives "1101", matching the tab's
        // whole-number texts.
        return v.setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
