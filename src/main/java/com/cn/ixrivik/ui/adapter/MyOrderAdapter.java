/*
 * Lists the user's own order entries page by page. Each row shows a name, number, picture and
 * sizes, an optional checkbox and a delete button, and a status footer follows while the network
 * state is not loaded. Selection is kept in selectionMap, keyed by adapter position. Binding fills
 * missing keys with false and the checkbox listener updates them, while getSelectedItems,
 * getSelectedShoeNums, resetSelection and setAllSelected read or rebuild the map over real rows
 * only. A row tap toggles the checkbox when showCheckbox is on, and otherwise opens the edit
 * detail screen when isEdit is set. The delete button passes the shoe number to the view model
 * given through setViewModel.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.hall.HallDetailActivity;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModel;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

public class MyOrderAdapter extends PagingDataAdapter<HallUser, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Maps a row position to its checked flag. The keys are positions, not item identities, so a
     * flag stays with its slot when the list contents shift.
     */
    private Map<Integer, Boolean> selectionMap ;
    /**
     * isEdit is read only when a row is clicked, which is why setIsEdit does not trigger a rebind.
     */
    private Boolean isEdit = false;
    private int lastPosition = -1;
    private Function0<Unit> retryAction;
    /**
     * When this is true, rows show checkboxes and a row tap toggles selection instead of opening
     * the edit screen.
     */
    private Boolean showCheckbox = false;
    private RequestManager imageLoader;
    private NetworkState networkState;
    private int hallType;
    private HallDataViewModel viewModel;

    public MyOrderAdapter(Context context, int hallType) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.selectionMap = new HashMap<Integer, Boolean>();
        this.imageLoader = Glide.with(context);
        this.hallType = hallType;
        retryAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Same retry rule as the other list adapters: it opens warehouse search only when
                // the empty type is WareHouse.
                if(networkState.getEmptyType() == GoConstants.EmptyType.WareHouse){
                    Intent addIntent = new Intent(context, WhSearchActivity.class);
                    context.startActivity(addIntent);
                }
                return null;
            }
        };
    }

    public boolean hasExtraRow(){
        // Null-safe comparison with the loaded state; a null state or a loaded state means no
        // footer row.
        return networkState != null && !Intrinsics.areEqual(networkState,NetworkState.Companion.getLoaded());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position and uses view type 2; every other position is a
        // type 3 order row.
        if (hasExtraRow() && position == getItemCount() - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    public int getRealItemCount(){
        // This takes the footer back off and gives the number of real rows. For example, 12 items
        // plus a footer gives getItemCount 13, which returns 12.
        return (getItemCount() - (hasExtraRow() ? 1 : 0));
    }

    public void setViewModel(HallDataViewModel viewModel){
        // If no view model is set, the delete button does nothing.
        this.viewModel = viewModel;
    }
    // 获取选中的项
    public List<HallUser> getSelectedItems() {
        List<HallUser> selectItems = new ArrayList<>();
        int size;
        if (hasExtraRow()) {
            // The footer slot is excluded, so the loop visits only real rows, which are valid for
            // getItem.
            size = getItemCount() - 1;
        } else {
            size = getItemCount();
        }
        for (int i = 0; i < size; i++) {
            Boolean isItemSelected = selectionMap.get(i);
            // Positions that were never bound or reset have no key, and a missing key counts as
            // unselected.
            if(isItemSelected != null && isItemSelected){
                selectItems.add(getItem(i));
            }
        }
        return selectItems;
    }

    public String getSelectedShoeNums(){
        StringBuilder selected = new StringBuilder();
        int size;
        if (hasExtraRow()) {
            size = getItemCount() - 1;
        } else {
            size = getItemCount();
        }
        for(int i = 0;i<size;i++) {
            // Boolean.TRUE.equals treats a missing key (null) as not selected, without unboxing.
            if (Boolean.TRUE.equals(selectionMap.get(i))) {
                selected.append(getItem(i).getShoeNum());
                selected.append(",");
            }
        }
        if(selected.length() != 0){
            // Removes the trailing comma, so "A1,B2," becomes "A1,B2". With no selection the
            // result is an empty string.
            selected.deleteCharAt(selected.length() - 1);
        }
        return selected.toString();
    }

    public void resetSelection(int num) {
        // Every real row is rewritten to false, and the full rebind then unchecks all visible
        // checkboxes.
        selectionMap.clear();
        int size;
        if (hasExtraRow()) {
            size = getItemCount() - 1;
        } else {
            size = getItemCount();
        }
        for (int i = 0; i < size; i++) {
            selectionMap.put(i, Boolean.valueOf(false));
        }
        this.notifyDataSetChanged();
    }

    public void setAllSelected(Boolean isAllSelected) {
        selectionMap.clear();
        int size;
        if (hasExtraRow()) {
            size = getItemCount() - 1;
        } else {
            size = getItemCount();
        }
        for (int i = 0; i < size; i++) {
            // Every real row gets the passed value, then a full rebind shows the new checkbox
            // states.
            selectionMap.put(i, isAllSelected);
        }
        this.notifyDataSetChanged();
    }

    public class MyOrderViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView numView;
        public ImageView picView;
        public TextView deleteBtn;
        public RecyclerView sizeRecycler;
        public CheckBox selectStateBox;

        public MyOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            sizeRecycler = itemView.findViewById(R.id.shoe_size_recycler);
            titleView = itemView.findViewById(R.id.title);
            numView = itemView.findViewById(R.id.num);
            picView = itemView.findViewById(R.id.pic);
            selectStateBox = itemView.findViewById(R.id.select_state);
            deleteBtn = itemView.findViewById(R.id.delete_btn);
            // The delete button is shown only for the Hall_Type_In hall type. Binding applies this
            // rule again, because setHallType can change hallType after the holder is created.
            deleteBtn.setVisibility(hallType == PostHall.Hall_Type_In ? View.VISIBLE:View.GONE);
        }
    }

    private static DiffUtil.ItemCallback<HallUser> DIFF_CALLBACK = new DiffUtil.ItemCallback<HallUser>() {
        @Override
        public boolean areItemsTheSame(HallUser oldData, HallUser newData) {
            // Rows are matched by outId.
            return oldData.getOutId().equals(newData.getOutId());
        }

        @Override
        public boolean areContentsTheSame(HallUser oldData, HallUser newData) {
            // Contents are compared only on the four shown fields, using null-safe Objects.equals.
            // A change in any other field does not cause a rebind.
            return Objects.equals(oldData.getSize(), newData.getSize())
                    && Objects.equals(oldData.getShoeName(), newData.getShoeName())
                    && Objects.equals(oldData.getImg(), newData.getImg())
                    && Objects.equals(oldData.getShoeNum(), newData.getShoeNum());
        }
    };

    public void setNetworkState(@Nullable NetworkState newNetworkState){
        NetworkState previousState = networkState;
        // hadExtraRow is captured before replacing the field, because hasExtraRow reads
        // networkState.
        boolean hadExtraRow = hasExtraRow();
        networkState = newNetworkState;

        boolean hasExtraRow = hasExtraRow();

        if(hadExtraRow != hasExtraRow){
            if(hadExtraRow){
                // The footer insert or removal is reported at the slot right after the last real
                // item.
                notifyItemRemoved(super.getItemCount());
            } else{
                notifyItemInserted(super.getItemCount());
            }

        }else if( hasExtraRow && !Intrinsics.areEqual(previousState,newNetworkState)){
            // The footer is kept but its state changed, so only the last row is redrawn.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setIsEdit(Boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setHallType(int hallType) {
        this.hallType = hallType;
        notifyDataSetChanged();
    }

    public void setShowCheckbox(Boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        // A full rebind lets onBindViewHolder show or hide every checkbox and switch what a row
        // tap does.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyOrderViewHolder ) {
            MyOrderViewHolder viewHolder = (MyOrderViewHolder) holder;

            // Visibility is set again on every bind because holders are reused across rows and
            // modes.
            viewHolder.selectStateBox.setVisibility(showCheckbox?View.VISIBLE:View.GONE);
            viewHolder.deleteBtn.setVisibility(hallType == PostHall.Hall_Type_In ? View.VISIBLE:View.GONE);
            // Makes sure the position has a key, so that the unboxing in setChecked and the
            // replace in the checkbox listener both find a value.
            if (!selectionMap.containsKey(position)) {
                selectionMap.put(position, false);
            }
            viewHolder.selectStateBox.setChecked(selectionMap.get(position));
            HallUser user = getItem(position);
            final String selectNum = selectionMap.get(position)+"";

            viewHolder.titleView.setText(user.getShoeName());
            // The store_shoe_num format string is filled in with the shoe number.
            viewHolder.numView.setText(String.format(context.getString(R.string.store_shoe_num),user.getShoeNum()));
            imageLoader.load(user.getImg()).into(viewHolder.picView);

            FlexboxLayoutManager manager=new FlexboxLayoutManager(context);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            viewHolder.sizeRecycler.setLayoutManager(manager);
            String sizeListString = user.getSize();
            // The JSON array string of sizes is parsed into a list for a new wrapping size adapter
            // that carries the current hallType.
            java.util.List<String> sizeList = new Gson().fromJson(sizeListString,new TypeToken<java.util.List<String>>(){}.getType());
            HallShoeSizeAdapter sizeAdapter = new HallShoeSizeAdapter(context,sizeList,hallType);
            viewHolder.sizeRecycler.setAdapter(sizeAdapter);
            viewHolder.selectStateBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                    String isChecked1 = "";
                    isChecked1 += isChecked;
                    // replace changes only keys that already exist; binding has inserted the key
                    // for this position. The position is read from the holder at the moment of the
                    // change.
                    MyOrderAdapter.this.selectionMap.replace(viewHolder.getBindingAdapterPosition(), isChecked);
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // In checkbox mode a tap flips the checkbox, and its listener then stores the
                    // new flag in selectionMap.
                    if(showCheckbox){
                        if (!selectionMap.containsKey(viewHolder.getBindingAdapterPosition())) {
                            selectionMap.put(viewHolder.getBindingAdapterPosition(), false);
                        }
                        viewHolder.selectStateBox.setChecked(!selectionMap.get(viewHolder.getBindingAdapterPosition()));
                    }else{
                        // Outside checkbox mode, a tap navigates only in edit mode; otherwise it
                        // is ignored.
                        if(isEdit) {
                            Intent addIntent = new Intent(context, HallDetailActivity.class);
                            addIntent.putExtra("HallType",hallType);
                            Bundle bundle = new Bundle();
                            // The bound user is passed as a Parcelable together with the IsEdit
                            // flag.
                            bundle.putParcelable("HallInfo",user);
                            bundle.putBoolean("IsEdit",true);
                            addIntent.putExtras(bundle);
                            context.startActivity(addIntent);
                        }
                    }
                }
            });

            viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (viewModel!=null) {
                        // The view model deletes the entry by its shoe number. The adapter does
                        // not remove the row itself, so the list changes only when new paging data
                        // arrives.
                        viewModel.deleteShoe(user.getShoeNum());
                    }
                }
            });
        }

        if(holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder viewHolder = (NetworkStateItemViewHolder) holder;
            // The footer is drawn from the current networkState.
            viewHolder.bindTo(networkState);
        }
    }


    //分发视图
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        //网络实体视图
        if(viewType == 2){
            // The footer holder comes from the companion factory, wired to retryAction.
            viewHolder = NetworkStateItemViewHolder.Companion.create(parent,retryAction);
        }
        if(viewType == 3){
            view = LayoutInflater.from(context).inflate(R.layout.mypage_my_order_item, parent,false);
            viewHolder = new MyOrderViewHolder(view);
        }
        // Any view type other than 2 or 3 leaves viewHolder null.
        return viewHolder;
    }

}
