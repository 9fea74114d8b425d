/*
 * Builds LoginViewModel with the Activity it was given, since ViewModelProvider's default factory
 * cannot pass that argument.
 */
package com.cn.ixrivik.ui.login.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LoginViewModelFactory implements ViewModelProvider.Factory {
    private Activity activity;

    public LoginViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts LoginViewModel or any supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(activity);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
