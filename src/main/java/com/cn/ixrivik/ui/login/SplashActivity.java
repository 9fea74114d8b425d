/*
 * Shows a three-page swipeable guide built from drawables. When the last page is selected it waits
 * two seconds with a progress bar visible, then routes by saved login state. Page changes drive a
 * single Handler: reaching the last page posts a JumpRunnable, and leaving it removes the pending
 * one. The static accessors hand out the private fields and jumpToNext to callers holding the
 * activity.
 */
package com.cn.ixrivik.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;

public class SplashActivity extends AppCompatActivity {

    private ViewPager2 viewPager;
    private GuidePagerAdapter adapter;
    /**
     * The page count and the last-page index both come from this array, so adding an image extends
     * the guide and moves the trigger page.
     */
    private static int[] pageImages = {R.drawable.page_1,R.drawable.page_2,R.drawable.page_3};
    private ProgressBar progressBar;
    /**
     * Created while the activity is constructed, so posted jumps run on the main thread.
     */
    private  Handler handler = new Handler();
    private JumpRunnable jumpTask;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化页面布局
        setContentView(R.layout.activity_splash);
        viewPager = findViewById(R.id.guide_ViewPager);
        progressBar = findViewById(R.id.intent_activity);
        adapter = new GuidePagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With 3 images the trigger is position 2. Any other position hides the bar and
                // removes the pending jump, so swiping back within 2000 ms stops the move.
                if (position == pageImages.length-1){
                    progressBar.setVisibility(View.VISIBLE);
                    jumpTask = new JumpRunnable();
                    handler.postDelayed(jumpTask,2000);
                }else{
                    progressBar.setVisibility(View.GONE);
                    if(jumpTask != null) handler.removeCallbacks(jumpTask);

                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        if (jumpTask != null) handler.removeCallbacks(jumpTask);
        super.onDestroy();
    }

    private void jumpToNext() {
        // A missing login state reads as false and leads to LoginActivity. Logged-in users whose
        // info is not complete go to ImproveInfoActivity with login_type set to true, and everyone
        // else goes to HomeMainActivity. The splash finishes in every case.
        boolean loggedIn = getSharedPreferences(getString(R.string.shared_preferences),
                Context.MODE_PRIVATE).getBoolean(getString(R.string.shared_login_state),false);
        if (!loggedIn) {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        } else if (!UserInfo.checkImproved(SplashActivity.this)) {
            Intent improveInfoIntent = new Intent(SplashActivity.this, ImproveInfoActivity.class);
            improveInfoIntent.putExtra(getString(R.string.login_type), true);
            startActivity(improveInfoIntent);
        } else {
            startActivity(new Intent(SplashActivity.this, HomeMainActivity.class));
        }
        finish();
    }

    public static int[] getPageImages() {
        return pageImages;
    }

    public static ProgressBar getProgressBar(SplashActivity splashActivity) {
        return splashActivity.progressBar;
    }

    public static JumpRunnable getJumpTask(SplashActivity splashActivity) {
        return splashActivity.jumpTask;
    }

    public static JumpRunnable setJumpTask(SplashActivity splashActivity, JumpRunnable jumpRunnable) {
        splashActivity.jumpTask= jumpRunnable;
        return jumpRunnable;
    }

    public static Handler getHandler(SplashActivity splashActivity) {
        return splashActivity.handler;
    }

    public static void jumpToNext(SplashActivity splashActivity) {
        splashActivity.jumpToNext();
    }

    public class GuidePagerAdapter extends FragmentStateAdapter {
        public GuidePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }



        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page gets a fresh SplashFragment made from the image at its position; positions
            // run from 0 to pageImages.length minus 1.
            return SplashFragment.newInstance(pageImages[position]);
        }

        @Override
        public int getItemCount() {
            return pageImages.length;
        }
    }

    /**
     * Holds no state of its own; each instance just calls the outer jumpToNext. The jumpTask field
     * keeps the latest instance so it can be removed from the handler.
     */
    public class JumpRunnable implements Runnable { @Override public void run() { jumpToNext(); } }

}
