package com.cn.ixrivik.ui.mypage.dialoagfragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.R;

/**
 * A dialog with a title, one input prefilled with a current value, cancel and confirm
 * (custom_input_dialog_layout). Subclasses give the title and input type and act on the text
 * confirmed.
 */
abstract class InputDialogFragment extends DialogFragment {

    private final String initialText;
    protected EditText contentEdit;

    InputDialogFragment(String initialText) {
        this.initialText = initialText;
    }

    protected abstract int getTitleRes();

    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    /** Called with the trimmed text when the user confirms. */
    protected abstract void onConfirmed(String content);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_input_dialog_layout, container, false);
        TextView title = view.findViewById(R.id.title);
        title.setText(getTitleRes());
        contentEdit = view.findViewById(R.id.content);
        contentEdit.setInputType(getInputType());
        if (initialText != null) {
            contentEdit.setText(initialText);
            contentEdit.setSelection(initialText.length());
        }
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.clean_btn).setOnClickListener(v ->
                onConfirmed(contentEdit.getText().toString().trim()));
        return view;
    }
}
