/*
 * Shows a paged list of hall users as selectable cards. While the paging state is set and not
 * LOADED, one extra row at the end shows that state. Paging diffs match users by user id and count
 * them as changed when their size value differs; the new user is passed to the payload bind in a
 * Bundle. One selection is kept in selectedPosition, which starts on row 0, with -1 meaning none.
 * Binding paints the selected card's stroke and records selectedUser, and taps move or clear the
 * selection and refresh the affected rows. Each tap tells the SelectionListener whether nothing is
 * now selected, and tapping a head image opens the user's detail screen with the current hall
 * type.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.HallPeopleListItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.hall.HallPeopleInfoActivity;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import com.cn.ixrivik.ui.hall.listener.SelectionListener;

import app.util.DensityUtil;

public class HallPeopleAdapter extends PagingDataAdapter<HallUser, RecyclerView.ViewHolder> {
    private RequestManager imageLoader;
    private NetworkState networkState;
    private Function0<Unit> emptyAction;
    private Context context;
    private int selectedTextColor;
    private int blackTextColor;
    private int backgroundColor;
    /**
     * Starts at 0, so the first user is selected before any tap; -1 means nothing is selected.
     */
    private int selectedPosition = 0;
    /**
     * Set only while binding the row at selectedPosition and cleared on deselect, so after a tap
     * it lags the newly chosen row until that row is rebound.
     */
    private HallUser selectedUser;
    /**
     * Sent to the detail screen as the HallType extra.
     */
    private int hallType;
    private SelectionListener listener;

    private static DiffUtil.ItemCallback<HallUser> diffCallback = new DiffUtil.ItemCallback<HallUser>() {
        @Override
        public boolean areItemsTheSame(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
            // Identity is the user id, so a user whose other fields change still keeps its row.
            return oldItem.getUserId().equals(newItem.getUserId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
            // Only the size value decides whether a matching user counts as changed; all other
            // fields are ignored by the diff.
            return oldItem.getSizeO().equals(newItem.getSizeO());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
            // The payload carries the whole new user, which the three-argument bind reads back
            // under the newHallUser key.
            Bundle diffBundle = new Bundle();
            diffBundle.putParcelable("newHallUser", newItem);
            return diffBundle;
        }
    };

    public HallPeopleAdapter(Context context) {
        super(diffCallback);
        this.context = context;
        this.imageLoader = Glide.with(context);
        // Runs when the state row's action fires; it reads networkState at that moment, opens
        // warehouse search only for the WareHouse empty type, and returns null as the Unit result.
        this.emptyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse) {
                    Intent intent = new Intent(context, WhSearchActivity.class);
                    context.startActivity(intent);
                }
                return null;
            }
        };
        this.selectedTextColor = ContextCompat.getColor(context, R.color.text_turmeric);
        this.blackTextColor = ContextCompat.getColor(context, R.color.black_text);
        // The stroke uses blackTextColor for the selected card and the page background colour
        // otherwise, so unselected cards show no visible border.
        this.backgroundColor = ContextCompat.getColor(context, R.color.colorPrimaryBackground);
    }

    /**
     * Any non-null state other than LOADED shows the extra row, so null and LOADED both hide it.
     */
    private boolean isNetworkStateShown() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLOADED());
    }

    @Override
    public int getItemCount() {
        // Example: 10 loaded users and a LOADING state give 11 rows, the last being the state row.
        return super.getItemCount() + (isNetworkStateShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 2: network state row, 3: user row
        if (isNetworkStateShown() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public HallUser getSelectedUser() {
        return selectedUser;
    }

    public void setHallType(int hallType) {
        this.hallType = hallType;
    }

    /**
     * Changes the selection index without notifying the adapter, so the caller must refresh rows
     * itself; the listener receives true when the new index is -1.
     */
    public void updateSelectedPosition(int newPosition) {
        this.selectedPosition = newPosition;
        if (listener != null) {
            listener.onSelectionChanged(newPosition == -1);
        }
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = this.networkState;
        boolean previousExtraRow = isNetworkStateShown();
        this.networkState = newNetworkState;
        boolean hasExtraRow = isNetworkStateShown();
        // The state row sits at index super.getItemCount(), just after the last user, so its
        // insertion or removal is reported there: with 10 users, moving from null to LOADING
        // inserts at 10. If the row stays visible but the state changes, only that last row is
        // rebound.
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (hasExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HallPeopleViewHolder) {
            String positionInfo = "position = " + position + " lastPosition = " + selectedPosition;
            HallPeopleViewHolder hallPeopleViewHolder = (HallPeopleViewHolder) holder;
            // The selected flag is written onto the paged item itself as well as onto the binding.
            getItem(position).setSelected(position == selectedPosition);
            HallUser user = getItem(position);
            hallPeopleViewHolder.getBinding().setUser(user);
            imageLoader.load(getItem(position).getUserImg())
                    .apply(RequestOptions.circleCropTransform())
                    .into(hallPeopleViewHolder.getBinding().headImage);
            // mutate() gives this row its own copy of the background, so changing its stroke does
            // not alter other cards that share the drawable; the cast requires root_layout's
            // background to be a GradientDrawable.
            GradientDrawable gd = (GradientDrawable) hallPeopleViewHolder.rootLayout.getBackground().mutate();
            if (position == selectedPosition) {
                selectedUser = user;
                gd.setStroke(DensityUtil.dp2px(context, 1), blackTextColor);
            } else {
                gd.setStroke(DensityUtil.dp2px(context, 1), backgroundColor);
            }
            hallPeopleViewHolder.rootLayout.setBackground(gd);
            hallPeopleViewHolder.getBinding().setSelected(position == selectedPosition);
            hallPeopleViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind, because
                    // rows can move after binding. Example: with row 2 selected, tapping row 5
                    // rebinds row 2, selects row 5, rebinds it and reports false; tapping row 5
                    // again sets -1, clears selectedUser and reports true.
                    if (selectedPosition == holder.getBindingAdapterPosition()) {
                        //cancel selected
                        selectedPosition = -1;
                        selectedUser = null;
                    } else {
                        if (selectedPosition != -1) {
                            notifyItemChanged(selectedPosition);  //cancel before selected item
                        }
                        selectedPosition = holder.getBindingAdapterPosition();
                    }
                    notifyItemChanged(holder.getBindingAdapterPosition());   ///selected item
                    if (listener != null) {
                        listener.onSelectionChanged(selectedPosition == -1);
                    }
                }
            });
            hallPeopleViewHolder.getBinding().headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String hallTypeText = "" + hallType;
                    Intent intent = new Intent(context, HallPeopleInfoActivity.class);
                    intent.putExtra("HallType", hallType);
                    Bundle bundle = new Bundle();
                    // The user is looked up at click time, so the detail screen gets the item now
                    // at this holder's position.
                    bundle.putParcelable("UserInfo", getItem(holder.getBindingAdapterPosition()));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkStateItemViewHolder = (NetworkStateItemViewHolder) holder;
            networkStateItemViewHolder.bindTo(networkState);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Type 2 holders get emptyAction for their action; a type other than 2 or 3 leaves the
        // result null.
        if (viewType == 2) {
            viewHolder = NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        }

        if ((viewType == 3)) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            HallPeopleListItemBinding hallPeopleListItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),         //from
                    R.layout.hall_people_list_item,                  //layout
                      parent,
                    false
            );
            viewHolder = new HallPeopleViewHolder(hallPeopleListItemBinding);
        }

        return viewHolder;
    }

    public class HallPeopleViewHolder extends RecyclerView.ViewHolder {

        private HallPeopleListItemBinding binding;

        public final RelativeLayout rootLayout;

        public HallPeopleViewHolder(@NonNull HallPeopleListItemBinding itemBinding) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;
            // root_layout carries the card background whose stroke marks the selection.
            rootLayout = itemBinding.getRoot().findViewById(R.id.root_layout);
        }

        public HallPeopleListItemBinding getBinding() {
            return binding;
        }

    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
        // A new listener is told at once that a selection exists unless selectedPosition is -1, so
        // it starts in step with the default selection of row 0.
        if (selectedPosition != -1) {
            listener.onSelectionChanged(false);
        }
    }

    /**
     * Applies a diff payload by rebinding only the user and its selection state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView.Adapter's base version calls the two-argument bind, so the full bind runs
        // on every call, and a second time when there are no payloads.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, as the Bundle built by getChangePayload; this path
            // updates the binding only and leaves the stroke and selectedUser as they were.
            Bundle diffBundle = (Bundle) payloads.get(0);
            HallUser newUser = diffBundle.getParcelable("newHallUser");
            if (newUser == null) {
                return;
            }
            if (holder instanceof HallPeopleViewHolder) {
                HallPeopleViewHolder hallPeopleViewHolder = (HallPeopleViewHolder) holder;
                hallPeopleViewHolder.getBinding().setUser(newUser);
                hallPeopleViewHolder.getBinding().setSelected(selectedPosition == position);
            }
        }
    }
}
