package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.databinding.IntegralActivityBinding;
import com.cn.ixrivik.databinding.IntegralDetailsActivityBinding;
import com.cn.ixrivik.databinding.IntegralHeaderViewBinding;
import com.cn.ixrivik.ui.integral.IntegralActivity;
import com.cn.ixrivik.ui.integral.IntegralDetailsListActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The points centre, started as its host starts it (IntegralActivity.start): sign-in, history, invite code. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    @Rule public StandIn standIn = new StandIn();

    private final Context app = RuntimeEnvironment.getApplication();
    private UserInfo user;
    private IntegralActivity centre;
    private IntegralActivityBinding b;
    private IntegralHeaderViewBinding header;

    @Before
    public void openCentre() throws Exception {
        AccountScreens.freshProcess();
        user = Session.signIn(standIn.server(), "13700000015");
        centre = (IntegralActivity) Screens.open(new Intent(app, IntegralActivity.class));   // as its host starts it
        b = MypageScreens.binding(centre);
        header = DataBindingUtil.getBinding(b.signView.getChildAt(0));
        Screens.waitFor(() -> count(b.taskView) == 4 && count(b.prizeView) == 2 && count(header.rvSign) == 7
                && header.tvCoin.length() > 0 && b.tvInviteCode.length() > 0);
    }

    private static int count(android.view.View v) {
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v : find(v);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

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
        String shown = AccountScreens.texts(AccountScreens.layout(b.getRoot()));
        assertTrue(shown, shown.contains("开通会员") && shown.contains("新建仓库") && shown.contains("运费抵扣券"));
        assertEquals("0", header.tvCoin.getText().toString());
        assertEquals(app.getString(R.string.sign_and_get_reward), header.btnSign.getText().toString());

        header.btnSign.performClick();
        assertTrue(Screens.waitFor(() -> header.tvCoin.getText().toString().equals("5")));
        assertEquals(app.getString(R.string.already_sign), header.btnSign.getText().toString());

        header.btnSign.performClick();
        AccountScreens.settle();
        assertEquals("今天已签到", ShadowToast.getTextOfLatestToast());
        assertEquals("5", header.tvCoin.getText().toString());

        header.detailsText.performClick();
        IntegralDetailsListActivity history = (IntegralDetailsListActivity) Screens.open(Screens.awaitStarted());
        IntegralDetailsActivityBinding hb = MypageScreens.binding(history);
        assertTrue(Screens.waitFor(() -> hb.recyclerView.getAdapter().getItemCount() == 1));
        String row = AccountScreens.texts(AccountScreens.row(hb.recyclerView, 0));
        assertTrue(row, row.contains("签到") && row.contains("5"));
    }

    @Test
    public void sharingTheInviteCodeCopiesIt() {
        assertEquals(user.getId(), b.tvInviteCode.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The screen loads the invite message on resume; a tap before it arrives only asks again.
        assertTrue(Screens.waitFor(() -> {
            b.actionButton.performClick();
            return clipboard.hasPrimaryClip();
        }));
        assertEquals(user.getId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
