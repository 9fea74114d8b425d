/*
 * Checks what the user can do with their own listings. Before each test, listings() seeds two hall
 * entries of type 0, one with a single size and one with two sizes. MyOrderInActivity keeps one
 * fragment per HallType, and its select-all box and action cards act on the checked items of the
 * current tab. A second test covers MyOrderOutActivity with a type 1 listing. A third drives
 * LongPictureGridActivity: saving with storage permission granted, sharing with WeChat absent, and
 * a share whose dialog must wait while the screen is stopped.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.MypageMyOrderInActivityBinding;
import com.cn.ixrivik.ui.adapter.MyOrderAdapter;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.LongPictureGridActivity;
import com.cn.ixrivik.ui.mypage.MyOrderInActivity;
import com.cn.ixrivik.ui.mypage.MyOrderOutActivity;
import com.cn.ixrivik.databinding.MypageMyOrderOutActivityBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Own listings: shelve down, delete, the long picture saved and shared. */
@RunWith(RobolectricTestRunner.class)
public class MypageListingsTest {
    @Rule public StandIn standIn = new StandIn();

    /**
     * The two shoe numbers keep the seeded listings distinct.
     */
    private static final String WHITE = "NP1001-100", RED = "NP2040-600";

    /**
     * Runs before each test, so every test begins signed in with the same two type 0 listings; the
     * second one passes sizes 40 and 41 as one comma-joined string.
     */
    @Before
    public void listings() {
        UserInfo me = Session.signIn(standIn.server(), "13800000701");
        HallService hall = RetrofitClient.getInstance().create(HallService.class);
        hall.addNewHall(0, "42", WHITE, me.getId()).toBlocking().first();
        hall.addNewHall(0, "40,41", RED, me.getId()).toBlocking().first();
    }

    /**
     * Returns the MyOrderAdapter of the tab fragment whose HallType argument matches and whose
     * view exists; it returns null while that tab is not yet created, and shows then keeps
     * polling.
     */
    private static MyOrderAdapter adapter(MyOrderInActivity activity, int hallType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("HallType", -1) == hallType && f.getView() != null) {
                RecyclerView rv = f.requireView().findViewById(R.id.order_recycler);
                return (MyOrderAdapter) rv.getAdapter();
            }
        }
        return null;
    }

    /**
     * True once that tab's adapter reports exactly n real items within waitFor's limit; passing n
     * as 0 is how removals are confirmed.
     */
    private static boolean shows(MyOrderInActivity activity, int hallType, int n) {
        return Screens.waitFor(() -> adapter(activity, hallType) != null && adapter(activity, hallType).getRealItemCount() == n);
    }

    @Test
    public void listingsMoveDownAndAreDeleted() throws Exception {
        MyOrderInActivity mine = Robolectric.buildActivity(MyOrderInActivity.class).setup().get();
        MypageMyOrderInActivityBinding b = MypageScreens.binding(mine);
        // The first tab checked is the HallType 1 fragment, and it holds both listings from setup.
        assertTrue(shows(mine, 1, 2));

        b.selectAllCheckBox.performClick();
        b.underCard.performClick();
        // Selecting all and tapping the under card empties HallType 1, and the next step finds the
        // same two listings under HallType 0.
        assertTrue(shows(mine, 1, 0));

        b.tabLayout.getTabAt(1).select();
        assertTrue(shows(mine, 0, 2));
        // Draining first means the awaitStarted below reads the long picture intent started by the
        // share card.
        MypageScreens.drain();
        b.shareCard.performClick();
        Intent picture = Screens.awaitStarted();
        assertEquals(LongPictureGridActivity.class.getName(), picture.getComponent().getClassName());

        // Select all is clicked again on the HallType 0 tab before delete; after the delete, that
        // tab must reach zero.
        b.selectAllCheckBox.performClick();
        b.deleteCard.performClick();
        assertTrue(shows(mine, 0, 0));
    }

    @Test
    public void sellListingsAreTakenDown() throws Exception {
        // This is the user listings() signed in, read back from local storage.
        UserInfo me = UserInfo.getUserInfo(RuntimeEnvironment.getApplication());
        // Only this type 1 listing shows on MyOrderOutActivity: the count must be 1 although the
        // two type 0 entries from setup also exist.
        RetrofitClient.getInstance().create(HallService.class).addNewHall(1, "42", WHITE, me.getId()).toBlocking().first();
        MyOrderOutActivity out = Robolectric.buildActivity(MyOrderOutActivity.class).setup().get();
        MypageMyOrderOutActivityBinding b = MypageScreens.binding(out);
        MyOrderAdapter adapter = (MyOrderAdapter) b.recyclerView.getAdapter();
        assertTrue(Screens.waitFor(() -> adapter.getRealItemCount() == 1));

        // The under card first brings up the bottom bar; after select all, the share text there
        // takes the listing down.
        b.underCard.performClick();
        assertEquals(View.VISIBLE, b.bottomLayout.getVisibility());
        b.selectAllCheckBox.performClick();
        b.shareText.performClick();
        assertTrue(Screens.waitFor(() -> adapter.getRealItemCount() == 0));
    }

    @Test
    public void longPictureIsSavedAndSharingWithoutWeChatIsTold() throws Exception {
        // Write permission is granted up front so that saving can reach the success toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LongPictureGridActivity picture = Robolectric.buildActivity(LongPictureGridActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LongPictureGridActivity.class).putExtra("OrderType", 0)).setup().get();
        RecyclerView shoes = picture.findViewById(R.id.recycler_shoe);
        // OrderType 0 selects the type 0 listings, and the wait needs at least two shoes, the two
        // seeded in setup.
        assertTrue(Screens.waitFor(() -> shoes.getAdapter() != null && shoes.getAdapter().getItemCount() >= 2));

        picture.findViewById(R.id.save_btn).performClick();
        // The wait passes only when the latest toast is download_picture_save_success.
        assertTrue(Screens.waitFor(() -> picture.getString(R.string.download_picture_save_success).equals(ShadowToast.getTextOfLatestToast())));

        picture.findViewById(R.id.share_btn).performClick();
        // The share dialog is looked up by its MyOrderDialogFragment tag.
        assertTrue(Screens.waitFor(() -> picture.getSupportFragmentManager().findFragmentByTag("MyOrderDialogFragment") != null));
        View share = ((DialogFragment) picture.getSupportFragmentManager().findFragmentByTag("MyOrderDialogFragment")).requireView();
        // WeChat is not installed here, so the WeChat button only toasts app_uninstall_wechat.
        share.findViewById(R.id.wx_btn).performClick();
        assertEquals(picture.getString(R.string.app_uninstall_wechat), ShadowToast.getTextOfLatestToast());

        // Share, then leave the screen before the picture is made: it is shown on coming back.
        ActivityController<LongPictureGridActivity> leaving = Robolectric.buildActivity(LongPictureGridActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LongPictureGridActivity.class).putExtra("OrderType", 0)).setup();
        leaving.get().findViewById(R.id.share_btn).performClick();
        // The screen is paused and stopped right after the share tap, so the picture work ends
        // while it is stopped.
        leaving.pause().stop();
        // The real sleep gives that work time to finish; idling the main looper then runs whatever
        // it posted.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        // While the screen is stopped, no share dialog is added, even after the work has finished.
        assertNull(leaving.get().getSupportFragmentManager().findFragmentByTag("MyOrderDialogFragment"));
        leaving.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After restart and resume, the share dialog that was held back is now attached.
        assertNotNull(leaving.get().getSupportFragmentManager().findFragmentByTag("MyOrderDialogFragment"));
    }
}
