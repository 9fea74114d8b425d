/*
 * Checks message lists, the unread entry, the about screen and reports. The first test seeds one
 * to-do by having a second user contact the first user's shoe, then sends twelve test pushes. The
 * messages view must list all pushes, and the to-do view only the contact. It then finds the push
 * entry hidden after a resume, and visible again after a notification-shown feedback broadcast and
 * another resume. The other two tests check the about screen's version, policy link and back
 * arrow, and that a report is sent only when reasons are checked.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.ConnectReportActivityBinding;
import com.cn.ixrivik.databinding.FragmentMyPage2Binding;
import com.cn.ixrivik.databinding.MyPageAboutUsActivityBinding;
import com.cn.ixrivik.databinding.XgPushManagerActivityBinding;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.hall.bean.PostHallConnect;
import com.cn.ixrivik.ui.MyPageFragment;
import com.cn.ixrivik.ui.login.UserPolicyActivity;
import com.cn.ixrivik.ui.mypage.AboutUsActivity;
import com.cn.ixrivik.ui.mypage.MyPageService;
import com.cn.ixrivik.ui.mypage.ReportActivity;
import com.cn.ixrivik.ui.xgpush.PushManagerActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtil;

/** Push messages and the unread dot, about us, report. */
@RunWith(RobolectricTestRunner.class)
public class MypageMessagesTest {
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void messagesListPageByPageAndTheDotClears() throws Exception {
        // Only the first user's id is kept; the contact below names it as the match user.
        String me = Session.signIn(standIn.server(), "13800000301").getId();
        Session.signIn(standIn.server(), "13800000304");            // someone contacts me from the hall: a to-do
        PostHallConnect contact = new PostHallConnect();
        contact.setMatchUserId(me);
        contact.setShoeNum("NP1001-100");
        contact.setSize("42");
        RetrofitClient.getInstance().create(HallService.class).connect(contact).toBlocking().first();
        // My page is opened as the first user again, so both lists read that user's messages.
        MyPageFragment page = MypageScreens.myPage(standIn.server(), "13800000301");
        MyPageService api = RetrofitClient.getInstance().create(MyPageService.class);
        // Twelve pushes numbered 1 to 12 are sent one by one, each with execute, before the list
        // opens; the numbers let the first and last be found by text.
        for (int i = 1; i <= 12; i++) api.xgPush(String.valueOf(i)).execute();
        FragmentMyPage2Binding my = androidx.databinding.DataBindingUtil.getBinding(page.getView());

        my.messageView.performClick();
        PushManagerActivity messages = (PushManagerActivity) MypageScreens.next();
        RecyclerView list = ((XgPushManagerActivityBinding) MypageScreens.binding(messages)).pushRecycler;
        // A tall exact size gives the list room to lay out many rows; the wait below repeats it so
        // rows from later pages get laid out too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertTrue(Screens.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return list.getAdapter().getItemCount() >= 12;
        }));
        // Finding both the twelfth and the first push shows that the whole set loaded, not just
        // one page.
        assertTrue(MypageScreens.text(list).contains("第12条测试推送"));
        assertTrue(MypageScreens.text(list).contains("第1条测试推送"));
        assertTrue(MypageScreens.text(list).contains(java.time.LocalDate.now().toString()));   // each push shows its time

        my.dbMessageView.performClick();                             // 待办: the to-do alone
        PushManagerActivity todo = (PushManagerActivity) MypageScreens.next();
        RecyclerView todos = ((XgPushManagerActivityBinding) MypageScreens.binding(todo)).pushRecycler;
        assertTrue(Screens.waitFor(() -> {
            todos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            todos.layout(0, 0, 1080, 4000);
            return MypageScreens.text(todos).contains("想和你交易 NP1001-100 42");
        }));
        // The to-do view leaves out the test pushes.
        assertFalse(MypageScreens.text(todos).contains("测试推送"));

        MypageScreens.home.pause().resume();
        // After both lists have been opened, the resume hides the push entry.
        assertEquals(View.GONE, my.pushEntry.getVisibility());

        // A feedback broadcast of the notification-showed type for the push_message activity
        // stands for a newly shown message, scoped to this app's package.
        Intent shown = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, XGPushBaseReceiver.TYPE_NOTIFICATION_SHOWED)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTIVITY, "com.cn.ixrivik.push_message");
        RuntimeEnvironment.getApplication().sendBroadcast(shown);
        // A condition that is always false makes waitFor run its full time, giving the broadcast
        // time to be handled.
        Screens.waitFor(() -> false);
        MypageScreens.home.pause().resume();
        assertEquals(View.VISIBLE, my.pushEntry.getVisibility());
    }

    @Test
    public void aboutShowsVersionAndOpensPolicy() throws Exception {
        Session.signIn(standIn.server(), "13800000302");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        MyPageAboutUsActivityBinding b = MypageScreens.binding(about);
        // The page text must include the app's version name from AppUtil.
        assertTrue(MypageScreens.text(b.getRoot()).contains(AppUtil.getVersionName(about)));
        assertTrue(b.contentText.getText().length() > 0);
        b.policyText.performClick();
        Intent policy = Screens.awaitStarted();
        assertEquals(UserPolicyActivity.class.getName(), policy.getComponent().getClassName());
        // The policy address is passed in the WebPage extra and must be an https address.
        assertTrue(policy.getStringExtra("WebPage").startsWith("https://"));
        // the toolbar's back arrow closes the screen
        androidx.appcompat.widget.Toolbar bar = about.findViewById(R.id.toolbar);
        // The back arrow is an ImageButton child of the toolbar, so clicking every such child
        // triggers it.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue(about.isFinishing());
    }

    @Test
    public void reportSendsTheChosenReasons() throws Exception {
        Session.signIn(standIn.server(), "13800000303");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("ReportUserId", "42")).setup().get();
        ConnectReportActivityBinding b = MypageScreens.binding(report);
        // Sending with no reason checked; after the idle wait, the server must still hold no
        // report.
        report.findViewById(R.id.right_btn).performClick();
        Screens.waitFor(() -> false);
        assertEquals(0, standIn.server().reports().size());

        b.type2Box.performClick();
        b.type4Box.performClick();
        assertTrue(b.type2Box.isChecked());
        report.findViewById(R.id.right_btn).performClick();
        // A successful send clears both boxes, which is what the wait watches for.
        assertTrue(Screens.waitFor(() -> !b.type2Box.isChecked() && !b.type4Box.isChecked()));
        assertEquals(1, standIn.server().reports().size());
        // The one report carries the ReportUserId extra as reportUserId, and its content includes
        // a reason text.
        assertEquals("42", standIn.server().reports().get(0).get("reportUserId"));
        assertTrue(String.valueOf(standIn.server().reports().get(0).get("content")).contains("恶意骚扰"));
    }
}
