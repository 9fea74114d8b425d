/*
 * Rows come from the ranks list, which updateRanks replaces wholesale before redrawing every row.
 * getRanks hands out that same list, not a copy, so a host can compare it with new data before
 * updating. Each row binds its Rank and its 1-based position through data binding, then loads the
 * picture through a Glide RequestManager tied to the constructor's context.
 */
package com.cn.ixrivik.ui.mainpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StyleItemBinding;
import com.cn.ixrivik.ui.mainpage.bean.Rank;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking rows (best sellers of a day, week or month, or of a store): position, picture, shoe
 * name, style number and count. updateRanks replaces the rows; getRanks gives the current ones so
 * a host can diff them against new ones first.
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    private final List<Rank> ranks = new ArrayList<>();
    private final RequestManager requestManager;

    public StyleAdapter(Context context) {
        // Glide.with ties image requests to this context's lifecycle, so loads stop along with it.
        this.requestManager = Glide.with(context);
    }

    /**
     * Returns the live list; editing it directly skips any notify call, so the rows would not
     * redraw.
     */
    public List<Rank> getRanks() {
        return ranks;
    }

    /**
     * Passing null clears every row. notifyDataSetChanged redraws all rows without item
     * animations.
     */
    public void updateRanks(List<Rank> newRanks) {
        ranks.clear();
        if (newRanks != null) {
            ranks.addAll(newRanks);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StyleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.style_item, parent, false);
        return new StyleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        Rank rank = ranks.get(position);
        holder.binding.setRank(rank);
        // Position is 1-based for display: the first row shows 1.
        holder.binding.setRankPosition(position + 1);
        // Applies the bindings immediately, so a recycled row does not briefly show the previous
        // rank.
        holder.binding.executePendingBindings();
        // Loading into the same view cancels that view's earlier Glide request, so a fast scroll
        // cannot put an old picture on a reused row.
        requestManager.load(rank.getImg()).into(holder.binding.goodsPic);
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    public static class StyleViewHolder extends RecyclerView.ViewHolder {
        final StyleItemBinding binding;

        StyleViewHolder(@NonNull StyleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
