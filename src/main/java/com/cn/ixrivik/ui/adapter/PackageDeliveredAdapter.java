/*
 * Shows paged delivered DatingPost items with a NetworkState footer row, and lets one row at a
 * time expand to list its tstCode strings. The footer is handled the same way in setNetworkState,
 * getItemCount, getItemViewType and onCreateViewHolder: it is the last row with type 2 while the
 * state is set and not loaded. expandedPosition holds the open row, or -1 when none is open.
 * Binding draws the chevron and fills the hidden layout from that position, and the toggle click
 * updates it and rebinds the affected rows. Two other buttons open the tracking screen for the
 * post's getChinaNum value and the order check screen for its origCode list.
 */
package com.cn.ixrivik.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.PackageDeliveredItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.transport.CheckOrderInfoActivity;
import com.cn.ixrivik.ui.transport.TrackActivity;
import com.cn.ixrivik.ui.transport.bean.DatingPost;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.DensityUtil;
import app.util.ToastUtils;

public class PackageDeliveredAdapter extends PagingDataAdapter<DatingPost, RecyclerView.ViewHolder> {
    /**
     * A null or loaded state means no footer row.
     */
    private NetworkState networkState;
    /**
     * Holds the adapter position of the expanded row, or -1 when none is open; starting at 0 means
     * the first row is open on first bind.
     */
    private int expandedPosition = 0;
    /**
     * Used to build the tstCode text views and to start the tracking screen.
     */
    private Context context;

    // Callback handed to the footer view holder
    private Function0<Unit> emptyStateInvoker;

    private static final DiffUtil.ItemCallback<DatingPost> diffCallback = new DiffUtil.ItemCallback<DatingPost>() {
        @Override
        public boolean areItemsTheSame(@NonNull DatingPost oldItem, @NonNull DatingPost newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull DatingPost oldItem, @NonNull DatingPost newItem) {
            // Contents count as the same only when both are one instance, so a new object with an
            // equal id is always rebound.
            return oldItem == newItem;
        }
    };

    public PackageDeliveredAdapter(Context context) {
        super(diffCallback);
        this.context = context;
        emptyStateInvoker = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse
                        || networkState.getEmptyType() == GoConstants.EmptyType.WareHouseSearch_Connect) {
                }
                return null;
            }
        };
    }

    public boolean shouldShowFooter() {
        // The footer shows for any non-null state other than the loaded value, compared through
        // Kotlin's null-safe equality helper.
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = networkState;
        // Whether the footer exists is captured before and after the assignment, so exactly one
        // row notice can be chosen.
        boolean previousExtraRow = shouldShowFooter();
        networkState = newNetworkState;
        boolean newExtraRow = shouldShowFooter();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // The footer sat at index super.getItemCount(), so with 10 posts row 10 is
                // removed.
                notifyItemRemoved(super.getItemCount());
            } else {
                // The new footer goes after the data, so with 10 posts row 10 is inserted.
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            // The footer stayed but its state changed, so only the footer rebinds; with 10 posts
            // row 10 changes.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the data items plus one while the footer shows.
        return super.getItemCount() + (shouldShowFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // 2 marks the footer and 3 marks every data row, matching the check in onCreateViewHolder.
        if (shouldShowFooter() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DeliveredViewHolder) {
            DeliveredViewHolder viewHolder = (DeliveredViewHolder) holder;
            viewHolder.binding.setDatingPost(getItem(position));
            // The chevron points up and the layout is visible only for the expanded row; every
            // other row is set to GONE, which also resets recycled holders.
            viewHolder.binding.imageView.setImageResource(position == expandedPosition ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
            viewHolder.binding.layout.setVisibility(position == expandedPosition ? View.VISIBLE : View.GONE);

            if (position == expandedPosition){
                // The layout is cleared first because the holder may be recycled from another row
                // and would otherwise keep that row's lines.
                viewHolder.binding.layout.removeAllViews();
                // A null tstCode leaves the expanded layout empty.
                List<String> tstCode = getItem(position).getTstCode();

                if (tstCode != null){
                    for (int i = 0; i < tstCode.size(); i++) {
                        TextView textView = new TextView(context);
                        // Converts 12dp to pixels and then to sp, since this setTextSize overload
                        // takes sp units.
                        textView.setTextSize(DensityUtil.pxToSp(context,DensityUtil.dp2px(context,12)));
                        textView.setTextColor(ContextCompat.getColor(context,R.color.text_hint));
                        textView.setText(tstCode.get(i));

                        // Every line except the last gets a 2dp bottom margin, so spacing appears
                        // only between lines; with three codes, the first two get it.
                        if (i!= tstCode.size()-1 ){
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, DensityUtil.dp2px(context,2));
                            textView.setLayoutParams(params);
                        }

                        viewHolder.binding.layout.addView(textView);
                    }

                }
            }

            viewHolder.binding.textView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a different row rebinds the old open row, if any, so it collapses,
                    // and makes this row the expanded one; tapping the open row sets -1 to close
                    // it. Either way this row rebinds. For example, with row 2 open, tapping row 5
                    // rebinds rows 2 and 5, and tapping 5 again rebinds only 5 and leaves no row
                    // open.
                    if (expandedPosition != viewHolder.getBindingAdapterPosition()) {
                        //已展开
                        if (expandedPosition != -1) {
                            notifyItemChanged(expandedPosition);
                        }
                        expandedPosition = viewHolder.getBindingAdapterPosition();
                    } else {
                        //已关闭
                        expandedPosition = -1;
                    }
                    notifyItemChanged(viewHolder.getBindingAdapterPosition());
                }
            });

            viewHolder.binding.textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracking screen gets the post's getChinaNum value as OrderNum, read from
                    // the holder's position at click time.
                    Intent intent = new Intent(context, TrackActivity.class);
                    intent.putExtra("OrderNum", getItem(viewHolder.getBindingAdapterPosition()).getChinaNum());
                    context.startActivity(intent);
                }
            });

            viewHolder.binding.textView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> origCode = getItem(viewHolder.getBindingAdapterPosition()).getOrigCode();
                    // An empty list shows a toast instead of opening the screen.
                    if (origCode.size() == 0) {
                        ToastUtils.showToast(R.string.transport_check_empty);
                        return;
                    }
                    Intent intent = new Intent(v.getContext(), CheckOrderInfoActivity.class);
                    // The codes are passed as a string ArrayList extra under OrderList.
                    intent.putStringArrayListExtra("OrderList", origCode);
                    v.getContext().startActivity(intent);
                }
            });
        }

        // The footer holder renders the current network state.
        if (holder instanceof NetworkStateItemViewHolder) {
            ((NetworkStateItemViewHolder) holder).bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 2 gets a delivered-post row.
        if (viewType == 2) {
            return NetworkStateItemViewHolder.Companion.create(parent, emptyStateInvoker);
        }
        PackageDeliveredItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.package_delivered_item, parent, false);
        return new DeliveredViewHolder(binding);
    }

    public class DeliveredViewHolder extends RecyclerView.ViewHolder {
        public PackageDeliveredItemBinding binding;

        public DeliveredViewHolder(@NonNull PackageDeliveredItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
