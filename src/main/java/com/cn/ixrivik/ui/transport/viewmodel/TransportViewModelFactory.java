/*
 * Supplies the Activity argument that TransportViewModel's constructor needs, which
 * ViewModelProvider's default factory cannot provide.
 */
package com.cn.ixrivik.ui.transport.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class TransportViewModelFactory implements ViewModelProvider.Factory {
    private Activity activity;

    public TransportViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for TransportViewModel itself and for any of its supertypes, such as ViewModel. Any
        // other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(TransportViewModel.class)) {
            return (T) new TransportViewModel(activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
