/*
 * Shows a searchable, paged list of shoes. ShoeViewModel's paged hall list and its network state
 * are pushed into a StoreHotAdapter that backs the RecyclerView. A non-empty "SearchWord" extra
 * starts a first search through updateSearch. Later searches come from the keyboard's search
 * action: the word goes to StoreViewModel.hasSearchHistory and then to ShoeViewModel.search. One
 * SearchShoe object is reused for every query, with its page reset to 1 and its page size set to
 * 10 each time.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.StoreSearchShoesActivityBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.ui.adapter.StoreHotAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.bean.SearchShoe;
import com.cn.ixrivik.ui.warehouse.viewmodel.ShoeViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.ShoeViewModelFactory;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.cn.ixrivik.utils.RecycleDivider;

import app.util.StatusBarUtils;

public class SearchShoeActivity extends AppCompatActivity {

    private ShoeViewModel shoeViewModel;
    /**
     * Single query object shared by the first search and every keyboard search; its key, page and
     * page size are overwritten before each request.
     */
    private SearchShoe searchShoe;
    private StoreSearchShoesActivityBinding binding;
    private StoreHotAdapter hotAdapter;
    private StoreViewModel storeViewModel;
    /**
     * Read from the "AddHallData" extra; stays null when the extra is absent, and then the adapter
     * is never given a type.
     */
    private GoConstants.AddGoodsType addGoodsType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.store_search_shoes_activity);
        StatusBarUtils.setupWithIntent(this, new Intent(this, AddNewGoodsActivity.class), binding.getRoot());

        addGoodsType = (GoConstants.AddGoodsType) getIntent().getSerializableExtra("AddHallData");

        // Both view models are scoped to this activity through their factories, so rotation reuses
        // the same instances and their live data.
        shoeViewModel = new ViewModelProvider(this, new ShoeViewModelFactory(this)).get(ShoeViewModel.class);
        storeViewModel = new ViewModelProvider(this, new StoreViewModelFactory(this)).get(StoreViewModel.class);

        searchShoe = new SearchShoe();
        hotAdapter = new StoreHotAdapter(this);
        // Each new paged list replaces the adapter's contents, and the observer below hands the
        // adapter every NetworkState update alongside it.
        shoeViewModel.getHallList().observe(this, new Observer<PagedList<Hall>>() {
            @Override
            public void onChanged(PagedList<Hall> halls) {
                hotAdapter.submitList(halls);
            }
        });
        shoeViewModel.getNetworkState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                hotAdapter.setNetworkState(networkState);
            }
        });

        String searchWord = getIntent().getStringExtra("SearchWord");
        // The initial search runs only for a non-empty extra, and the text field is filled so the
        // query stays visible and editable.
        if(searchWord != null && !searchWord.isEmpty()){
            binding.searchEdit.setText(searchWord);
            searchShoe.setSearchKey(searchWord);
            searchShoe.setPage(1);
            searchShoe.setPageSize(10);
            // updateSearch returns a flag; only when it is true does the list jump back to the
            // first position.
            boolean result = shoeViewModel.updateSearch(searchShoe);

            if(result){
                binding.recyclerView.scrollToPosition(0);
                if(binding.recyclerView.getAdapter() instanceof StoreHotAdapter)
                    hotAdapter.submitList(null);
            }
        }
        //显示Fragment的管理器
        hotAdapter.setFragmentManager(getSupportFragmentManager());

        if(addGoodsType != null && hotAdapter != null)
            hotAdapter.setAddGoodsType(addGoodsType);

        //是否顯示尺碼
        hotAdapter.setShowSizeList(true);
        // The adapter is attached only after its fragment manager, add-goods type and size flag
        // are set.
        binding.recyclerView.setAdapter(hotAdapter);

        binding.recyclerView.addItemDecoration(new RecycleDivider(this, getDrawable(R.drawable.recyclerview_item_decoration)));

        // Shows a search key on the soft keyboard, which is the action the listener below reacts
        // to.
        binding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                String sAction = "" + actionId;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchWord = textView.getText().toString().trim();

                    // A blank or whitespace-only entry starts no request; focus is forced back
                    // into the field instead.
                    if(searchWord == null || searchWord.isEmpty()){
                        binding.searchEdit.setFocusable(true);
                        binding.searchEdit.setFocusableInTouchMode(true);
                        binding.searchEdit.requestFocus();
                        return false;
                    }

                    // The word is passed to the store view model's history check before the query
                    // object is updated.
                    storeViewModel.hasSearchHistory(searchWord);
                    searchShoe.setSearchKey(searchWord);
                    // Page is reset to 1 so a new keyword starts from the first page instead of
                    // continuing the previous keyword's paging.
                    searchShoe.setPage(1);
                    searchShoe.setPageSize(10);
                    shoeViewModel.search(searchShoe);
                    // The keyboard is hidden only after a search was sent; the listener returns
                    // false for this and every other action id.
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // The clear button only empties the text field; the results already shown and the query
        // object are left as they are.
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchEdit.setText("");
            }
        });
    }
}
