/*
 * Feeds paged Notice items into data-bound fragment_official_channel_item rows, each with a
 * rounded cover image loaded through Glide, a share button and an item button. The DiffUtil
 * callback lets the paging adapter match items by id and rebind a row only when its title, cover
 * or content differ. The context and Glide request manager are captured when holders are created
 * and reused at bind time. The share button works only after setFragmentManager has been called,
 * and the item button opens the first URL found in the notice content in PrivacyPolicyActivity.
 */
package com.cn.ixrivik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.FragmentOfficialChannelItemBinding;
import com.cn.ixrivik.ui.login.PrivacyPolicyActivity;
import com.cn.ixrivik.ui.mainpage.ShareDialogFragment;
import com.cn.ixrivik.ui.mainpage.bean.Notice;

import app.util.DensityUtil;
import app.util.SpanTextUtils;
import app.util.ToastUtils;

import java.util.Objects;

public class OfficialAdapter extends PagingDataAdapter<Notice, OfficialAdapter.OfficialViewHolder> {

    private Context context;
    private FragmentManager fragmentManager;
    private RequestManager requestManager;

    /**
     * Items match by id; contents compare title, cover and content, with cover and content going
     * through Objects.equals so either may be null.
     */
    private static final DiffUtil.ItemCallback<Notice> diffCallback = new DiffUtil.ItemCallback<Notice>() {
        @Override
        public boolean areItemsTheSame(@NonNull Notice oldItem, @NonNull Notice newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Notice oldItem, @NonNull Notice newItem) {
            return oldItem.getTitle().equals(newItem.getTitle())
                    && Objects.equals(oldItem.getCoverPlan(), newItem.getCoverPlan())
                    && Objects.equals(oldItem.getContent(), newItem.getContent());
        }
    };

    public OfficialAdapter() {
        super(diffCallback);
    }

    @NonNull
    @Override
    public OfficialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both come from the parent on each create, and a holder is always created before it is
        // bound, so onBindViewHolder can rely on them.
        this.context = parent.getContext();
        this.requestManager = Glide.with(parent.getContext());
        FragmentOfficialChannelItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.fragment_official_channel_item, parent,false);
        return new OfficialViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OfficialViewHolder holder, int position) {
        holder.binding.setNotice(getItem(position));

        // The corner radius is 8dp converted to pixels for the current screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(context,8)));
        requestManager.load(getItem(position).getCoverPlan()).apply(options).into(holder.binding.coverImage);

        holder.binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time because the one passed to
                // onBindViewHolder can be stale after inserts or removals; NO_POSITION means the
                // holder is no longer bound.
                int position = holder.getBindingAdapterPosition();
                // Without a FragmentManager from setFragmentManager, the click does nothing.
                if (fragmentManager != null && position != RecyclerView.NO_POSITION) {
                    Notice notice = getItem(position);
                    ShareDialogFragment dialogFragment = new ShareDialogFragment(notice);
                    dialogFragment.show(fragmentManager, "ShareDialogFragment");
                }
            }
        });

        holder.binding.itemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The notice content is searched for a URL, and when none is found a toast is
                // shown and no page opens.
                String shareUrl = SpanTextUtils.extractUrl(getItem(position).getContent());
                if (shareUrl == null) {
                    ToastUtils.showToast(R.string.app_share_url_error);
                    return;
                }

                // The web page screen receives the URL and the notice title as string extras.
                Intent intent = new Intent(v.getContext(), PrivacyPolicyActivity.class);
                intent.putExtra("WebPage", shareUrl);
                intent.putExtra("WebPageTitle", getItem(holder.getBindingAdapterPosition()).getTitle());
                v.getContext().startActivity(intent);
            }
        });

    }

    /**
     * Must be called before share clicks can show the dialog.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public class OfficialViewHolder extends RecyclerView.ViewHolder {
        public FragmentOfficialChannelItemBinding binding;

        public OfficialViewHolder(@NonNull FragmentOfficialChannelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
