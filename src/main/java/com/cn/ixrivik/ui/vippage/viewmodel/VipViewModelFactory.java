/*
 * Lets ViewModelProvider build VipViewModel, whose constructor needs an Activity instead of the
 * no-argument form. The factory keeps the activity and passes it to each model it creates.
 */
package com.cn.ixrivik.ui.vippage.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class VipViewModelFactory implements ViewModelProvider.Factory {
    private Activity activity;

    public VipViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts VipViewModel or any of its supertypes being requested. The cast to T below is
        // unchecked but matches that check.
        if (modelClass.isAssignableFrom(VipViewModel.class)) {
            return (T) new VipViewModel(activity);
        }
        // Any other model class is rejected instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
