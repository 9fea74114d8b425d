/*
 * Shows a paged list of match-channel users, each as a card with a picture, a wrapping row of
 * sizes and a tap that can open the hall detail screen. While the network state is anything other
 * than the loaded one, a single status footer row follows the cards. PagingDataAdapter supplies
 * the items and their diffing through DIFF_CALLBACK. setNetworkState adds, removes or redraws the
 * footer, and getItemCount, getItemViewType and onCreateViewHolder treat it as view type 2 and the
 * cards as type 3. hallType is passed to every size adapter and to the detail screen, and
 * setHallType rebinds all rows when it changes.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.HomeMatchChannelItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.hall.HallDetailActivity;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.warehouse.WhSearchActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.util.ToastUtils;

public class MatchChannelAdapter extends PagingDataAdapter<HallUser, RecyclerView.ViewHolder> {
    private Context context;
    private Function0<Unit> retryAction;
    private RequestManager imageLoader;
    /**
     * A null value or the loaded state means no footer; any other state adds exactly one footer
     * row after the items.
     */
    private NetworkState networkState;
    private int hallType;

    public MatchChannelAdapter(Context context,int hallType) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.imageLoader = Glide.with(context);
        this.hallType = hallType;
        // Handed to the footer view holder as its retry action. It acts only when the state's
        // empty type is WareHouse, where it opens the warehouse search screen; otherwise it does
        // nothing. It returns null in place of Unit.
        retryAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if(networkState.getEmptyType() == GoConstants.EmptyType.WareHouse){
                    Intent addIntent = new Intent(context, WhSearchActivity.class);
                    context.startActivity(addIntent);
                }
                return null;
            }
        };
    }

    private static DiffUtil.ItemCallback<HallUser> DIFF_CALLBACK = new DiffUtil.ItemCallback<HallUser>() {
        @Override
        public boolean areItemsTheSame(HallUser oldData, HallUser newData) {
            // Rows are matched by id through Objects.equals, so two null ids also count as the
            // same item.
            return java.util.Objects.equals(oldData.getId(), newData.getId());
        }

        @Override
        public boolean areContentsTheSame(HallUser oldData, HallUser newData) {
            // This compares references, so a newly loaded object with the same id counts as
            // changed and is rebound even when its fields are equal.
            return oldData == newData;
        }
    };

    private boolean hasExtraRow(){
        // Intrinsics.areEqual is null-safe equals, so any state equal to the loaded one hides the
        // footer, not only the same instance.
        return networkState != null && !Intrinsics.areEqual(networkState,NetworkState.Companion.getLoaded());
    }

    @Override
    public int getItemCount() {
        // super.getItemCount() is still the number of real items, and the footer index is derived
        // from it.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 paged items and a loading state, getItemCount is 11, so position 10 is the
        // footer (type 2) and positions 0 to 9 are cards (type 3).
        if (hasExtraRow() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    public void setHallType(int hallType) {
        this.hallType = hallType;
        // A full rebind is needed because hallType is read while binding, both by the size
        // adapters and by the click intent.
        notifyDataSetChanged();
    }

    public class MatchChannelViewHolder extends RecyclerView.ViewHolder {

        public ImageView picView;

        private HomeMatchChannelItemBinding binding;

        public MatchChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            // The data binding is attached to the inflated row, and the picture view is looked up
            // on that same view.
            binding = DataBindingUtil.bind(itemView);
            picView = itemView.findViewById(R.id.pic);
        }
    }

    public void setNetworkState(@Nullable NetworkState newNetworkState){
        NetworkState previousState = networkState;
        // hadExtraRow has to be taken before the field is replaced, because hasExtraRow reads
        // networkState.
        boolean hadExtraRow = hasExtraRow();
        networkState = newNetworkState;

        boolean hasExtraRow = hasExtraRow();

        // When the footer appears or disappears, the change is reported at super.getItemCount(),
        // the slot just after the last real item. For example, with 10 items it is position 10.
        if(hadExtraRow != hasExtraRow){
            if(hadExtraRow){
                notifyItemRemoved(super.getItemCount());
            } else{
                notifyItemInserted(super.getItemCount());
            }

        }else if( hasExtraRow && !Intrinsics.areEqual(previousState,newNetworkState)){
            // The footer stays but shows a different state, so only that last row is redrawn.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof  MatchChannelViewHolder) {
            MatchChannelViewHolder viewHolder = (MatchChannelViewHolder) holder;

            // Besides returning the item, PagingDataAdapter.getItem tells the pager which position
            // is being accessed, which can trigger loading of more pages.
            HallUser data = getItem(position);

            viewHolder.binding.setUser(data); //布局设置

            imageLoader.load(data.getImg()).into(viewHolder.picView);

            //尺码
            FlexboxLayoutManager manager=new FlexboxLayoutManager(context);
            // A row-direction flexbox with start justification lets the size chips wrap onto
            // further lines inside the card.
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            viewHolder.binding.shoeSizeRecycler.setLayoutManager(manager);
            String sizeListString = data.getSize();
            // Sizes are stored as a JSON array string and parsed on every bind. For example,
            // ["40","41"] yields two entries.
            java.util.List<String> sizeList = new Gson().fromJson(sizeListString,new TypeToken<java.util.List<String>>(){}.getType());
            // A new size adapter is built on every bind so that it carries the current hallType.
            HallShoeSizeAdapter sizeAdapter = new HallShoeSizeAdapter(context,sizeList, hallType);
            viewHolder.binding.shoeSizeRecycler.setAdapter(sizeAdapter);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // When tapped, the match count is read from the item at the holder's current
                    // position. A count of zero shows a toast instead of opening the detail
                    // screen.
                    if(getItem(viewHolder.getBindingAdapterPosition()).getMatchCount() == 0) {
                        ToastUtils.showToast(R.string.main_match_count_empty);
                    }else{
                        Intent addIntent = new Intent(context, HallDetailActivity.class);
                        addIntent.putExtra("HallType",hallType);
                        Bundle bundle = new Bundle();
                        // The bound user is passed as a Parcelable, together with the
                        // InitSelectPosition and IsMatch flags.
                        bundle.putParcelable("HallInfo",data);
                        bundle.putBoolean("InitSelectPosition",true);
                        bundle.putBoolean("IsMatch",true);
                        addIntent.putExtras(bundle);
                        context.startActivity(addIntent);
                    }
                }
            });
        }

        if(holder instanceof  NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder viewHolder = (NetworkStateItemViewHolder) holder;
            // The footer is drawn from whatever networkState holds at bind time.
            viewHolder.bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        //网络实体部分
        if(viewType == 2){
            // The footer holder comes from the companion factory, wired to retryAction.
            viewHolder = NetworkStateItemViewHolder.Companion.create(parent,retryAction);
        }
        if(viewType == 3){
            view = LayoutInflater.from(context).inflate(R.layout.home_match_channel_item, parent,false);
            viewHolder = new MatchChannelViewHolder(view);
        }

        // Any view type other than 2 or 3 leaves viewHolder null.
        return viewHolder;
    }
}
