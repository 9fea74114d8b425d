/*
 * Tests the points centre (IntegralActivity) against a server started fresh for each test.
 * openCentre resets process state, signs a user in, starts the activity with a bare intent, and
 * waits for the task, prize and sign-in lists to hold 4, 2 and 7 items and for the coin and
 * invite-code texts to be filled. The tests then cover signing in and its history, the scan task
 * that finishes through InOutScanActivity, and copying the invite code. count and find locate a
 * RecyclerView inside any view, so checks work whether a bound view is the list itself or a
 * container around it.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.databinding.IntegralActivityBinding;
import com.cn.ixrivik.databinding.IntegralDetailsActivityBinding;
import com.cn.ixrivik.databinding.IntegralHeaderViewBinding;
import com.cn.ixrivik.databinding.IntegralTaskItemBinding;
import com.cn.ixrivik.ui.integral.IntegralActivity;
import com.cn.ixrivik.ui.integral.IntegralDetailsListActivity;
import com.cn.ixrivik.ui.integral.viewmodel.IntegralViewModel;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.scan.InOutScanActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockAddActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** The points centre, started as its host starts it (IntegralActivity.start): sign-in, history, a task, invite code. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    @Rule public StandIn standIn = new StandIn();

    private final Context app = RuntimeEnvironment.getApplication();
    private UserInfo user;
    private ActivityController<IntegralActivity> controller;
    private IntegralActivity centre;
    private IntegralActivityBinding b;
    private IntegralHeaderViewBinding header;

    @Before
    public void openCentre() throws Exception {
        AccountScreens.freshProcess();
        // The signed-in user is kept so the invite test can compare against its user code.
        user = Session.signIn(standIn.server(), "13700000015");
        controller = Robolectric.buildActivity(IntegralActivity.class, new Intent(app, IntegralActivity.class)).setup();  // as its host starts it
        centre = controller.get();
        b = MypageScreens.binding(centre);
        // The header is the first child of signView; its coin text, sign button and 7-day sign
        // list are what the tests read.
        header = DataBindingUtil.getBinding(b.signView.getChildAt(0));
        // The result is not asserted; on a timeout the tests fail on their own checks instead.
        Screens.waitFor(() -> count(b.taskView) == 4 && count(b.prizeView) == 2 && count(header.rvSign) == 7
                && header.tvCoin.length() > 0 && b.tvInviteCode.length() > 0);
    }

    /**
     * Returns -1, not 0, while no list or adapter exists yet, so a still-loading view never
     * matches the expected counts 4, 2 or 7.
     */
    private static int count(android.view.View v) {
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v : find(v);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Searches depth first and returns the first RecyclerView in child order; a container with
     * several lists yields only the first.
     */
    private static RecyclerView find(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = find(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void centreShowsPointsDaysTasksPrizesAndSignInAddsPointsOnceADay() throws Exception {
        // The whole tree is laid out before its texts are collected, so the three task and prize
        // titles must actually be on screen.
        String shown = AccountScreens.texts(AccountScreens.layout(b.getRoot()));
        assertTrue(shown, shown.contains("开通会员") && shown.contains("新建仓库") && shown.contains("运费抵扣券"));
        // A freshly signed-in user starts with 0 points and the sign-in label on the button.
        assertEquals("0", header.tvCoin.getText().toString());
        assertEquals(app.getString(R.string.sign_and_get_reward), header.btnSign.getText().toString());

        // The first tap of the day raises the coins from 0 to 5 and switches the button label.
        header.btnSign.performClick();
        assertTrue(Screens.waitFor(() -> header.tvCoin.getText().toString().equals("5")));
        assertEquals(app.getString(R.string.already_sign), header.btnSign.getText().toString());

        // A second tap on the same day only shows a toast, and the coins stay at 5.
        header.btnSign.performClick();
        AccountScreens.settle();
        assertEquals("今天已签到", ShadowToast.getTextOfLatestToast());
        assertEquals("5", header.tvCoin.getText().toString());

        // The history screen lists one entry, the sign-in worth 5.
        header.detailsText.performClick();
        IntegralDetailsListActivity history = (IntegralDetailsListActivity) Screens.open(Screens.awaitStarted());
        IntegralDetailsActivityBinding hb = MypageScreens.binding(history);
        assertTrue(Screens.waitFor(() -> hb.recyclerView.getAdapter().getItemCount() == 1));
        String row = AccountScreens.texts(AccountScreens.row(hb.recyclerView, 0));
        assertTrue(row, row.contains("签到") && row.contains("5"));
    }

    @Test
    public void theScanTaskIsFinishedByAStockScanAndAwardsItsPointsOnce() throws Exception {
        // Row 1 is expected to be the scan task; the test relies on the order the server returns.
        RecyclerView tasks = find(b.taskView);
        IntegralTaskItemBinding scanTask = DataBindingUtil.getBinding(AccountScreens.row(tasks, 1));
        assertEquals("扫码出入库", scanTask.titleText.getText().toString());
        scanTask.actionButton.performClick();
        Intent next = Screens.awaitStarted();
        assertEquals(InOutScanActivity.class.getName(), next.getComponent().getClassName());
        // Camera permission is granted before the scanner opens, and the centre is paused so that
        // resuming it later acts as a return to the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller.pause();
        InOutScanActivity scanner = (InOutScanActivity) Screens.open(next);
        // A scanned shoe number leads from the scanner to SingleStockAddActivity, which finishes
        // the task.
        assertTrue(((ZXingView) scanner.findViewById(R.id.zxingview)).deliverScan("ST3300-101"));
        assertEquals(SingleStockAddActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());

        controller.resume();                                         // back in the centre: 30 points for the task
        assertTrue(Screens.waitFor(() -> header.tvCoin.getText().toString().equals("30")));
        // A second pause and resume reloads the centre; settle lets that reload finish before the
        // total is read.
        controller.pause().resume();
        AccountScreens.settle();
        assertEquals("30", header.tvCoin.getText().toString());     // once
    }

    @Test
    public void sharingTheInviteCodeCopiesIt() {
        String code = user.getUserCode();                            // the code the shared page shows too
        assertEquals(code, b.tvInviteCode.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The screen loads the invite message on resume; a tap before it arrives only asks again.
        assertTrue(Screens.waitFor(() -> {
            // The click sits inside the poll so it repeats until the invite message has loaded and
            // a tap really copies.
            b.actionButton.performClick();
            return clipboard.hasPrimaryClip();
        }));
        // The clip holds only the code, while the view model's shared text, checked next, contains
        // it within a longer message.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(new ViewModelProvider(centre).get(IntegralViewModel.class).inviteCode().getValue().contains(code));   // the shared text
    }
}
