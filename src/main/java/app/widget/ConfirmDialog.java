/*
 * The app's confirmation dialog: a title (which may be hidden), a text and up to two buttons, each
 * given a label and a click listener. setColor tints the positive button.
 */
package app.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

public class ConfirmDialog {

    /**
     * Text and buttons go straight into the wrapped AlertDialog.Builder as they are set. The
     * title, its visibility and the tint wait in fields until create(), so those setters may be
     * called in any order before it.
     */
    public static class Builder {
        private final Context context;
        private final AlertDialog.Builder builder;
        private CharSequence title;
        /**
         * Kept apart from the title so setTitleVisibility can hide a title that was set earlier or
         * later. create() copies the title into the dialog only when this is true and a title
         * exists.
         */
        private boolean titleVisible = true;
        /**
         * Zero means no tint, and create() then adds no show listener. Any non-zero value is
         * resolved with ContextCompat.getColor when the dialog shows, so it must be a colour
         * resource id, not a colour.
         */
        private int colorRes = 0;

        public Builder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleRes) {
            return setTitle(context.getString(titleRes));
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleVisibility(int visibility) {
            // View.VISIBLE keeps the title, and any other value, INVISIBLE or GONE, drops it
            // altogether. No empty title row is left in its place.
            titleVisible = visibility == View.VISIBLE;
            return this;
        }

        public Builder setContentText(String text) {
            // Each call replaces the message. setMessage below is another name for this same step.
            builder.setMessage(text);
            return this;
        }

        public Builder setMessage(String text) {
            return setContentText(text);
        }

        /** Colour (resource) of the positive button's text. */
        public Builder setColor(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(textRes), listener);
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(textRes), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog create() {
            // A visible but never-set title leaves the dialog without a title row, since nothing
            // is passed to the builder.
            if (titleVisible && title != null) {
                builder.setTitle(title);
            }
            final AlertDialog dialog = builder.create();
            if (colorRes != 0) {
                // The positive Button exists only once the dialog is shown, so the tint is applied
                // in an OnShowListener. A show listener set later on the returned dialog replaces
                // this one, and the tint is then lost.
                dialog.setOnShowListener(d -> {
                    Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    // getButton gives null when no positive button was set, and in that case
                    // nothing is tinted.
                    if (positive != null) {
                        positive.setTextColor(ContextCompat.getColor(context, colorRes));
                    }
                });
            }
            return dialog;
        }
    }
}
