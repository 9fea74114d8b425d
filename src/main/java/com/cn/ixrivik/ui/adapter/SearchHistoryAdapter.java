/*
 * Shows search history strings, newest first, or a single placeholder row when the list is empty.
 * getItemCount and getItemViewType both test for emptiness. An empty list yields exactly one item
 * of type 1, inflated from the empty layout, and a non-empty list yields one type 2 row per
 * string. Tapping a row writes its string into the StoreViewModel's errorMessage holder when a
 * view model has been attached.
 */
package com.cn.ixrivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private StoreViewModel storeViewModel;
    /**
     * Changed in place by addSearch and clearHistory, so it must be a modifiable list.
     */
    private List<String> history;

    public SearchHistoryAdapter(List<String> history) {
        this.history = history;
    }

    public void addSearch(String search) {
        // New searches go to index 0, and duplicates are not checked.
        history.add(0, search);
        notifyDataSetChanged();
    }

    public void setHistory(List<String> history) {
        // Replaces the reference without any notification, so the caller must refresh the view.
        this.history = history;
    }

    public void clearHistory() {
        history.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row for the placeholder; for example, 0 entries give 1
        // and 3 entries give 3.
        return (history.size() == 0) ? 1 : history.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (history.size() == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public void attachViewModel(StoreViewModel viewModel) {
        // Starts from a fresh empty ArrayList and drops any list passed to the constructor.
        history = new ArrayList<>();
        this.storeViewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            viewHolder.nameText.setText(history.get(position));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeViewModel != null) {
                        // The clicked text is pushed only when a view model is attached; the
                        // position captured at bind time picks the string.
                        storeViewModel.getErrorMessage().setValue(history.get(position));
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_empty_item, parent, false);
            return new EmptyViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_item, parent, false);
            return new HistoryViewHolder(view);
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
