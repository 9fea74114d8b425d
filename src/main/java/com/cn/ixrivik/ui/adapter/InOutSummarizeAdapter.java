/*
 * Shows paged per-date in or out summaries from a PagingDataAdapter, with a status footer appended
 * while the network state is not loaded. Tapping a row opens the summary detail screen with that
 * row's date as both range ends and the row itself attached as a Parcelable. When the footer shows
 * the normal empty state, it builds its message from the range given to setTimeRange and the
 * in/out label. The footer's empty action opens the warehouse search screen when the empty type is
 * WareHouse.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.InOutSummarizeItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.mypage.InOutSummarizeDetailActivity;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.SummarizeData;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class InOutSummarizeAdapter extends PagingDataAdapter<SummarizeData, RecyclerView.ViewHolder> {

    private MyPageViewModel viewModel;
    private NetworkState networkState;
    private Context context;
    /**
     * Chooses both the detail screen's Type extra and the in/out word in the empty message.
     */
    private Boolean isInOrder = true;
    private FragmentManager fragmentManager;
    private Function0<Unit> onEmptyAction;
    /**
     * Used only for the empty-state footer text, so these must be set before a footer with the
     * EmptyNormal type is bound.
     */
    private String startTime;
    private String endTime;

    public class InOutSummarizeViewHolder extends RecyclerView.ViewHolder {
        public InOutSummarizeItemBinding binding;

        public InOutSummarizeViewHolder(@NonNull InOutSummarizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private NetworkState getNetworkState() {
        return networkState;
    }

    // A footer row is shown while the state is anything other than loaded
    private boolean hasFooter() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
    }

    public int getDataCount() {
        return super.getItemCount() - (hasFooter() ? 1 : 0);
    }

    /**
     * Lets callers read a row's summary without reaching into the paging adapter. The position
     * must be a data row.
     */
    public SummarizeData getSummarizeAt(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer. For example, 5 summaries while loading gives 6 rows, with
        // the footer at 5.
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter() && position == getItemCount() - 1) {
            return 2;
        } else {
            // Every non-footer row shares a single layout, unlike the order adapter.
            return 3;
        }
    }

    /**
     * Identity compares getId() with ==. Contents are unchanged only for the same object instance,
     * so a newly loaded page rebinds every row.
     */
    private static DiffUtil.ItemCallback<SummarizeData> diffCallback = new DiffUtil.ItemCallback<SummarizeData>() {

        @Override
        public boolean areItemsTheSame(@NonNull SummarizeData oldItem, @NonNull SummarizeData newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SummarizeData oldItem, @NonNull SummarizeData newItem) {
            return oldItem == newItem;
        }

    };

    public InOutSummarizeAdapter(Context _context) {
        super(diffCallback);
        context = _context;
        // Created once per adapter and handed to each footer holder. It looks up the current
        // network state each time it is invoked.
        onEmptyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getNetworkState().getEmptyType() == GoConstants.EmptyType.WareHouse) {
                    Intent intent = new Intent(_context, WhSearchActivity.class);
                    _context.startActivity(intent);
                }
                return null;
            }
        };
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setViewModel(MyPageViewModel model) {
        viewModel = model;
    }

    /**
     * Both footer flags are computed around the assignment, because hasFooter depends on the
     * field. The difference between them picks one notify call at the footer index, which is
     * super.getItemCount().
     */
    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = networkState;
        boolean previousExtraRow = hasFooter();
        networkState = newNetworkState;
        boolean newExtraRow = hasFooter();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setInOrder(Boolean inOrder) {
        this.isInOrder = inOrder;
    }

    /**
     * Only affects footer text bound after the call. It does not notify the adapter.
     */
    public void setTimeRange(String _startTime, String _endTime) {
        startTime = _startTime;
        endTime = _endTime;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof InOutSummarizeViewHolder) {
            final InOutSummarizeViewHolder viewHolder = (InOutSummarizeViewHolder) holder;
            // Glide loads the row's image into the bound ImageView, tied to the adapter's stored
            // context.
            Glide.with(context)
                    .load(getItem(position).getImg())
                    .into(viewHolder.binding.image);
            viewHolder.binding.setData(getItem(position));

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), InOutSummarizeDetailActivity.class);
                    if (isInOrder) {
                        intent.putExtra("Type", MyPageIntentData.InOrder);
                    } else {
                        intent.putExtra("Type", MyPageIntentData.OutOrder);
                    }
                    // Reads the item at click time through getBindingAdapterPosition, so the
                    // opened detail matches the row now shown there.
                    SummarizeData info = getItem(viewHolder.getBindingAdapterPosition());
                    // Both ends of the detail range are this row's single date, so the detail
                    // screen covers exactly one day.
                    intent.putExtra("StartTime", info.getDate());
                    intent.putExtra("EndTime", info.getDate());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("Info", info);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                }
            });
        }

        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkStateItemViewHolder = (NetworkStateItemViewHolder) holder;
            networkStateItemViewHolder.bindTo(networkState);
            if (networkState.getEmptyType() == GoConstants.EmptyType.EmptyNormal) {
                // If both ends are equal, only one time is shown; otherwise they are joined with
                // "--". For example, start A and end B gives "A--B". startTime must not be null
                // here.
                String time = startTime.equals(endTime) ? startTime : startTime + "--" + endTime;
                // The formatted time range and the in or out label from string resources are
                // inserted into the empty-state text.
                networkStateItemViewHolder.setEmptyMessage(String.format("暂无 %s %s数据，选择其它日期试试吧~", time, (isInOrder ? context.getString(R.string.order_in) : context.getString(R.string.order_out))));
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 2) {
            holder = NetworkStateItemViewHolder.Companion.create(viewGroup, onEmptyAction);
        }

        if (viewType == 3) {
            InOutSummarizeItemBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.in_out_summarize_item,
                            viewGroup,
                            false);
            holder = new InOutSummarizeViewHolder(binding);
        }
        return holder;
    }
}
