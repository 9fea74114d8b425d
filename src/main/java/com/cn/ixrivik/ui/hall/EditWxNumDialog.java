/*
 * Shows a small dialog with two actions: cancel only closes it, and the other button opens
 * EditWeChatActivity and then closes it.
 */
package com.cn.ixrivik.ui.hall;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.EditWeChatActivity;

public class EditWxNumDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate so that it is in place before the dialog window is built:
        // no title bar, in the Holo light min-width theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_wxnum_dialog, container, false);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.clean_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the button's context, and the dialog is dismissed
                // right after the launch.
                Intent intent = new Intent(v.getContext(), EditWeChatActivity.class);
                v.getContext().startActivity(intent);
                dismiss();
            }
        });
        return view;
    }
}
