/*
 * Checks the profile flow for a single phone number. openProfile opens My page as that user, waits
 * for the name, checks that the default name is a fixed prefix plus the server's id, and taps the
 * head image to reach UserInfoActivity; every test but the last starts there. Name and WeChat id
 * edits go through their own screens and must be stored both locally and on the server, and going
 * back from the name editor sends a Refresh intent to the already open profile. Logout returns to
 * the login screen, including after the home screen has been recreated.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentEditNickNameBinding;
import com.cn.ixrivik.databinding.FragmentEditWechatBinding;
import com.cn.ixrivik.databinding.FragmentMyPage2Binding;
import com.cn.ixrivik.databinding.MypageUserInfoActivityBinding;
import com.cn.ixrivik.ui.MyPageFragment;
import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.LoginService;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.EditNickNameActivity;
import com.cn.ixrivik.ui.mypage.EditWeChatActivity;
import com.cn.ixrivik.ui.mypage.UserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Profile: My page and the profile screen show the user; name and WeChat id edits; logout. */
@RunWith(RobolectricTestRunner.class)
public class MypageProfileTest {
    @Rule public StandIn standIn = new StandIn();

    /**
     * Every test signs this same phone in afresh through myPage.
     */
    private static final String PHONE = "13800000101";

    /**
     * The wait is needed because the name text fills in only after the user data loads; until then
     * the length check keeps polling.
     */
    private UserInfoActivity openProfile() throws Exception {
        MyPageFragment page = MypageScreens.myPage(standIn.server(), PHONE);
        FragmentMyPage2Binding my = androidx.databinding.DataBindingUtil.getBinding(page.getView());
        Screens.waitFor(() -> my.userNameText.getText().length() > 0);
        assertEquals("用户" + standIn.server().userIdByPhone(PHONE), my.userNameText.getText().toString());
        assertTrue(my.userIdText.getText().toString().contains(standIn.server().userIdByPhone(PHONE)));
        my.headImage.performClick();
        return (UserInfoActivity) MypageScreens.next();
    }

    @Test
    public void myPageAndProfileShowTheUser() throws Exception {
        UserInfoActivity profile = openProfile();
        MypageUserInfoActivityBinding b = MypageScreens.binding(profile);
        assertEquals("用户" + standIn.server().userIdByPhone(PHONE), b.nameText.getText().toString());
        assertTrue(MypageScreens.text(b.getRoot()).contains(PHONE + "\n"));
    }

    @Test
    public void nameAndWeChatIdAreSavedOnServerAndLocally() throws Exception {
        UserInfoActivity profile = openProfile();
        MypageUserInfoActivityBinding b = MypageScreens.binding(profile);

        MypageScreens.row(b.getRoot(), R.string.nick_name).performClick();
        EditNickNameActivity editName = (EditNickNameActivity) MypageScreens.next();
        FragmentEditNickNameBinding nb = MypageScreens.binding(editName);
        nb.nickNameInput.setText("鞋王");
        editName.findViewById(R.id.right_btn).performClick();
        assertTrue(Screens.waitFor(() -> nb.editSucceed.getVisibility() == View.VISIBLE));
        // Going back from the editor starts UserInfoActivity with Refresh set to true.
        editName.onBackPressed();
        Intent back = Screens.awaitStarted();
        assertEquals(UserInfoActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("Refresh", false));
        // That intent reaches the profile already open, the same instance, which then loads and
        // shows the new name.
        assertSame(profile, Screens.start(back));                    // the open profile, refreshed
        assertTrue(Screens.waitFor(() -> "鞋王".equals(b.nameText.getText().toString())));

        MypageScreens.row(b.getRoot(), R.string.wechat).performClick();
        EditWeChatActivity editWx = (EditWeChatActivity) MypageScreens.next();
        FragmentEditWechatBinding wb = MypageScreens.binding(editWx);
        wb.wechatInput.setText("shoe_king");
        editWx.findViewById(R.id.right_btn).performClick();
        assertTrue(Screens.waitFor(() -> wb.editSucceed.getVisibility() == View.VISIBLE));

        // The local copy and the server's copy must both hold the new name and the new WeChat id.
        UserInfo local = UserInfo.getUserInfo(RuntimeEnvironment.getApplication());
        assertEquals("鞋王", local.getUserName());
        assertEquals("shoe_king", local.getWxNum());
        UserInfo onServer = RetrofitClient.getInstance().create(LoginService.class).userInfo()
                .toBlocking().first().getData();
        assertEquals("鞋王", onServer.getUserName());
        assertEquals("shoe_king", onServer.getWxNum());
    }

    @Test
    public void emptyOrUnchangedNameIsNotSent() throws Exception {
        UserInfoActivity profile = openProfile();
        MypageScreens.row(((MypageUserInfoActivityBinding) MypageScreens.binding(profile)).getRoot(), R.string.nick_name).performClick();
        EditNickNameActivity editName = (EditNickNameActivity) MypageScreens.next();
        FragmentEditNickNameBinding nb = MypageScreens.binding(editName);
        // Input of only spaces counts as empty: it gets the mypage_nickname_edit_wrong field error
        // and is not sent.
        nb.nickNameInput.setText("  ");
        editName.findViewById(R.id.right_btn).performClick();
        assertEquals(editName.getString(R.string.mypage_nickname_edit_wrong), nb.nickNameInput.getError().toString());
        // Entering the current default name unchanged must not count as a successful edit.
        nb.nickNameInput.setText("用户" + standIn.server().userIdByPhone(PHONE));
        editName.findViewById(R.id.right_btn).performClick();
        // The wait that is always false lets pending work run for its full time before the check.
        Screens.waitFor(() -> false);
        assertFalse(nb.editSucceed.getVisibility() == View.VISIBLE);
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        UserInfoActivity profile = openProfile();
        ((MypageUserInfoActivityBinding) MypageScreens.binding(profile)).logoutButton.performClick();
        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        assertTrue(profile.isFinishing());
        // Logout also clears the stored login state.
        assertFalse(UserInfo.getLoginState(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void logoutAfterTheHomeScreenTurnedClosesIt() throws Exception {
        MypageScreens.myPage(standIn.server(), PHONE);
        MypageScreens.home.recreate();                               // turned on My page
        // After the recreate, the page is fetched again, because the earlier reference belonged to
        // the old activity.
        MyPageFragment page = MypageScreens.myPage();
        FragmentMyPage2Binding my = androidx.databinding.DataBindingUtil.getBinding(page.getView());
        Screens.waitFor(() -> my.userNameText.getText().length() > 0);
        my.headImage.performClick();
        UserInfoActivity profile = (UserInfoActivity) MypageScreens.next();
        ((MypageUserInfoActivityBinding) MypageScreens.binding(profile)).logoutButton.performClick();
        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        assertTrue("the home screen stays open behind login", MypageScreens.home.get().isFinishing());
    }
}
