/*
 * Pages Hall records into a RecyclerView and, while loading is unfinished, appends one footer row
 * showing the network state. setNetworkState decides whether that footer exists and sends the
 * matching insert, remove or change notice. getItemCount and getItemViewType share the same
 * hasLoadState check, so positions stay consistent. Each Hall row loads its image through Glide
 * and can list its sizes in a nested flex list. A click opens a screen or broadcasts the item,
 * depending on the add-goods type set beforehand.
 */
package com.cn.ixrivik.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.HallItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.hall.AddCargoActivity;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.mypage.dialoagfragment.AddNewArrivalDialogFragment;
import com.cn.ixrivik.ui.scan.DepositAddActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.WhDispatchFragment;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StoreHotAdapter extends PagedListAdapter<Hall, RecyclerView.ViewHolder> {

    private RequestManager requestManager;

    private Context context;

    private Boolean showSizeList = false;

    private GoConstants.AddGoodsType addGoodsType;

    private FragmentManager fragmentManager;

    private NetworkState networkState;

    private Function0<Unit> addArrivalAction;

    private static final String TAG = "StoreHotAdapter";

    /**
     * Rows match when their ids are equal, and Objects.equals also accepts two null ids; contents
     * match only for the same object, so a new Hall instance with an unchanged id is still
     * rebound.
     */
    private static DiffUtil.ItemCallback<Hall> DIFF_CALLBACK = new DiffUtil.ItemCallback<Hall>() {
        @Override
        public boolean areItemsTheSame(Hall oldItem, Hall newItem) {
            return java.util.Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Hall oldItem, Hall newItem) {
            return oldItem == newItem;
        }
    };

    public void setShowSizeList(Boolean showSizeList) {
        this.showSizeList = showSizeList;
    }


    public void setAddGoodsType(GoConstants.AddGoodsType addGoodsType) {
        this.addGoodsType = addGoodsType;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    @Override
    public int getItemCount() {
        // Paged items plus one footer while hasLoadState is true, e.g. 20 loaded halls while
        // loading gives 21.
        return super.getItemCount() + (hasLoadState() ? 1 : 0);
    }

    private boolean hasLoadState() {
        // No footer when the state is null or equals LOADED; any other state adds one.
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLOADED());
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view-type ids, so onCreateViewHolder branches on the same
        // constants.
        if (hasLoadState() && position == getItemCount() - 1) {
            return R.layout.load_state_item;
        } else {
            return R.layout.hall_item;
        }
    }

    /**
     * The footer sits at index super.getItemCount(), just after the last Hall. With 20 halls,
     * going from LOADED to a loading state inserts row 20, and going back removes it. Switching
     * between two different non-LOADED states only rebinds row 20.
     */
    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = this.networkState;
        boolean previousExtraRow = hasLoadState();
        this.networkState = newNetworkState;
        boolean newExtraRow = hasLoadState();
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


    public StoreHotAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        requestManager = Glide.with(context);
        // The default footer action shows the add-new-arrival dialog, does nothing until
        // setFragmentManager has supplied a manager, and is replaced by setAddArrivalAction.
        this.addArrivalAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (fragmentManager != null) {
                    AddNewArrivalDialogFragment addNewArrivalDialogFragment = new AddNewArrivalDialogFragment();
                    addNewArrivalDialogFragment.show(fragmentManager, "addNewArrivalDialogFragment");
                }
                return null;
            }
        };
    }


    /**
     * The action is handed to the footer holder when it is created, so only footers created after
     * this call use the new one.
     */
    public void setAddArrivalAction(Function0<Unit> addArrivalAction) {
        this.addArrivalAction = addArrivalAction;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        if (viewType == R.layout.hall_item) {
            HallItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.hall_item, parent, false);
            // The parent's context replaces the constructor one and is later used for the flex
            // manager, starting activities and finishing the screen.
            this.context = parent.getContext();
            holder = new HallItemViewHolder(itemBinding);
        } else if (viewType == R.layout.load_state_item) {
            holder = NetworkStateItemViewHolder.Companion.create(parent, addArrivalAction);
        } else {
            // For an unknown type the exception is caught at once and only printed, so the method
            // returns null.
            try {
                throw new IllegalArgumentException("unknown view type " + viewType);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == R.layout.hall_item) {
            HallItemViewHolder cellHolder = (HallItemViewHolder) holder;
            Hall item = getItem(position);
            cellHolder.binding.setHall(item);
            requestManager.load(item.getImg()).into(cellHolder.picView);
            // A new FlexboxLayoutManager is set on every bind, laying sizes out in rows from the
            // start edge.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            cellHolder.sizeRecycler.setLayoutManager(manager);
            if (showSizeList) {
                // The size field holds a JSON array of strings, which Gson parses into the list
                // the nested adapter shows.
                String sizeJson = item.getSize();
                Gson gson = new Gson();
                List<String> sizes = gson.fromJson(sizeJson, new TypeToken<List<String>>() {
                }.getType());

                StoreHotSizeAdapter sizeAdapter = new StoreHotSizeAdapter(sizes);
                cellHolder.sizeRecycler.setAdapter(sizeAdapter);
            }
            cellHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Branches on addGoodsType; any other value, including null, falls through to
                    // the stock screen.
                    if (addGoodsType == GoConstants.AddGoodsType.AddHallData) {
                        intent.setClass(context, AddCargoActivity.class);
                    } else if (addGoodsType == GoConstants.AddGoodsType.WhDispatch) {
                        Intent dispatchIntent = new Intent();
                        bundle.putParcelable("Info", getItem(cellHolder.getBindingAdapterPosition()));
                        dispatchIntent.putExtras(bundle);
                        dispatchIntent.setAction(WhDispatchFragment.DISPATCH_ACTION);
                        // The dispatch branch broadcasts the Hall under DISPATCH_ACTION, closes
                        // activities through the application and finishes the current screen,
                        // which needs context to be an Activity. It returns before the shared
                        // extras and startActivity below.
                        v.getContext().sendBroadcast(dispatchIntent);
                        ShoesApplication.instance.finishActivities();
                        ((Activity) context).finish();
                        return;
                    } else if (addGoodsType == GoConstants.AddGoodsType.AddAlarmData) {
                        intent.setClass(context, DepositAddActivity.class);
                    } else {
                        intent.setClass(context, SingleStockActivity.class);
                        intent.putExtra("Hidden", true);
                        // Only this fallback branch also passes the Hidden flag and the Hall's
                        // size list.
                        bundle.putStringArrayList("SizeArray", getItem(cellHolder.getBindingAdapterPosition()).getSizeArray());
                    }
                    // The position is read at click time, so the Hall sent as Info is the one at
                    // the row's current place.
                    bundle.putParcelable("Info", getItem(cellHolder.getBindingAdapterPosition()));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        } else if (viewType == R.layout.load_state_item) {
            ((NetworkStateItemViewHolder) holder).bindTo(networkState);
        }
    }


    /**
     * Keeps the row binding plus view references looked up once at creation, so binds do not
     * search the layout again.
     */
    public class HallItemViewHolder extends RecyclerView.ViewHolder {
        public HallItemBinding binding;

        public TextView titleView, numView;

        public ImageView picView;

        private RecyclerView sizeRecycler;

        public HallItemViewHolder(@NonNull HallItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            View layoutView = itemBinding.getRoot();
            this.sizeRecycler = layoutView.findViewById(R.id.shoe_size_recycler);
            this.titleView = layoutView.findViewById(R.id.title);
            this.numView = layoutView.findViewById(R.id.num);
            this.picView = layoutView.findViewById(R.id.pic);

        }
    }




}
