package com.cn.ixrivik.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that tells a callback when the user pastes into it (context menu "paste"), so a
 * row of one-character code boxes can spread the clipboard text over all boxes.
 */
public class PasteEditText extends AppCompatEditText {

    public interface PasteCallback {
        void onPaste(View v);
    }

    private PasteCallback pasteCallback;

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteCallback(PasteCallback pasteCallback) {
        this.pasteCallback = pasteCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            if (pasteCallback != null) {
                pasteCallback.onPaste(this);
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
