/*
 * Binds a Track and a list position to one row's date, time and message text views and to a
 * separator view's background. Each setter records its change as a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the instance lock, then
 * updates only the views that depend on them. Row 0 shows the track's values as text, other rows
 * show a shared placeholder string, and every row gets the track's values as hints.
 */
package com.cn.ixrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;

public class TransportTrackItemBindingImpl extends TransportTrackItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView msgText;

    /**
     * Bits: 0x1 track changed, 0x2 position changed, 0x4 full refresh. The constructor's
     * invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // track_img has no binding tag, so its id reaches slot 5 of the six-slot bindings array
        // through this map; slots 0 to 4 come from tagged views.
        sViewsWithIds.put(R.id.track_img, 5);
    }


    public TransportTrackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransportTrackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: 1 date text, 2 time text, 5
        // image, 3 line view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgText = (android.widget.TextView) bindings[4];
        this.msgText.setTag(null);
        this.line.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 satisfies all three masks in
                // executeBindings (0x5, 0x7, 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 sets the track and 37 the position; any other id returns false. For 37 the value
        // must be a non-null Integer, because unboxing null for setPosition(int) throws
        // NullPointerException.
        if (20 == variableId) {
            setTrack((com.cn.ixrivik.ui.transport.bean.Track) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrack(@Nullable com.cn.ixrivik.ui.transport.bean.Track Track) {
        this.mTrack = Track;
        synchronized(this) {
            // Bit 0x1 re-reads the track for hints and texts, but leaves the line background alone
            // because that depends only on the position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x2 recomputes texts and the line background; hints stay as they are because
            // they depend only on the track.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trackMsg = null;
        java.lang.String trackDate = null;
        java.lang.String trackTime = null;
        com.cn.ixrivik.ui.transport.bean.Track track = mTrack;
        int position = mPosition;

        boolean firstPosition = false;
        int lineBackgroundColor = 0;
        java.lang.String trackTimeText = null;
        java.lang.String trackMsgText = null;
        java.lang.String trackDateText = null;

        // With a null track the three strings stay null, so the hints below are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (track != null) {
                    // read track.msg
                    trackMsg = track.getMsg();
                    // read track.date
                    trackDate = track.getDate();
                    // read track.time
                    trackTime = track.getTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // only the first entry shows the track values as text; the others leave it empty, so their hints show the values
            firstPosition = position == 0;
            if (firstPosition) {
                    // On row 0 these bits make the next block read msg, date and time for the
                    // texts even when only the position changed. Example: setPosition(0) alone
                    // gives 0x2, so the 0x5 check fails; 0x10|0x40|0x400 are then added, 0x450
                    // matches, and all three values are read.
                    dirtyFlags |= 0x10L|0x40L|0x400L;
            }
            else {
                    dirtyFlags |= 0x8L|0x20L|0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (firstPosition) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // Example: position 0 gets black_text and position 4 gets colorPrimaryBackground. A
            // track-only change (0x1) skips this step and keeps the old color.
            if ((dirtyFlags & 0x6L) != 0) {
                if (firstPosition) {
                    lineBackgroundColor = getColorFromResource(line, R.color.black_text);
                } else {
                    lineBackgroundColor = getColorFromResource(line, R.color.colorPrimaryBackground);
                }
            }
        }
        if ((dirtyFlags & 0x450L) != 0) {
            if ((dirtyFlags & 0x40L) != 0 && track != null) {
                // read track.msg
                trackMsg = track.getMsg();
            }
            if ((dirtyFlags & 0x400L) != 0 && track != null) {
                // read track.date
                trackDate = track.getDate();
            }
            if ((dirtyFlags & 0x10L) != 0 && track != null) {
                // read track.time
                trackTime = track.getTime();
            }
        }
        // Example: position 2 takes the transport_track_holder string for all three texts whatever
        // the track holds. Position 0 takes the track's time, msg and date, or null when the track
        // is null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (firstPosition) {
                    trackTimeText = trackTime;
                } else {
                    trackTimeText = secondaryText.getResources().getString(R.string.transport_track_holder);
                }
                if (firstPosition) {
                    trackMsgText = trackMsg;
                } else {
                    trackMsgText = msgText.getResources().getString(R.string.transport_track_holder);
                }
                if (firstPosition) {
                    trackDateText = trackDate;
                } else {
                    trackDateText = primaryText.getResources().getString(R.string.transport_track_holder);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            primaryText.setHint(trackDate);
            secondaryText.setHint(trackTime);
            msgText.setHint(trackMsg);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, trackDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, trackTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgText, trackMsgText);
        }
        // convertColorToDrawable wraps the color int in a drawable before it is set as the
        // background.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(lineBackgroundColor));
        }
    }
}
