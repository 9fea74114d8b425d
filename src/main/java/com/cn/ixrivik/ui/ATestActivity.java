/*
 * Shows a layout holding a PullDownDumperLayout and ends each pull-to-refresh five seconds later,
 * posting the end through a Handler created with the activity; destroying the activity drops any
 * end still waiting.
 */
package com.cn.ixrivik.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.cn.ixrivik.R;
import com.cn.ixrivik.views.PullDownDumperLayout;

public class ATestActivity extends AppCompatActivity {

    private Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_test_layout);


        PullDownDumperLayout pullDownDumper = findViewById(R.id.PullDownDumper);
        pullDownDumper.setPullToRefreshListener(new PullDownDumperLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Each refresh posts its own 5000 ms Runnable, so repeated pulls queue several
                // finishRefresh calls.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        pullDownDumper.finishRefresh();
                    }
                }, 5000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every callback and message this handler holds, including pending
        // finishRefresh runnables.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
