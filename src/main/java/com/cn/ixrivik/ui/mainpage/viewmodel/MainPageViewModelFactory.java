/*
 * Builds both main-page view models with the Activity passed at construction. The Application
 * comes from ShoesApplication.instance rather than from the provider.
 */
package com.cn.ixrivik.ui.mainpage.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.ShoesApplication;

public class MainPageViewModelFactory implements ViewModelProvider.Factory {
    private Activity activity;

    public MainPageViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is tested on the requested class. A request for MainPageViewModel or
        // any of its supertypes, such as ViewModel.class, therefore yields a MainPageViewModel,
        // and only unrelated classes reach the exception.
        if (modelClass.isAssignableFrom(MainPageViewModel.class)) {
            return (T) new MainPageViewModel(ShoesApplication.instance, activity);
        }else if(modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
