/*
 * Lists the user's stores for renaming, skipping the first store of each list that arrives.
 * onCreate sets up the recycler view with a divider and adapter, starts the store list load, and
 * makes part of the empty-state text open AddNewStoreDialogFragment. Store lists reach the adapter
 * through MyPageViewModel's LiveData; a list from StoreViewModel is copied into that same
 * LiveData, and a successful rename triggers a new load. Clicking a row opens
 * EditStoreNameDialogFragment for that store.
 */
package com.cn.ixrivik.ui.mypage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.FragmentStoreHouseBinding;
import com.cn.ixrivik.ui.mypage.dialoagfragment.EditStoreNameDialogFragment;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.ui.warehouse.AddNewStoreDialogFragment;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.utils.RecycleDivider;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;
import app.util.StatusBarUtils;

public class StoreHouseActivity extends AppCompatActivity implements StoreHouseAdapter.OnItemClickListener {
    /*仓库设置界面。*/
    private FragmentStoreHouseBinding binding;
    private MyPageViewModel viewModel;
    private StoreHouseAdapter adapter;
    /**
     * onStart runs on every return to the foreground; this flag keeps the observers from being
     * registered again.
     */
    private boolean observersAdded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.fragment_store_house);
        binding.setIndex(R.string.setting_store);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        RecycleDivider divider = new RecycleDivider(this, RecycleDivider.HORIZONTAL,1, DensityUtil.dp2px(this,16f));
        Drawable drawable = ContextCompat.getDrawable(this,R.drawable.recyclerview_item_decoration);
        divider.setDrawable(drawable);

        binding.recyclerView.addItemDecoration(divider);
        adapter = new StoreHouseAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        viewModel = new ViewModelProvider(this,new MyPageViewModelFactory(this)).get(MyPageViewModel.class);
        viewModel.setActivity(this);
        viewModel.loadStoreList();  //获取仓库列表。

        // Tapping the linked text opens the add-store dialog on this activity's fragment manager.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AddNewStoreDialogFragment dialogFragment = new AddNewStoreDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), AddNewStoreDialogFragment.class.getSimpleName());
            }
        };
        String str = getString(R.string.stock_empty_add);
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The span covers characters 9 to 16 of stock_empty_add (end exclusive); if that text gets
        // shorter than 17 characters setSpan throws, so the indexes must follow any change to the
        // string.
        style.setSpan(clickableSpan,9,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.addStock.setMovementMethod(LinkMovementMethod.getInstance());
        binding.addStock.setText(style);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        // The list received here is modified by remove(0), so a list from elsewhere should be
        // copied before posting, as the StoreViewModel list below is.
        viewModel.getStoreList().observe(this, new Observer<List<Store>>() {
            @Override
            public void onChanged(List<Store> stores) {
               // Empty lists are skipped, which also ignores the empty list posted a few lines
               // below. For example, 3 stores leave 2 in the adapter with the empty line hidden,
               // while 1 store leaves 0 and shows it.
               if (stores.size() != 0) {
                    stores.remove(0); //将第一个仓库全部排除
                   adapter.setStores(stores);
                   binding.emptyLine.setVisibility(stores.size() == 0? View.VISIBLE:View.GONE);
                   // Posting an empty list consumes the value, so a later observer run does not
                   // call remove(0) on a list that already had its first store removed.
                   viewModel.getStoreList().setValue(new ArrayList<>());
               }
            }
        });

        // A store added through AddNewStoreDialogFragment comes back as StoreViewModel's new list.
        new ViewModelProvider(this, new StoreViewModelFactory(this)).get(StoreViewModel.class).getStoreList()
                .observe(this, stores -> viewModel.getStoreList().setValue(new ArrayList<>(stores)));

        viewModel.getStoreNameResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true reloads the list; false changes nothing.
                if (aBoolean) {
                    viewModel.loadStoreList();  //获取仓库列表。
                }
            }
        });
    }

    @Override
    public void onItemClick(Store store) {
        EditStoreNameDialogFragment dialogFragment = new EditStoreNameDialogFragment(store);
        dialogFragment.show(getSupportFragmentManager(), EditStoreNameDialogFragment.class.getSimpleName());
    }
}
