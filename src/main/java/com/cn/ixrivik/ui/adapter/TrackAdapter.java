/*
 * Shows a list of tracks through data binding. Each row's generated binding receives the Track and
 * its position, and the layout reads both. Only the first row shows the icon. setTracks replaces
 * the list and redraws every row.
 */
package com.cn.ixrivik.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.TransportTrackItemBinding;
import com.cn.ixrivik.ui.transport.bean.Track;

import java.util.List;

public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.TrackViewHolder> {

    private List<Track> tracks;

    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, int position) {
        holder.binding.setTrack(tracks.get(position));
        holder.binding.setPosition(position);
        // Both branches set visibility because holders are recycled. Without the else, a holder
        // reused from row 0 would keep its icon.
        if(position == 0)
            holder.binding.icon.setVisibility(View.VISIBLE);
        else
            holder.binding.icon.setVisibility(View.INVISIBLE);
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TransportTrackItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.transport_track_item, parent, false);
        return new TrackViewHolder(binding);
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is null until setTracks runs, so the count is 0 and bind is never called.
        return tracks == null ? 0 : tracks.size();
    }

    public class TrackViewHolder extends RecyclerView.ViewHolder{

        public TransportTrackItemBinding binding;

        public TrackViewHolder(@NonNull TransportTrackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
