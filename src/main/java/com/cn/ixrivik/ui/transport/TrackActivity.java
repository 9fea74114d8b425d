/*
 * Shows shipment tracking entries for one order number passed in the launching intent. The order
 * number is bound into the layout and sent to TransportViewModel.queryTracks. The view model's
 * track list LiveData then pushes results into TrackAdapter.
 */
package com.cn.ixrivik.ui.transport;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.TransportTrackActivityBinding;
import com.cn.ixrivik.ui.adapter.TrackAdapter;
import com.cn.ixrivik.ui.transport.bean.Track;
import com.cn.ixrivik.ui.transport.viewmodel.TransportViewModel;
import com.cn.ixrivik.ui.transport.viewmodel.TransportViewModelFactory;

import java.util.List;

import app.util.StatusBarUtils;

public class TrackActivity extends AppCompatActivity {

    private TransportTrackActivityBinding binding;
    private TransportViewModel viewModel;
    private TrackAdapter trackAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.transport_track_activity);
        binding.setPosition(R.string.transport_track_title);
        // The view model comes from a factory that is given this activity.
        viewModel = ViewModelProviders.of(this, new TransportViewModelFactory(this)).get(TransportViewModel.class);
        viewModel.setActivity(this);
        // getStringExtra returns null when the "OrderNum" extra is missing, and that null is then
        // bound and passed to queryTracks unchanged.
        String orderNumber = getIntent().getStringExtra("OrderNum");
        binding.setOrderNumber(orderNumber);
        StatusBarUtils.setStatusBar(this, binding.getRoot());

        trackAdapter = new TrackAdapter();
        binding.trackRecycler.setAdapter(trackAdapter);
        // The query starts before the observer is added. LiveData hands its latest value to an
        // observer when the observer becomes active, so a result set in between is still
        // delivered.
        viewModel.queryTracks(orderNumber);
        viewModel.getTrackList().observe(this, new Observer<List<Track>>() {
            @Override
            public void onChanged(List<Track> tracks) {
                // Each emission replaces the adapter's tracks with the whole new list.
                trackAdapter.setTracks(tracks);
            }
        });
    }
}
