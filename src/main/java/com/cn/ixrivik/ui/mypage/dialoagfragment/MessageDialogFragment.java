/*
 * onCreateView inflates the layout, then asks the subclass for the title, message and action text.
 * Tapping the action calls onConfirm and cancel dismisses. The base class never dismisses after
 * onConfirm, so each subclass must close the dialog itself.
 */
package com.cn.ixrivik.ui.mypage.dialoagfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.R;

/**
 * A dialog with a title, a message, cancel and one action (home_message_dialog). Subclasses give
 * the texts and the action.
 */
abstract class MessageDialogFragment extends DialogFragment {

    protected abstract int getTitleRes();

    /**
     * Called from onCreateView while the fragment is attached, so getString works here. Returning
     * a CharSequence allows styled text.
     */
    protected abstract CharSequence getContent();

    protected abstract int getConfirmRes();

    /**
     * Runs on the action tap; the dialog stays open unless the override dismisses it.
     */
    protected abstract void onConfirm();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_message_dialog, container, false);
        ((TextView) view.findViewById(R.id.home_dialog_title)).setText(getTitleRes());
        ((TextView) view.findViewById(R.id.home_dialog_content)).setText(getContent());
        TextView confirm = view.findViewById(R.id.home_dialog_confirm);
        confirm.setText(getConfirmRes());
        confirm.setOnClickListener(v -> onConfirm());
        view.findViewById(R.id.home_dialog_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
