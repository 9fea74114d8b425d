/*
 * Shows paged connection records, with the same network-state footer logic as the other paged
 * adapters. recordType picks which side of a record is shown and used: 0 uses the matched user's
 * avatar, contact number and id, and any other value uses the record's own user. Tapping a row
 * copies the contact number to the clipboard, shows a toast and shares a prefilled text message.
 * Tapping the time opens the report screen for the other party. When the list is empty with the
 * warehouse empty type, the footer's action opens the add-goods screen.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.ConnectRecordItemBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.NetworkStateItemViewHolder;
import com.cn.ixrivik.ui.mypage.ReportActivity;
import com.cn.ixrivik.ui.mypage.bean.ConnectData;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.utils.WechatShareManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import kotlin.Unit;

import app.util.DateUtils;
import app.util.ToastUtils;

public class ConnectAdapter extends PagingDataAdapter<ConnectData, RecyclerView.ViewHolder> {
    /**
     * Rows are matched by outId and count as unchanged while createTime is equal, so other fields
     * that change alone do not rebind a row.
     */
    private static DiffUtil.ItemCallback<ConnectData> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<ConnectData>() {
                @Override
                public boolean areItemsTheSame(@NonNull ConnectData old, @NonNull ConnectData now) {
                    return old.getOutId().equals(now.getOutId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull ConnectData old, @NonNull ConnectData now) {
                    return old.getCreateTime().equals(now.getCreateTime());
                }
            };
    private NetworkState networkState;
    private Function0<Unit> emptyAction;
    private Context context;
    private RequestManager imageLoader;
    /**
     * 0 selects the matched user's fields; any other value selects the record's own user. It also
     * picks one of two words in the share message.
     */
    private int recordType;
    private int pendingPosition = 0;
    private int currentYear;

    public ConnectAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.imageLoader = Glide.with(this.context);

        // Reads networkState when it is invoked; only the WareHouse empty type starts
        // AddNewGoodsActivity, and every other type does nothing.
        emptyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (networkState.getEmptyType() == GoConstants.EmptyType.WareHouse) {
                    Intent intent = new Intent(context, AddNewGoodsActivity.class);
                    context.startActivity(intent);
                }
                return null;
            }
        };

        // Computed once, at construction, from the current date formatted with the "yyyy" pattern,
        // and not refreshed afterwards.
        currentYear = Integer.parseInt(DateUtils.formatDate(new Date(), "yyyy"));
    }

    /**
     * The contact number is copied and the toast shown before sharing. The message then combines a
     * word chosen by recordType with the size and shoe name. The cast assumes createContent
     * returns a ShareContentText, and the content is sent to the session scene.
     */
    private void shareConnectInfo(String wxNum, String shoeName, String size) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("wxNum", wxNum));
        ToastUtils.showToast(R.string.connect_copy_wx_finish);

        String title = "向TA咨询\n" + shoeName;
        String message = "hi~\n关注到您正在" + (recordType == 0 ? "出货" : "求货") + size + "\t的\t" + shoeName + "\n咱们来聊聊吧 \uD83D\uDE01 ~\n";
        WechatShareManager manager = WechatShareManager.getInstance(context);
        WechatShareManager.ShareContentText content = (WechatShareManager.ShareContentText) manager.createContent(message, title);
        manager.share(content, SendMessageToWX.Req.WXSceneSession);
    }

    private boolean hasNetworkFooter() {
        return networkState != null && !Intrinsics.areEqual(networkState, NetworkState.Companion.getIdle());
    }

    @Override
    public int getItemCount() {
        // One slot is added for the footer while the state is non-null and not idle, which puts
        // the footer at the last position.
        return super.getItemCount() + (hasNetworkFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return (hasNetworkFooter() && position == getItemCount() - 1)
                ? 2 : 3;
    }

    public int getDataCount() {
        return super.getItemCount() - (hasNetworkFooter() ? 1 : 0);
    }

    public ConnectData getConnectData(int position) {
        return getItem(position);
    }

    public void setRecordType(int type) {
        this.recordType = type;
    }

    /**
     * The footer sits at super.getItemCount(). Example: with 8 records, null to loading gives
     * notifyItemInserted(8), loading to idle gives notifyItemRemoved(8), and two unequal visible
     * states give notifyItemChanged(8).
     */
    public void setNetworkState(@Nullable NetworkState newNetworkState) {
        NetworkState previousState = this.networkState;
        boolean hadExtraRow = hasNetworkFooter();
        this.networkState = newNetworkState;
        boolean hasExtraRow = hasNetworkFooter();
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount());
            } else {
                notifyItemInserted(super.getItemCount());
            }
        } else if (hasExtraRow && !Intrinsics.areEqual(previousState, newNetworkState)) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConnectViewHolder) {
            ConnectViewHolder connectViewHolder = (ConnectViewHolder) holder;
            ConnectData connectData = getConnectData(position);
            connectViewHolder.binding.setConnectData(connectData);
            // The binding's position variable receives recordType here, not the row's adapter
            // position.
            connectViewHolder.binding.setPosition(recordType);


            imageLoader.load(connectData.getImg()).into(connectViewHolder.binding.iconView);

            if (recordType == 0) {
                // Avatars are cropped to a circle; recordType decides whose avatar fills the same
                // view.
                imageLoader.load(connectData.getMatchUserImg()).apply(RequestOptions.circleCropTransform()).into(connectViewHolder.binding.arrowIcon);
            } else {
                imageLoader.load(connectData.getUserImg()).apply(RequestOptions.circleCropTransform()).into(connectViewHolder.binding.arrowIcon);
            }

            /* 设置点击分享事件 */
            connectViewHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The record is read again at tap time by the holder's current position, not
                    // taken from the one captured at bind.
                    ConnectData connectData = getConnectData(connectViewHolder.getBindingAdapterPosition());
                    if (recordType == 0) {
                        shareConnectInfo(connectData.getMatchWxNum(), connectData.getShoeName(), connectData.getSize());
                    } else {
                        shareConnectInfo(connectData.getWxNum(), connectData.getShoeName(), connectData.getSize());
                    }
                }
            });

            /* 设置举报点击事件 */
            connectViewHolder.binding.timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ReportActivity.class);
                    // The other party: the matched user on the "in" tab (my own contacts), else the contacting user.
                    intent.putExtra("ReportUserId", recordType == 0 ? connectData.getMatchUserId() : connectData.getUserId());
                    context.startActivity(intent);
                }
            });
        }

        if (holder instanceof NetworkStateItemViewHolder) {
            NetworkStateItemViewHolder networkViewHolder = (NetworkStateItemViewHolder) holder;
            networkViewHolder.bindTo(networkState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 2 builds the footer holder with emptyAction and 3 builds a record row.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 2) {
            holder = NetworkStateItemViewHolder.Companion.create(parent, emptyAction);
        }
        if (viewType == 3) {
            ConnectRecordItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.connect_record_item, parent, false);
            holder = new ConnectViewHolder(binding);
        }
        return holder;
    }

    public class ConnectViewHolder extends RecyclerView.ViewHolder {
        public ConnectRecordItemBinding binding;

        public ConnectViewHolder(@NonNull ConnectRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
