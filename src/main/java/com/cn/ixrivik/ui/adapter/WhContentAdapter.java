/*
 * Shows warehouse stock entries from a paged list in a RecyclerView, with one status footer row
 * appended while loading is not complete. Each stock row opens detail screens on tap and, through
 * its option button, a popup whose actions change the item's top flag via the view model, start a
 * transport screen or hand delete and dispatch back to the registered listener. The option button
 * records the tapped item and position in shared fields that the popup's actions read later. The
 * view model, the minimum result number and the listener must be set through their setters before
 * the popup actions that use them are tapped.
 */
package com.cn.ixrivik.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.WhContentItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.PriceTrendActivity;
import com.cn.ixrivik.ui.warehouse.ShelveActivity;
import com.cn.ixrivik.ui.warehouse.ShowPictureActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.StoreTransportActivity;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreInfoViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.ToastUtils;

public class WhContentAdapter
		extends PagingDataAdapter<StoreInfoList, RecyclerView.ViewHolder>
{
	private static final String TAG = "WhContentAdapter";

	/**
	 * Host activity; used to start every screen, build the popup and show the customer-service
	 * toast.
	 */
	private Activity activity;
	/**
	 * When true, bound rows hide their option button; checked only at full bind, so rows already
	 * on screen keep their state until rebound.
	 */
	private Boolean optionButtonHidden;
	/**
	 * Controls which popup actions appear; false hides transport, dispatch and both top-flag
	 * actions, leaving delete.
	 */
	private Boolean canOperate;
	private RequestManager imageLoader;

	private StoreInfoViewModel viewModel;
	private String minResultNum;

	private OptionListener listener;
	private PopupWindow optionPopup;
	private LinearLayout topLineLayout;
	private LinearLayout cancelTopLineLayout;
	private LinearLayout transportLayout;
	private LinearLayout deleteLayout;
	private LinearLayout dispatchLayout;

	/**
	 * Set by the option-button click just before the popup is built; every popup action reads it,
	 * so it must not be null when initOptionPopup runs.
	 */
	private StoreInfoList selectedItem;
	private int selectedPosition;
	/**
	 * Drives the footer row; null or loaded means no footer.
	 */
	private NetworkState networkState;
	/**
	 * Passed to the footer holder; it reads networkState when invoked, not when created, so it
	 * follows later state changes.
	 */
	private Function0<Unit> emptyAction;

	public interface OptionListener
	{
		void onDelete(StoreInfoList info, Boolean canOperate);
		void onDispatch(StoreInfoList info);
	}

	/**
	 * Rows are matched by id; contents count as equal only when result count, upper-frame number,
	 * total price-in and top flag all match.
	 */
	private static DiffUtil.ItemCallback<StoreInfoList> DIFF_CALLBACK
			= new DiffUtil.ItemCallback<StoreInfoList>()
	{
		@Override
		public boolean areItemsTheSame(StoreInfoList oldItem, StoreInfoList newItem) {
			return oldItem.getId().equals(newItem.getId());
		}

		@Override
		public boolean areContentsTheSame(StoreInfoList oldItem, StoreInfoList newItem) {
			// The first three getters on the old item must not return null because equals is
			// called on them; top flag goes through Objects.equals, so null there is tolerated.
			return oldItem.getSumResultNum().equals(newItem.getSumResultNum())
					&& oldItem.getUpperFrameNumber().equals(newItem.getUpperFrameNumber())
					&& oldItem.getSumPriceIn().equals(newItem.getSumPriceIn())
					&& java.util.Objects.equals(oldItem.getTopFlag(), newItem.getTopFlag());
		}

		@Override
		public Object getChangePayload(@NonNull StoreInfoList oldItem, @NonNull StoreInfoList newItem) {
			String.format("old = %s new = %s", oldItem.getUserId(), newItem.getUserId());
			Bundle diff = new Bundle();
			diff.putParcelable("newStoreInfo",newItem);
			return diff;
		}
	};

	/**
	 * Both flags start false, so without the two-argument constructor or setCanOperate the popup
	 * shows only delete.
	 */
	public WhContentAdapter(Activity activity) {
		super(DIFF_CALLBACK);
		this.activity = activity;
		imageLoader = Glide.with(activity);
		optionButtonHidden = false;
		canOperate = false;

		emptyAction = new Function0<Unit>()
		{
			@Override
			public Unit invoke() {
				// A plain warehouse empty state opens the add-goods screen; the search-connect
				// empty state only shows a toast; any other state does nothing.
				if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse)
				{
					Intent intent = new Intent(activity,AddNewGoodsActivity.class);
					activity.startActivity(intent);
				}

				if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouseSearch_Connect)
				{
					ToastUtils.showMessageToast(activity.getString(R.string.customer_service));
				}
				return null;
			}
		};
	}

	public WhContentAdapter(Activity activity, Boolean canOperate) {
		this(activity);
		this.canOperate = canOperate;
	}

	// A footer row is shown while the network state is anything other than loaded
	private boolean hasNetworkFooter(){
		return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getLoaded());
	}

	@Override
	public int getItemCount() {
		// Example: 10 loaded items with state loading gives 11; with state loaded or null it stays
		// 10.
		return super.getItemCount() + (hasNetworkFooter() ? 1 : 0);
	}

	@Override
	public int getItemViewType(int position) {
		// Type 2 marks the footer and 3 a stock row; with 11 rows and a footer, only position 10
		// returns 2.
		if (hasNetworkFooter() && position == getItemCount() - 1) {
			return 2;
		} else
			return 3;
	}

	public StoreInfoList getSelectedInfo()
	{
		return selectedItem;
	}

	public int getSelectedPosition()
	{
		return selectedPosition;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		// Only types 2 and 3 are produced by getItemViewType, so the null start value is never
		// returned here.
		if (viewType == 2)
		{
			viewHolder = NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
		}
		if (viewType == 3)
		{
			WhContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
							R.layout.wh_content_item, parent, false);
			viewHolder = new WhContentViewHolder(binding);
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
		super.onBindViewHolder(holder, position, payloads);

		// An empty payload list means a full bind; otherwise only the first payload is used and
		// only the bound item is replaced, leaving the image and click listeners as set by the
		// last full bind.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position);
		} else {
			Bundle diff = (Bundle) payloads.get(0);
			// Click handlers read binding.getStoreInfo() when clicked, so swapping the bound item
			// here also updates what they open.
			final StoreInfoList newStoreInfo = diff.getParcelable("newStoreInfo");
			if (newStoreInfo == null) return;
			if (holder instanceof WhContentViewHolder) {
				((WhContentViewHolder) holder).binding.setStoreInfo(newStoreInfo);
			}
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof WhContentViewHolder) {
			WhContentViewHolder viewHolder = (WhContentViewHolder) holder;
			// The binding's item becomes the source that every click handler below reads at click
			// time, rather than the position captured now.
			viewHolder.binding.setStoreInfo(getItem(position));
			viewHolder.binding.optionMenu.setVisibility(optionButtonHidden ? View.GONE : View.VISIBLE);

			// Glide with the activity ties the request to that activity's lifecycle.
			imageLoader.load(getItem(position).getImg()).into(viewHolder.binding.shoeImage);

			viewHolder.binding.priceTrendLine.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					StoreInfoList shoe = viewHolder.binding.getStoreInfo();
					Intent intent = new Intent(activity,PriceTrendActivity.class);
					Bundle bundle = new Bundle();
					bundle.putParcelable("ShoeInfo", shoe);
					intent.putExtras(bundle);
					activity.startActivity(intent);
				}
			});

			viewHolder.binding.shelveLine.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					StoreInfoList shoe = viewHolder.binding.getStoreInfo();
					Intent intent = new Intent(activity,ShelveActivity.class);
					Bundle bundle = new Bundle();
					bundle.putParcelable("ShoeInfo", shoe);
					intent.putExtras(bundle);
					activity.startActivity(intent);
				}
			});

			viewHolder.binding.inoutLine.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					// The bound StoreInfoList is assigned to a HallList variable, so the
					// single-stock screen receives it as "Info" together with its size list.
					HallList shoe = viewHolder.binding.getStoreInfo();
					Intent intent = new Intent(activity,SingleStockActivity.class);
					Bundle bundle = new Bundle();
					bundle.putParcelable("Info", shoe);
					bundle.putStringArrayList("SizeArray", shoe.getSizeArray());
					intent.putExtras(bundle);
					activity.startActivity(intent);
				}
			});

			// Tapping anywhere on the row opens the same single-stock screen as the in/out line.
			viewHolder.itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					HallList shoe = viewHolder.binding.getStoreInfo();
					Intent intent = new Intent(activity,SingleStockActivity.class);
					Bundle bundle = new Bundle();
					bundle.putParcelable("Info", shoe);
					bundle.putStringArrayList("SizeArray", shoe.getSizeArray());
					intent.putExtras(bundle);
					activity.startActivity(intent);
				}
			});

			viewHolder.binding.optionMenu.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					// Layout position is stored at tap time, so it reflects the row's current
					// place on screen rather than the position given to onBindViewHolder.
					setSelectedPosition(viewHolder.getLayoutPosition());
					selectedItem = viewHolder.binding.getStoreInfo();
					//新建Popup
					initOptionPopup();
					optionPopup.showAsDropDown(v);
				}
			});

			viewHolder.binding.shoeImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(v.getContext(), ShowPictureActivity.class);
					intent.putExtra("ImageUrl", viewHolder.binding.getStoreInfo().getImg());

					// The view's context is cast to Activity for the shared-element transition
					// named "ShowPicture", so rows must be inflated with an activity context.
					ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) v.getContext(),
							v, "ShowPicture");
					ContextCompat.startActivity(v.getContext(), intent, options.toBundle());
				}
			});
		}

		if (holder instanceof NetworkStateItemViewHolder) {
			((NetworkStateItemViewHolder) holder).bindTo(networkState);
		}
	}

	@Override
	public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
		// Only the option-button listener is cleared; the other listeners are replaced at the next
		// full bind.
		if (holder instanceof WhContentViewHolder) {
			((WhContentViewHolder) holder).binding.optionMenu.setOnClickListener(null);
		}
		super.onViewRecycled(holder);
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public void setNetworkState(@Nullable NetworkState newNetworkState) {
		// Footer presence is computed before and after the change so the right notify call is
		// chosen.
		NetworkState previousState = this.networkState;
		boolean hadNetwork = hasNetworkFooter();
		this.networkState = newNetworkState;
		boolean hasNetwork = hasNetworkFooter();
		if (hadNetwork != hasNetwork) {
			if (hadNetwork) {
				// The footer sits right after the data items, so its index equals the data count;
				// example: with 10 items, moving from loading to loaded removes position 10 and
				// moving from null to loading inserts at 10.
				notifyItemRemoved(super.getItemCount());  //remove network item
			} else {
				notifyItemInserted(super.getItemCount());  //add network item
			}
		} else if (hasNetwork && !Intrinsics.areEqual(previousState, newNetworkState)) {
			// The footer stays but its state differs, for example loading to error, so only the
			// last row is rebound.
			notifyItemChanged(getItemCount() - 1);  //replace network item
		}
	}

	private void initOptionPopup() {
		//获取LayoutInflater实例
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
//获取PopupWindow实例
		View view = inflater.inflate(R.layout.store_option_layout, null);
		// The true argument makes the popup focusable, so touches outside dismiss it.
		optionPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

// 设置动画
		optionPopup.setAnimationStyle(R.style.PopupAnimation);

		topLineLayout = view.findViewById(R.id.option_top_line);
		cancelTopLineLayout = view.findViewById(R.id.option_cancel_top_line);
		transportLayout = view.findViewById(R.id.option_transport_line);
		deleteLayout = view.findViewById(R.id.option_delete);
		dispatchLayout = view.findViewById(R.id.option_dispatch);

		transportLayout.setVisibility(canOperate ? View.VISIBLE : View.GONE);
		dispatchLayout.setVisibility(canOperate ? View.VISIBLE : View.GONE);
		// A top flag of "1" shows only the cancel-top action and any other value only the set-top
		// action, both only when canOperate is true.
		topLineLayout.setVisibility(canOperate && !"1".equals(selectedItem.getTopFlag()) ? View.VISIBLE : View.GONE);
		cancelTopLineLayout.setVisibility(canOperate && "1".equals(selectedItem.getTopFlag()) ? View.VISIBLE : View.GONE);

		// One map is shared by both top-flag actions; each writes the same three keys, so repeated
		// taps overwrite rather than add entries.
		final HashMap params = new HashMap();
		topLineLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// The request asks for the first page of 10 with the stored minimum result number,
				// which becomes the string "null" when it was never set.
				params.put("minResultNum",String.valueOf(minResultNum));
				params.put("pageSize",String.valueOf(10));
				params.put("pageIndex","1");
				// Needs setViewModel to have been called; the item is identified by its shoe
				// number.
				viewModel.setTop(activity, selectedItem.getShoeNum(),params);
				optionPopup.dismiss();
			}
		});

		cancelTopLineLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				params.put("minResultNum",String.valueOf(minResultNum));
				params.put("pageSize",String.valueOf(10));
				params.put("pageIndex","1");
				viewModel.cancelTop(activity, selectedItem.getShoeNum(),params);
				optionPopup.dismiss();
			}
		});

		transportLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, StoreTransportActivity.class);
				Bundle bundle = new Bundle();
				bundle.putParcelable("Info", selectedItem);
				intent.putExtras(bundle);
				activity.startActivity(intent);

				optionPopup.dismiss();
			}
		});

		deleteLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// With no listener set, delete and dispatch taps do nothing and the popup stays
				// open.
				if (listener != null) {
					listener.onDelete(selectedItem, canOperate);
					optionPopup.dismiss();
				}
			}
		});

		dispatchLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onDispatch(selectedItem);
					optionPopup.dismiss();
				}
			}
		});
	}

	public void setListener(OptionListener listener) {
		this.listener = listener;
	}

	/**
	 * Affects only rows bound after the call; it does not notify the adapter itself.
	 */
	public void setOptionButtonHidden(Boolean hidden) { optionButtonHidden = hidden; };

	/**
	 * Read when a popup is built, so the change applies from the next option-button tap.
	 */
	public void setCanOperate(Boolean canOperate) { this.canOperate = canOperate; }

	public void setViewModel(StoreInfoViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public void setMinResultNum(String minResultNum) {
		this.minResultNum = minResultNum;
	}

	/**
	 * Inner class so it can reach adapter state; the binding is public because bind code and
	 * payload updates set its item directly.
	 */
	public class WhContentViewHolder
			extends RecyclerView.ViewHolder
	{
		public WhContentItemBinding binding;

		public WhContentViewHolder(WhContentItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

}
