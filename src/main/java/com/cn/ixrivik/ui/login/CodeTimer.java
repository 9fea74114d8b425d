/*
 * Counts seconds on a Handler loop between ON_START and ON_STOP. startTimer posts a Runnable that
 * increments elapsedSeconds and reposts itself every 1000 ms, and stopTimer removes it.
 */
package com.cn.ixrivik.ui.login;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

public class CodeTimer extends LifecycleRegistry implements LifecycleObserver {
    private Runnable timerTask;
    /**
     * Handler() binds to the Looper of the thread that builds this object, so a CodeTimer must be
     * created on a thread that has one.
     */
    private Handler handler = new Handler();
    private int elapsedSeconds = 0;

    public CodeTimer(@NonNull LifecycleOwner provider) {
        super(provider);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startTimer() {
        timerTask = new Runnable() {
            @Override
            public void run() {
                elapsedSeconds++;
                // Reposting from inside run is what keeps the one-second cycle going.
                handler.postDelayed(timerTask, 1000);
            }
        };
        handler.postDelayed(timerTask, 1000);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopTimer() {
        handler.removeCallbacks(timerTask);
    }
}
