/*
 * Lets ViewModelProvider build a StoreViewModel, which needs an Activity in its constructor.
 */
package com.cn.ixrivik.ui.warehouse.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class StoreViewModelFactory implements ViewModelProvider.Factory {

    private Activity activity;

    public StoreViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts StoreViewModel or any supertype such as ViewModel itself; every
        // other class, ShelveViewModel included, throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(StoreViewModel.class)) {
            return (T) new StoreViewModel(activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
