/*
 * A goods-adding screen that offers two ways to reach SearchShoeActivity: typing a word, or a
 * non-empty value arriving through StoreViewModel's error-message LiveData. It shows saved search
 * words as wrapping chips in a flexbox list. It also loads a paged list of hot goods through
 * ShoeViewModel into StoreHotAdapter. The AddGoodsType taken from the launching intent picks the
 * title, is passed to the hot adapter, and is forwarded unchanged with every search launch. Each
 * launch also adds this activity to the application's activity list.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.StoreAddGoodsActivityBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.ui.adapter.SearchHistoryAdapter;
import com.cn.ixrivik.ui.adapter.StoreHotAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.bean.SearchShoe;
import com.cn.ixrivik.ui.warehouse.viewmodel.ShoeViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.ShoeViewModelFactory;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.cn.ixrivik.utils.RecycleDivider;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class AddNewGoodsActivity extends AppCompatActivity {
    private StoreAddGoodsActivityBinding binding;
    private StoreViewModel storeViewModel;
    /**
     * Holds the activity itself so the anonymous listeners below, where `this` means the listener,
     * can still reach it.
     */
    private AddNewGoodsActivity self;
    private SearchHistoryAdapter searchHistoryAdapter;
    private List<String> historyWords;

    private SearchShoe searchShoe;
    private ShoeViewModel shoeViewModel;
    private StoreHotAdapter hotAdapter;
    private RecyclerView hotRecycler;
    private boolean observersAdded;

    /**
     * Read from the "AddHallData" extra; if that extra is absent this is null, no type comparison
     * matches, and the default title is used.
     */
    private GoConstants.AddGoodsType addGoodsType;

    /**
     * Static accessors hand out private fields; the listeners in this class reach the activity's
     * type, ViewModel and self through them.
     */
    public static StoreHotAdapter getHotAdapter(AddNewGoodsActivity addNewGoodsActivity){
        return addNewGoodsActivity.hotAdapter;
    }

    public static SearchHistoryAdapter getSearchHistoryAdapter(AddNewGoodsActivity activity){
        return activity.searchHistoryAdapter;
    }

    public static AddNewGoodsActivity getSelf(AddNewGoodsActivity activity){
        return activity.self;
    }

    public static GoConstants.AddGoodsType getAddGoodsType(AddNewGoodsActivity activity){
        return activity.addGoodsType;
    }

    public static StoreViewModel getStoreViewModel(AddNewGoodsActivity activity) {
        return activity.storeViewModel;
    }

    public static StoreAddGoodsActivityBinding getBinding(AddNewGoodsActivity activity){
        return activity.binding;
    }

    @Override
    public void onBackPressed() {
        // Closes the keyboard before the activity goes away, so it does not stay open over the
        // previous screen.
        StatusBarUtils.hideSoftInput(binding.getRoot());
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        self = this;

        // Inflate view and obtain an instance of the binding class.
        binding = DataBindingUtil.setContentView(this, R.layout.store_add_goods_activity);


        addGoodsType = (GoConstants.AddGoodsType) getIntent().getSerializableExtra("AddHallData");
        // A "Title" extra holding a string resource id always wins; the default passed on the next
        // line is never used, because this branch runs only when the extra exists.
        if (getIntent().getIntExtra("Title", -1)!= -1){
            binding.setPosition(getIntent().getIntExtra("Title", R.string.hall_add_new_title));
        }else {
            // Without a title extra, the type decides: AddHallData, AddAlarmData or WhDispatch
            // show add_goods; any other type, or null, shows hall_add_new_title.
            Boolean add = addGoodsType == GoConstants.AddGoodsType.AddHallData || addGoodsType == GoConstants.AddGoodsType.AddAlarmData || addGoodsType == GoConstants.AddGoodsType.WhDispatch;
            binding.setPosition(add?R.string.add_goods:R.string.hall_add_new_title);
        }
        hotRecycler = findViewById(R.id.hot_recycler);
        //设置状态栏透明
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        // Both ViewModels are scoped to this activity through their factories, so each lookup
        // returns the same instances for as long as the activity lives.
        storeViewModel = ViewModelProviders.of(this, new StoreViewModelFactory(this)).get(StoreViewModel.class);
        shoeViewModel = ViewModelProviders.of(this, new ShoeViewModelFactory(this)).get(ShoeViewModel.class);
        binding.setViewModel(storeViewModel);
        // Starts the adapter with whatever the LiveData holds at creation; onResume later replaces
        // this with a fresh getSearchHistory read.
        historyWords = storeViewModel.getSearchHistoryLive().getValue();
        searchHistoryAdapter = new SearchHistoryAdapter(historyWords);
        searchHistoryAdapter.attachViewModel(storeViewModel);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.searchRecycler.setLayoutManager(flexboxLayoutManager);
        binding.searchRecycler.setAdapter(searchHistoryAdapter);


        // Query for the hot list: isHot set to 1, first page, 10 items per page; it is sent once,
        // below, after the list observer is attached.
        searchShoe = new SearchShoe();
        searchShoe.setIsHot(1);
        searchShoe.setPage(1);
        searchShoe.setPageSize(10);
        /**
         * 初始化热门商品列表
         * */
        hotAdapter = new StoreHotAdapter(this);
        hotAdapter.setAddGoodsType(addGoodsType);
        hotAdapter.setShowSizeList(true);
        hotRecycler.setAdapter(hotAdapter);
        hotRecycler.setLayoutManager(new LinearLayoutManager(this));

        binding.hotRecycler.addItemDecoration(new RecycleDivider(this, getDrawable(R.drawable.recyclerview_item_decoration)));

        // Each new PagedList from the ViewModel replaces the hot adapter's contents.
        shoeViewModel.getHallList().observe(this, new Observer<PagedList<Hall>>() {
            @Override
            public void onChanged(PagedList<Hall> shoes) {
                hotAdapter.submitList(shoes);
            }
        });
        shoeViewModel.search(searchShoe);
        //处理软键盘的搜索动作
        binding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; every path returns false, so the
                // event is never reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String word = v.getText().toString().trim();
                    // The word is trimmed first, so input made only of spaces counts as empty; for
                    // example "  air " is searched as "air".
                    if (!word.isEmpty()) {
                        searchHistoryAdapter.addSearch(word);
                        Intent intent = new Intent(AddNewGoodsActivity.getSelf(self), SearchShoeActivity.class);
                        intent.putExtra("SearchWord", word);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("AddHallData", AddNewGoodsActivity.getAddGoodsType(self));
                        intent.putExtras(bundle);
                        // The activity is added to the application's list before
                        // SearchShoeActivity starts.
                        ShoesApplication.instance.getActivities().add(self);
                        startActivity(intent);
                        storeViewModel.hasSearchHistory(word);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    } else {
                        ToastUtils.showToast(R.string.app_search_empty);
                        binding.searchEdit.setText("");
                        binding.searchEdit.setFocusable(true);
                        binding.searchEdit.setFocusableInTouchMode(true);
                        binding.searchEdit.requestFocus();
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the stored history into the field, hands it to the adapter and then tells the
        // adapter its data changed.
        historyWords = storeViewModel.getSearchHistory(this);
        searchHistoryAdapter.setHistory(historyWords);
        searchHistoryAdapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pushes a fresh read of the stored history into the adapter each time the screen comes to
        // the front, so the chips match what is stored.
        searchHistoryAdapter.setHistory(storeViewModel.getSearchHistory(this));
    }


    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;

        // Loading and error states of the hot list are handed to the adapter alongside its items.
        shoeViewModel.getNetworkState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                hotAdapter.setNetworkState(networkState);
            }
        });
        binding.cleanSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchEdit.setText("");
            }
        });

        // Only a true value acts: it empties the history chips and the search field; false is
        // ignored.
        storeViewModel.getCacheCleared().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    searchHistoryAdapter.clearHistory();
                    binding.searchEdit.setText("");
                }
            }
        });

        // A non-empty value is used as a search word: it is shown in the field and launched with
        // the same type extra as a typed search.
        storeViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!s.isEmpty()) {
                    binding.searchEdit.setText(s);
                    Intent intent = new Intent(AddNewGoodsActivity.this, SearchShoeActivity.class);
                    intent.putExtra("SearchWord", s);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AddHallData", AddNewGoodsActivity.getAddGoodsType(self));
                    intent.putExtras(bundle);
                    AddNewGoodsActivity.getSelf(self).startActivity(intent);
                    // Setting the value back to "" makes this observer fire again with an empty
                    // string, which the isEmpty check skips. LiveData replays its latest value
                    // when the screen starts again, so without this reset the same word would
                    // relaunch the search.
                    AddNewGoodsActivity.getStoreViewModel(self).getErrorMessage().setValue("");
                    ShoesApplication.instance.getActivities().add(self);
                }
            }
        });
    }
}
