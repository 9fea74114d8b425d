/*
 * Searches the warehouse by keyword and shows paged results. A StoreInfoViewModel backed by a
 * StoreByPageRepository is created through a custom factory. The search field's IME search action
 * puts the trimmed text into a parameter map and calls viewModel.search. LiveData observers feed
 * PagingData and network state into a WhContentAdapter. The map is reused across searches, so only
 * searchKey changes while pageSize 10 and pageIndex 1 stay fixed.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.WhSearchActivityBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.ui.adapter.WhContentAdapter;
import com.cn.ixrivik.ui.warehouse.datasource.StoreByPageRepository;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreInfoViewModel;

import java.util.HashMap;

import database.DatabaseHolder;

import app.util.StatusBarUtils;

public class WhSearchActivity extends AppCompatActivity {

    private WhSearchActivityBinding binding;
    private String tag = WhSearchActivity.class.getSimpleName();
    private WhContentAdapter adapter;
    private StoreInfoViewModel viewModel;
    private HashMap<String, String> params;

    /**
     * The factory ignores modelClass and always builds a StoreInfoViewModel. The unchecked cast
     * holds only because get asks for that class. ViewModelProviders keeps the instance across
     * configuration changes, so the factory runs only when none exists yet.
     */
    private StoreInfoViewModel createViewModel() {
        WhSearchActivity activity = WhSearchActivity.this;
        return ViewModelProviders.of(activity, new ViewModelProvider.Factory() {
            @Override
            public @NonNull<T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                StoreByPageRepository repository = new StoreByPageRepository(
                        RetrofitClient.getInstance().create(StoreService.class),
                        GoConstants.EmptyType.WareHouseSearch_Connect,
                        DatabaseHolder.Companion.getInstance(activity).getNetworkExecutor()
                );
                return (T) new StoreInfoViewModel(repository);
            }
        }).get(StoreInfoViewModel.class);
    }

    /**
     * Each new PagingData replaces what the adapter showed before. The activity lifecycle bounds
     * the submission.
     */
    private void submitPagingData(PagingData pagingData) {
        this.adapter.submitData(this.getLifecycle(), pagingData);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.wh_search_activity);
        this.binding.setCount(R.string.wh_search_title);
        StatusBarUtils.setStatusBar(this, this.binding.getRoot());
        
        this.viewModel = this.createViewModel();

        this.adapter = new WhContentAdapter(this, true);
        this.adapter.setOptionButtonHidden(true);
        this.binding.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.binding.searchRecycler.setAdapter(this.adapter);

        // Built before the editor listener below, which writes searchKey into this same map on
        // every search.
        this.params = new HashMap<>();
        this.params.put("pageSize", String.valueOf(10));
        this.params.put("pageIndex", "1");

        binding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String actionIdText = "" + actionId;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String warehouseDesc = v.getText().toString().trim();
                    // Blank or whitespace-only input starts no search and returns focus to the
                    // field instead.
                    if (!warehouseDesc.isEmpty()) {
                        params.put("searchKey", warehouseDesc);
                        viewModel.search(params);

                        // The keyboard is hidden only after a search has been issued.
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    } else {
                        binding.searchEdit.setFocusable(true);
                        binding.searchEdit.setFocusableInTouchMode(true);
                        binding.searchEdit.requestFocus();
                    }
                }
                // Returning false lets the default editor action handling run as well.
                return false;
            }
        });

        binding.cleanSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text leaves both the shown results and the stored searchKey
                // unchanged.
                binding.searchEdit.setText("");
            }
        });

        // Both observers are tied to this activity's lifecycle, so updates stop after it is
        // destroyed.
        this.viewModel
                .getPagingData()
                .observe(WhSearchActivity.this, new Observer<PagingData>() {
                    @Override
                    public void onChanged(PagingData pagingData) {
                        WhSearchActivity.this.submitPagingData(pagingData);
                    }
                });

        this.viewModel
                .getNetworkState()
                .observe(this, new Observer<NetworkState>() {
                    @Override
                    public void onChanged(NetworkState networkState) {
                        WhSearchActivity.this.adapter.setNetworkState(networkState);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Undoes the setStatusBar call from onCreate before leaving. Other ways of finishing the
        // activity skip this reset.
        StatusBarUtils.reset(this.binding.getRoot());
        super.onBackPressed();
    }
}
