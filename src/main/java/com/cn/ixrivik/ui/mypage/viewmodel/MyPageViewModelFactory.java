package com.cn.ixrivik.ui.mypage.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds MyPageViewModel for ViewModelProvider from the Activity given to this factory (its
 * Application and the Activity itself, which the view model uses to show dialogs and start
 * screens). Any other requested class throws IllegalArgumentException.
 */
public class MyPageViewModelFactory implements ViewModelProvider.Factory {
    private final Activity activity;

    public MyPageViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MyPageViewModel.class)) {
            return (T) new MyPageViewModel(activity.getApplication(), activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
