/*
 * Lists hall users from a PagedList in a RecyclerView, with a footer row for load status and one
 * highlighted user. Each user row binds the HallUser, shows the city or a placeholder, picks a VIP
 * badge for non-merchants, loads a circle-cropped avatar with Glide and draws a border coloured by
 * whether it is selected. Tapping a row toggles the selection and reports through
 * SelectionListener whether nothing is selected. Tapping the avatar opens HallPeopleInfoActivity
 * with the user and hallType. selectedUser is filled in only when the selected row is bound, so it
 * lags a selection change until that row is redrawn.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.HallPeopleItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.hall.HallPeopleInfoActivity;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.cn.ixrivik.ui.hall.listener.SelectionListener;

import app.util.DensityUtil;

public class PeopleListAdapter extends PagedListAdapter<HallUser, RecyclerView.ViewHolder> {

    /**
     * Null or Loaded means there is no footer row; any other state adds one row after the users.
     */
    private NetworkState networkState;

    /**
     * Starts at 0, so the first row is highlighted by default; -1 means no row is selected.
     */
    private int selectedPosition = 0;
    /**
     * Set while binding the selected row and cleared on deselect; it stays null until that row has
     * been bound.
     */
    private HallUser selectedUser;
    /**
     * Passed on unchanged as the HallType extra when an avatar is tapped.
     */
    private int hallType;

    private Context context;

    private SelectionListener selectionListener;

    /**
     * Glide request manager made from the constructor context, so image loads follow that
     * context's lifecycle.
     */
    private RequestManager imageLoader;


    private Function0<Unit> retryCallback;

    public PeopleListAdapter(Context context) {
        super(diffCallback);
        this.context = context;
        this.imageLoader = Glide.with(context);

        // When a footer's retry is invoked in the WareHouse empty state, this opens
        // WhSearchActivity from the constructor context; in other states it does nothing.
        retryCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse) {
                    Intent intent = new Intent(context, WhSearchActivity.class);
                    context.startActivity(intent);
                }
                return null;
            }
        };
    }

    /**
     * Users match by outId, and two null ids count as equal. Contents match only for the very same
     * object.
     */
    private static DiffUtil.ItemCallback<HallUser> diffCallback = new DiffUtil.ItemCallback<HallUser>() {
        @Override
        public boolean areItemsTheSame(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
            return java.util.Objects.equals(oldItem.getOutId(), newItem.getOutId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HallUser oldItem, @NonNull HallUser newItem) {
            return oldItem == newItem;
        }
    };

    private boolean shouldShowFooter() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (shouldShowFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 2 is the footer at the last index and 3 is a user row.
        return shouldShowFooter() && position == getItemCount() - 1 ? 2 : 3;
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
     * Only records the position and tells the listener. Rows are not redrawn here, and
     * selectedUser changes only when the row at the new position binds.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedPosition == -1);
        }
    }

    /**
     * With 12 users, a footer that appears is inserted at 12, one that disappears is removed at
     * 12, and a kept footer whose state changes is refreshed at 12.
     */
    public void setNetworkState(@Nullable NetworkState state) {
        boolean hadExtraRow = shouldShowFooter();
        NetworkState previousState = networkState;
        networkState = state;
        boolean hasExtraRow = shouldShowFooter();
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (hasExtraRow && !Intrinsics.areEqual(previousState, state)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserViewHolder) {
            UserViewHolder userHolder = (UserViewHolder) holder;

            HallUser user = getItem(position);
            userHolder.binding.setUser(user);
            // getCity must not be null; an empty city shows a fixed placeholder text instead.
            String address = user.getCity();
            address = address.length() == 0 ? "暂无地址" : address;
            userHolder.binding.addressText.setText(address);
            // Only non-merchants get their VIP badge chosen here, certified or not according to
            // getIsVip.
            if (!user.getIsMerchant()) {
                userHolder.binding.vipImage.setImageResource(user.getIsVip()
                        ? R.mipmap.people_vip_certification_is : R.mipmap.people_vip_certification);
            }
            imageLoader.load(getItem(position).getUserImg())
                    .apply(RequestOptions.circleCropTransform())
                    .into(userHolder.binding.headImage);

            // mutate() keeps this stroke change off other rows sharing the background drawable.
            // The root_layout background must be a GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable) userHolder.rootLayout.getBackground().mutate();
            if (position == selectedPosition) {
                selectedUser = user;
                gradientDrawable.setStroke(DensityUtil.dp2px(context, 1),
                        ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                gradientDrawable.setStroke(DensityUtil.dp2px(context, 1),
                        ContextCompat.getColor(context, R.color.colorPrimaryBackground));
            }
            userHolder.rootLayout.setBackground(gradientDrawable);
            userHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Positions are read at click time. Tapping a new row refreshes the old one
                    // and selects the new one; tapping the selected row clears selectedPosition
                    // and selectedUser. Example: with row 0 selected, tapping row 2 refreshes rows
                    // 0 and 2 and the listener gets false; tapping row 2 again makes it get true.
                    if (selectedPosition != holder.getBindingAdapterPosition()) {
                        if (selectedPosition != -1) {
                            notifyItemChanged(selectedPosition);
                        }
                        selectedPosition = holder.getBindingAdapterPosition();
                    } else {
                        selectedPosition = -1;
                        selectedUser = null;
                    }

                    notifyItemChanged(holder.getBindingAdapterPosition());

                    if (selectionListener != null) {
                        selectionListener.onSelectionChanged(selectedPosition == -1);
                    }
                }
            });

            userHolder.binding.headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String hallTypeString = hallType + "";
                    // The tapped user is sent as the UserInfo parcelable in a Bundle, alongside
                    // the HallType int extra.
                    Intent intent = new Intent(context, HallPeopleInfoActivity.class);
                    intent.putExtra("HallType", hallType);
                    Bundle b = new Bundle();
                    b.putParcelable("UserInfo", getItem(holder.getBindingAdapterPosition()));
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            });
        }
        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkStateHold = (NetworkStateItemViewHolder) holder;
            networkStateHold.bindTo(networkState);
        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        private HallPeopleItemBinding binding;
        public final LinearLayout rootLayout;

        public UserViewHolder(@NonNull HallPeopleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Looks up root_layout inside the inflated row; that view carries the border and the
            // row tap.
            this.rootLayout = binding.getRoot().findViewById(R.id.root_layout);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType only returns 2 or 3, so one of the branches below always sets the
        // holder.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 2) {
            viewHolder = NetworkStateItemViewHolder.Companion.create(viewGroup, retryCallback);

        }

        if (viewType == 3) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

            HallPeopleItemBinding binding = DataBindingUtil.inflate(
                    layoutInflater
                    , R.layout.hall_people_item
                    , viewGroup
                    , false);
            viewHolder = new UserViewHolder(binding);
        }
        return viewHolder;
    }

    /**
     * Reports an existing selection straight away, so the new listener starts in step. The
     * listener must be non-null whenever selectedPosition is not -1.
     */
    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        if (selectedPosition != -1) {
            selectionListener.onSelectionChanged(false);
        }
    }
}
