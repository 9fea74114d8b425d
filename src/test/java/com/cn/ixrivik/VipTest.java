/*
 * Drives the VIP screens in Robolectric against a test server that both the screens and the test
 * reach through RetrofitClient, so each test checks what a screen shows against what the server
 * recorded. Every test starts from a reset process and signs in the same account. It then follows
 * a user's taps: My page to VipPageActivity, its buy button to MyVipActivity, the upsell screen,
 * the coupon screen and the pay dialog. vipPage waits for the plans, myVip builds on it, and api
 * and serverVipInfo read server state directly. WeChat is simulated by installing a fake package
 * and sending a PayResp through the SDK into WXPayEntryActivity.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.TransportPackageActtivityBinding;
import com.cn.ixrivik.ui.transport.PackageActivity;
import com.cn.ixrivik.ui.transport.PackagePayFragment;
import com.cn.ixrivik.ui.transport.bean.Address;
import com.cn.ixrivik.ui.transport.bean.DatingPost;
import com.cn.ixrivik.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import api.TransportService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentVipPageBinding;
import com.cn.ixrivik.databinding.VipCheckDialogBinding;
import com.cn.ixrivik.databinding.VipMyActivityBinding;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.vippage.DiscountActivity;
import com.cn.ixrivik.ui.vippage.MyVipActivity;
import com.cn.ixrivik.ui.vippage.VipCheckDialogActivity;
import com.cn.ixrivik.ui.vippage.VipPageActivity;
import com.cn.ixrivik.ui.vippage.VipService;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;
import com.cn.ixrivik.ui.vippage.bean.VipInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** VIP pages: the VIP page, the upsell page, plans, coupons and payment (the billing stand-in answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * The account every test signs in with; only the process reset around each test separates
     * their local state.
     */
    private static final String PHONE = "13600000014";
    /**
     * JUnit makes a fresh test instance for each test method, so each test gets its own rule
     * object; its server() is passed to sign-in and used to set VIP and post status.
     */
    @Rule public StandIn standIn = new StandIn();

    /**
     * Used for resource strings and for the UserInfo lookups of the signed-in user.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void freshProcess() throws Exception {
        AccountScreens.freshProcess();
    }

    /** Signs in, opens My page and taps its VIP entry; returns the screen it opens. */
    private Activity tapVipOnMyPage() throws Exception {
        // Callers cast the result to VipPageActivity, so this entry must open that screen for a
        // non-VIP user.
        return AccountScreens.fromMyPage(standIn.server(), PHONE, R.string.vip_open);
    }

    /**
     * Waits until the server's data has reached the page, so later assertions never read a
     * half-filled screen.
     */
    private VipPageActivity vipPage() throws Exception {
        VipPageActivity page = (VipPageActivity) tapVipOnMyPage();
        FragmentVipPageBinding b = MypageScreens.binding(page);
        // Both conditions are checked because tests read both the plan rows and the button label;
        // waitFor returns false on timeout, which assertTrue turns into a failure.
        assertTrue(Screens.waitFor(() -> b.vipSetMealRecycler.getAdapter().getItemCount() == 3 && b.getVipButton.length() > 0));
        AccountScreens.settle();
        return page;
    }

    /** The VIP page's buy button, as the user taps it; MyVipActivity gets the plans loaded. */
    private ActivityController<MyVipActivity> myVip() throws Exception {
        // Taps the buy button as a user would; Robolectric only records the started intent, so the
        // test must build MyVipActivity from it.
        FragmentVipPageBinding b = MypageScreens.binding(vipPage());
        b.getVipButton.performClick();
        Intent intent = Screens.awaitStarted();
        assertEquals(MyVipActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume. The controller is returned
        // rather than the activity so a test can later deliver onNewIntent to this same instance.
        ActivityController<MyVipActivity> c = Robolectric.buildActivity(MyVipActivity.class, intent).setup();
        AccountScreens.settle();
        return c;
    }

    /**
     * A fresh proxy on the app's own client, so the test queries the same server the screens talk
     * to.
     */
    private VipService api() {
        return RetrofitClient.getInstance().create(VipService.class);
    }

    private VipInfo serverVipInfo() {
        // toBlocking().first() holds the test thread until the server answers. The server's flag
        // is read separately from UserInfo.isVip, the app's local copy, so tests can assert both.
        return api().vipInfo(UserInfo.getUserId(app)).toBlocking().first().getData();
    }

    /**
     * Flattens every extra to key=value lines, so an assertion can look for a value without
     * knowing which key carries it, and the whole dump serves as the failure message. An intent
     * with no extras throws here.
     */
    private static String allExtras(Intent intent) {
        StringBuilder sb = new StringBuilder();
        Bundle extras = intent.getExtras();
        for (String key : extras.keySet()) sb.append(key).append('=').append(extras.get(key)).append('\n');
        return sb.toString();
    }

    /**
     * WeChat is installed first so the share button has an app to target.
     */
    @Test
    public void vipPageShowsBenefitsPlansAndStateAndSharesTheVipWebPage() throws Exception {
        installWeChat();
        VipPageActivity page = vipPage();
        FragmentVipPageBinding b = MypageScreens.binding(page);
        AccountScreens.layout(page.getWindow().getDecorView());
        String benefits = AccountScreens.texts(b.vipRecycler);
        assertTrue(benefits, benefits.contains(app.getString(R.string.vip_power_1)) && benefits.contains(app.getString(R.string.vip_power_des_1)));
        // The benefit list has five rows, while the plan list has the three named below.
        assertEquals(5, b.vipRecycler.getAdapter().getItemCount());
        String plans = AccountScreens.texts(b.vipSetMealRecycler);
        assertTrue(plans, plans.contains("月度会员") && plans.contains("季度会员") && plans.contains("年度会员"));
        // For a non-VIP user the button reads as "get VIP"; the VIP case in
        // vipSetByTestCodeShowsRenewalExpiryAndLogo expects the renew wording instead.
        assertEquals(String.format(app.getString(R.string.vip_power_get), app.getString(R.string.vip_power_get_vip)), b.getVipButton.getText().toString());
        assertEquals(View.GONE, b.vipExclusiveLogo.getVisibility());
        assertEquals(View.VISIBLE, b.shareButton.getVisibility());
        assertFalse(UserInfo.isVip(app));

        // Drained before the tap, so the next started activity read below is the share itself.
        MypageScreens.drain();
        b.shareButton.performClick();
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        String sent = allExtras(toWeChat);
        // The shared page is the VIP H5 base address followed by the user's id.
        assertTrue(sent, sent.contains(RetrofitClient.API_SHARE_VIP_H5 + UserInfo.getUserId(app)));
    }

    @Test
    public void upsellPageShowsPlansAndLeadsToMyVipWithThePickedPlan() throws Exception {
        // Signs in without passing through My page, since this screen is opened directly below.
        Session.signIn(standIn.server(), PHONE);
        // as the warehouse's scan-alarm menu and the store limit start it (WhToolsMenuTest, WarehouseStoresTest)
        VipCheckDialogActivity check = (VipCheckDialogActivity) Screens.open(new Intent(app, VipCheckDialogActivity.class));
        VipCheckDialogBinding b = MypageScreens.binding(check);
        assertTrue(Screens.waitFor(() -> b.bannerRecycler.getAdapter().getItemCount() == 3));
        // Picks the third banner; the assertions below tie payMoneyType 2 and the 268.0 price to
        // that row.
        AccountScreens.row(b.bannerRecycler, 2).performClick();
        // Tapping the title both finishes the upsell screen and starts MyVipActivity with the
        // picked plan and the full plan list as extras.
        b.titleView.performClick();
        assertTrue(check.isFinishing());

        Intent intent = Screens.awaitStarted();
        assertEquals(MyVipActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("payMoneyType", -1));
        ArrayList<OrderInfo> plans = intent.getParcelableArrayListExtra("vipPriceList");
        assertEquals(3, plans.size());
        MyVipActivity my = (MyVipActivity) Screens.open(intent);
        VipMyActivityBinding mb = MypageScreens.binding(my);
        // MyVipActivity shows the picked plan's price, 268.0, not the first plan's 30.0 that it
        // shows when opened from the VIP page.
        assertEquals(String.format(app.getString(R.string.vip_pay_confirm), "268.0"), mb.payButton.getText().toString());
    }

    @Test
    public void couponIsRefusedWhenUnknownAppliedWhenValidAndAlipayLeavesTheUserNonVip() throws Exception {
        ActivityController<MyVipActivity> c = myVip();
        VipMyActivityBinding b = MypageScreens.binding(c.get());
        // With no plan picked, the first plan, 30.0, is preselected; tapping row 1 switches to
        // 80.0.
        assertEquals(String.format(app.getString(R.string.vip_pay_confirm), "30.0"), b.payButton.getText().toString());
        AccountScreens.row(b.setMealRecycler, 1).performClick();
        assertEquals(String.format(app.getString(R.string.vip_pay_confirm), "80.0"), b.payButton.getText().toString());

        MypageScreens.drain();
        b.discountLiner.performClick();
        DiscountActivity discount = (DiscountActivity) MypageScreens.next();
        EditText code = discount.findViewById(R.id.discount_edit);
        // A code the server does not know must give the invalid-code toast and start no screen.
        code.setText("00000000");
        discount.findViewById(R.id.check_btn).performClick();
        assertTrue(Screens.waitFor(() -> "优惠码无效".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(discount).getNextStartedActivity());

        // Asks the server for a coupon it will accept, so the valid path does not depend on a
        // fixed code.
        BaseResponse<?> coupon = api().getValidCoupon().toBlocking().first();   // as ScanActivity claims one
        code.setText(String.valueOf(coupon.getData()));
        discount.findViewById(R.id.check_btn).performClick();
        Intent back = Screens.awaitStarted();
        assertEquals(MyVipActivity.class.getName(), back.getComponent().getClassName());
        // Because the return lands in the existing instance, binding b stays the one on screen and
        // shows the discount.
        c.newIntent(back);                                                      // MyVipActivity is singleTask
        // Level 8.5 means 85 percent: the picked 80.0 plan times 0.85 gives the 68.0 on the pay
        // button.
        assertEquals(String.format(app.getString(R.string.vip_discount_code_level), "8.5"), b.titleView.getText().toString());
        assertEquals(String.format(app.getString(R.string.vip_pay_confirm), "68.0"), b.payButton.getText().toString());

        b.payButton.performClick();
        AccountScreens.settle();
        // The pay dialog is a DialogFragment found by its tag; settle lets it be added before the
        // lookup.
        DialogFragment pay = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("VipPayDialogFragment");
        pay.getDialog().findViewById(R.id.alipay).performClick();
        assertTrue(Screens.waitFor(() -> String.format(app.getString(R.string.pay_failed), app.getString(R.string.pay_alipay))
                .equals(ShadowToast.getTextOfLatestToast())));
        // The order was still recorded at the discounted price for the 季度会员 plan, yet the server
        // and the local flag both stay non-VIP.
        OrderInfo order = api().getLastOrder().toBlocking().first().getData();
        assertEquals("季度会员", order.getBuyName());
        assertEquals(68.0, order.getMoney(), 0.001);
        assertFalse(serverVipInfo().getIsVip());
        assertFalse(UserInfo.isVip(app));
    }

    @Test
    public void vipSetByTestCodeShowsRenewalExpiryAndLogo() throws Exception {
        // My page's entry then opens MyVipActivity (MypageMenuTest), the scan alarm opens (WhToolsMenuTest)
        Session.signIn(standIn.server(), PHONE);
        // Marks the signed-in user as VIP on the server before the page opens, so the page's first
        // load already sees it.
        standIn.server().setVip(UserInfo.getUserId(app), 30);

        VipPageActivity page = (VipPageActivity) Screens.open(new Intent(app, VipPageActivity.class));
        FragmentVipPageBinding b = MypageScreens.binding(page);
        String renew = String.format(app.getString(R.string.vip_power_get), app.getString(R.string.vip_power_renew_vip));
        assertTrue(Screens.waitFor(() -> renew.equals(b.getVipButton.getText().toString())));
        assertEquals(View.VISIBLE, b.vipExclusiveLogo.getVisibility());
        // The expiry line is built from the server's own expire date, read back here instead of
        // being computed in the test.
        assertEquals(String.format(app.getString(R.string.vip_time), serverVipInfo().getExpireDate()), b.vipTimeText.getText().toString());
        assertTrue(UserInfo.isVip(app));
    }

    /** WeChat's answer to a payment, as the WeChat app opens WXPayEntryActivity with it (the SDK's own channel). */
    private static Intent weChatPayAnswer(int errCode) {
        // Packs the response into a Bundle the way the SDK does, so WXPayEntryActivity reads back
        // the same errCode.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = extras;
        // send starts an activity aimed at WXPayEntryActivity; Robolectric records it instead of
        // launching, so the intent is read back and returned for the test to open.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A WeChat app on the device that takes payments: its manifest names its pay entry, as WeChat's does. */
    private static void installWeChat() {
        // Registered with Robolectric's package manager so the app's WeChat checks find a package
        // by this name with a signature and the pay entry metadata.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.pay.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void weChatPayOfAnUnpaidOrderSaysFailedAndTheUserStaysNonVip() throws Exception {
        installWeChat();
        ActivityController<MyVipActivity> c = myVip();
        VipMyActivityBinding b = MypageScreens.binding(c.get());
        b.payButton.performClick();
        AccountScreens.settle();
        DialogFragment pay = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("VipPayDialogFragment");
        // Drained after the dialog appears, so awaitStarted below returns the WeChat launch and
        // not an earlier start.
        MypageScreens.drain();
        pay.getDialog().findViewById(R.id.wxpay).performClick();
        Intent toWeChat = Screens.awaitStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        OrderInfo order = api().getLastOrder().toBlocking().first().getData();
        String sent = allExtras(toWeChat);
        // The request handed to WeChat carries the new order's number with a wx_ prefix.
        assertTrue(sent, sent.contains("wx_" + order.getOrderNo()));

        // ERR_COMM is a failed payment: the entry screen must finish at once and toast the WeChat
        // failure.
        Activity entry = Screens.open(weChatPayAnswer(BaseResp.ErrCode.ERR_COMM));
        assertTrue(entry.isFinishing());
        assertEquals(String.format(app.getString(R.string.pay_failed), app.getString(R.string.pay_wechart)), ShadowToast.getTextOfLatestToast());
        assertFalse(serverVipInfo().getIsVip());
        assertFalse(UserInfo.isVip(app));
    }

    @Test
    public void weChatPayAnswerIsBroadcastAndThePackagePayTabResetsItsSelection() throws Exception {
        Session.signIn(standIn.server(), PHONE);
        Map<String, Object> address = new HashMap<>();
        address.put("userName", "张三");
        address.put("userPhone", "13912345678");
        address.put("detailedAddress", "科技园路1号");
        ApiService addresses = RetrofitClient.getInstance().create(ApiService.class);
        // addAddress is a Kotlin suspend function, so it is called from Java through runBlocking
        // with the continuation k passed as its last argument.
        BaseResponse<Address> added = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> addresses.addAddress(address, k));
        Address home = added.getData();
        DatingPost post = new DatingPost();
        post.setAddressId(home.getId());
        post.setNum("3");
        post.setWaybillCode("ZT3333");
        post.setType("1");
        post.setContent("三双鞋");
        // Code 0 is the server's success answer, as Warehouse.addStock also expects.
        assertEquals(0, RetrofitClient.getInstance().create(TransportService.class).addPost(post).toBlocking().first().getCode());
        // Moves the post to the pay-pending status so it appears under the unpaid tab.
        standIn.server().setPostStatus("ZT3333", GoConstants.Package_Pay);

        ActivityController<PackageActivity> packScreen = Robolectric.buildActivity(PackageActivity.class, new Intent(app, PackageActivity.class)).setup();
        try {
            PackageActivity pack = packScreen.get();
            ((TransportPackageActtivityBinding) MypageScreens.binding(pack)).tabLayout.getTabAt(2).select();   // the unpaid tab
            AccountScreens.settle();
            AccountScreens.layout(pack.getWindow().getDecorView());
            // The fragment is reached through its static instance, since the tab's view tree is
            // not looked up from the activity.
            RecyclerView unpaid = PackagePayFragment.getInstance().getView().findViewById(R.id.dating_recycler);
            TextView payButton = pack.findViewById(R.id.pay_btn);
            // The pay button shows the selected post's 90 price, the same amount the row shows as
            // 90 RMB.
            String price = String.format(app.getString(R.string.vip_pay_confirm), "90");
            assertTrue(Screens.waitFor(() -> AccountScreens.texts(unpaid).contains("90 RMB")));
            AccountScreens.row(unpaid, 0).performClick();
            assertEquals(price, payButton.getText().toString());

            // Even ERR_OK must not mark the post paid: the answer is only broadcast, and the tab
            // reloads from the server.
            Activity entry = Screens.open(weChatPayAnswer(BaseResp.ErrCode.ERR_OK));
            assertTrue(entry.isFinishing());
            AccountScreens.settle();
            assertTrue(AccountScreens.texts(unpaid).contains("90 RMB"));              // the server still has it unpaid
            AccountScreens.row(unpaid, 0).performClick();                               // the selection was reset: the tap selects again
            assertEquals(price, payButton.getText().toString());
        } finally {
            // Sits in finally so the screen is torn down even when an assertion above fails.
            packScreen.pause().stop().destroy();                                    // the user leaves; its tab fragments go
        }
    }
}
