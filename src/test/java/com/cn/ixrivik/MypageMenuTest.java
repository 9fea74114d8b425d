/*
 * Checks the My page menu. opens clicks a row and reads the next started intent, so each row is
 * tested in turn against its screen class; MypageScreens.row finds rows by their title string. The
 * first test also covers the update row's toast, the new-arrival dialog copying a WeChat contact
 * text, and the VIP row switching from open to renew once the server marks the user VIP and the
 * home screen resumes. The second checks the release offer on creation and its download, and that
 * declining it keeps the next home screen quiet. The third checks the transport entry for the main
 * and a second store.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentActivity;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentMyPage2Binding;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.MyPageFragment;
import com.cn.ixrivik.ui.bill.BillListActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.AboutUsActivity;
import com.cn.ixrivik.ui.mypage.ConnectRecordActivity;
import com.cn.ixrivik.ui.mypage.InOutOrderActivity;
import com.cn.ixrivik.ui.mypage.InOutSummarizeActivity;
import com.cn.ixrivik.ui.mypage.MyOrderInActivity;
import com.cn.ixrivik.ui.mypage.MyOrderOutActivity;
import com.cn.ixrivik.ui.mypage.StoreSettingActivity;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.ui.transport.TransportActivity;
import com.cn.ixrivik.ui.vippage.MyVipActivity;
import com.cn.ixrivik.ui.vippage.VipPageActivity;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.cn.ixrivik.ui.xgpush.NotifyDbListActivity;

import java.util.List;

/** My page's menu rows open their screens; the VIP entry follows the VIP state. */
@RunWith(RobolectricTestRunner.class)
public class MypageMenuTest {
    @Rule public StandIn standIn = new StandIn();

    /**
     * Drains before the click and reads a single started intent after it, so each call checks only
     * its own row's screen.
     */
    private static void opens(View row, Class<?> screen) {
        MypageScreens.drain();
        row.performClick();
        assertEquals(screen.getName(), Screens.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirScreensAndVipFollowsTheVipState() {
        MyPageFragment page = MypageScreens.myPage(standIn.server(), "13800000401");
        FragmentMyPage2Binding my = androidx.databinding.DataBindingUtil.getBinding(page.getView());
        View root = my.getRoot();
        opens(MypageScreens.row(root, R.string.title_in_out_order), InOutOrderActivity.class);
        opens(MypageScreens.row(root, R.string.setting_store), StoreSettingActivity.class);
        opens(MypageScreens.row(root, R.string.connect_title), ConnectRecordActivity.class);
        opens(MypageScreens.row(root, R.string.bill_title), BillListActivity.class);
        opens(MypageScreens.row(root, R.string.my_menu_summarize), InOutSummarizeActivity.class);
        opens(MypageScreens.row(root, R.string.mypage_order_out_title), MyOrderOutActivity.class);
        opens(MypageScreens.row(root, R.string.mypage_order_in_title), MyOrderInActivity.class);
        opens(MypageScreens.row(root, R.string.about_us), AboutUsActivity.class);
        // The to-do message view has no title row, so it is reached through its binding field.
        opens(my.dbMessageView, NotifyDbListActivity.class);
        // With no release set on the server, the update row only toasts app_version_update; the
        // second test sets a release to get the offer instead.
        MypageScreens.row(root, R.string.my_menu_update).performClick();
        assertTrue(Screens.waitFor(() -> page.getString(R.string.app_version_update).equals(ShadowToast.getTextOfLatestToast())));

        my.addNewArrivalButton.performClick();
        // The new-arrival dialog is found by tag in the parent fragment manager, and its confirm
        // button is pressed.
        Screens.waitFor(() -> page.getParentFragmentManager().findFragmentByTag("addNewArrivalDialogFragment") != null);
        ((DialogFragment) page.getParentFragmentManager().findFragmentByTag("addNewArrivalDialogFragment")).requireView()
                .findViewById(R.id.home_dialog_confirm).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Confirming copies the transport_connect_wechat text to the clipboard as the first clip
        // item.
        assertEquals(page.getString(R.string.transport_connect_wechat), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Before the VIP change, the row is titled vip_open and leads to VipPageActivity.
        opens(MypageScreens.row(root, R.string.vip_open), VipPageActivity.class);
        // The server marks this user VIP, but the page shows this only after the pause and resume
        // below, whose reload the wait watches for.
        standIn.server().setVip(standIn.server().userIdByPhone("13800000401"), 30);
        MypageScreens.home.pause().resume();
        Screens.waitFor(() -> Boolean.TRUE.equals(my.getUserInfo().getIsVip()));
        // The same menu row is now titled vip_renew and leads to MyVipActivity.
        opens(MypageScreens.row(root, R.string.vip_renew), MyVipActivity.class);
    }

    @Test
    public void aNewerReleaseIsOfferedForDownloadUntilNotNowForTheDay() {
        // The release is set before My page opens, so the silent check made on creation finds it.
        standIn.server().setRelease("9.9.9", "999");
        MyPageFragment page = MypageScreens.myPage(standIn.server(), "13800000403");
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null));    // the silent check on creation
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The offer's message is app_version_new formatted with 9.9.9.
        assertEquals(page.getString(R.string.app_version_new, "9.9.9"), shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DownloadManager downloads = (DownloadManager) page.requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        assertTrue(Screens.waitFor(() -> shadowOf(downloads).getRequestCount() == 1));
        // Exactly one download request is made, to the server's base URL plus download/app.apk.
        assertEquals(standIn.server().baseUrl() + "download/app.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        // Clears the recorded dialogs so the next wait sees only the dialog opened by the update
        // row.
        ShadowDialog.reset();
        MypageScreens.row(page.requireView(), R.string.my_menu_update).performClick();
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Pressing the negative button turns the updateVersion flag off, and the wait polls until
        // it reads false.
        assertTrue(Screens.waitFor(() -> !UserInfo.updateVersion(page.requireContext())));

        ShadowDialog.reset();
        // A fresh home screen replaces the stored one; with the flag off, its My page shows no
        // offer dialog.
        MypageScreens.home = Robolectric.buildActivity(HomeMainActivity.class).setup();
        assertNotNull(MypageScreens.myPage());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void transportOpensOnlyForTheMainStore() {
        Session.signIn(standIn.server(), "13800000402");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The view model is built over a bare FragmentActivity, so navigate is tested without My
        // page's views.
        MyPageViewModel vm = new MyPageViewModelFactory(host).create(MyPageViewModel.class);
        // The signed-in user is on its first store, and navigating starts TransportActivity.
        vm.navigate(MyPageIntentData.ShoeTransport);
        assertEquals(TransportActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());

        StoreService stores = RetrofitClient.getInstance().create(StoreService.class);
        stores.addNewStore("分仓").toBlocking().first();
        List<Store> all = stores.getStoreList().toBlocking().first().getData();
        // The test takes index 1 of the store list as the new store and switches to it; the
        // returned user is saved so that navigate reads the new store.
        BaseResponse<UserInfo> switched = stores.updateStore(all.get(1).getId()).toBlocking().first();
        UserInfo.saveUserInfo(RuntimeEnvironment.getApplication(), switched.getData());
        vm.navigate(MyPageIntentData.ShoeTransport);
        // On that store no screen starts, and a dialog is shown instead.
        assertNull(Screens.awaitStarted());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
