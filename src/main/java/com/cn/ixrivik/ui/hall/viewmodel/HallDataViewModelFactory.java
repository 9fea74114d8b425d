/*
 * Builds HallDataViewModel for ViewModelProvider from ShoesApplication.instance and the Activity
 * given to this factory. Any other requested class throws IllegalArgumentException.
 */
package com.cn.ixrivik.ui.hall.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.ShoesApplication;

public class HallDataViewModelFactory implements ViewModelProvider.Factory {
    private Activity activity;

    public HallDataViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check also accepts a request for any supertype of HallDataViewModel.
        if (modelClass.isAssignableFrom(HallDataViewModel.class)) {
            return (T) new HallDataViewModel(ShoesApplication.instance, activity);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

    }
}
