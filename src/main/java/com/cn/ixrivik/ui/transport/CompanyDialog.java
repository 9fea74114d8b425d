/*
 * Picks the carrier of a booked package (DatingActivity). The chosen name goes to the activity's
 * TransportViewModel.getSelectedCompany(), which DatingActivity writes into its company field.
 */
package com.cn.ixrivik.ui.transport;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.transport.viewmodel.TransportViewModel;
import com.cn.ixrivik.ui.transport.viewmodel.TransportViewModelFactory;

/**
 * Keeps no fields of its own; the choice travels only through the activity's TransportViewModel.
 */
public class CompanyDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // The rows shown and the values stored are the same strings, so the tapped index maps
        // straight back to a name; for example, tapping the third row stores companies[2].
        String[] companies = getResources().getStringArray(R.array.transport_company_list);
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.transport_package_dating_company_hint)
                .setItems(companies, (dialog, which) -> {
                    // Scoped to the activity rather than this fragment, so it is the same instance
                    // the hosting activity observes; if that instance already exists, the factory
                    // is not used.
                    TransportViewModel viewModel = ViewModelProviders
                            .of(activity, new TransportViewModelFactory(activity))
                            .get(TransportViewModel.class);
                    // setValue is allowed here because item clicks run on the main thread.
                    viewModel.getSelectedCompany().setValue(companies[which]);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
