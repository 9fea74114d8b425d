/*
 * Lists the users who posted a given shoe in a hall, lets the viewer pick one and connect, then
 * shares the shoe to WeChat. onCreate reads the hall type, size and HallList from the Intent and
 * starts a HallUserViewModel search by type, shoe number and size. It also sets up a
 * PeopleListAdapter. onStart observes the PagedList, the network state and the HallDataViewModel
 * connect result, and attaches the connect button handler. The static getXxxOf accessors return
 * the activity's private fields, and the anonymous listeners use them to reach its binding,
 * adapter, view model, HallList and type.
 */
package com.cn.ixrivik.ui.hall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentHallPeopleListBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.ui.adapter.PeopleListAdapter;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.bean.PostHallConnect;
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModel;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModelFactory;
import com.cn.ixrivik.ui.hall.viewmodel.HallUserViewModel;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.utils.WechatShareManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import com.bumptech.glide.Glide;

import database.DatabaseHolder;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class HallPeopleListActivity extends AppCompatActivity {

    private static final String TAG = HallPeopleListActivity.class.getSimpleName();
    private FragmentHallPeopleListBinding binding;
    private HallUserViewModel userViewModel;
    private PeopleListAdapter adapter;
    private Integer hallType;
    private HallDataViewModel dataViewModel;
    private HallList hallList;
    private boolean observersAdded;

    /**
     * Runs after a successful connect and first copies the selected user's WeChat number to the
     * clipboard. It then builds a text share: the title is the in or out word plus the shoe number
     * and name, and the description is hall_talk, the same word and the shoe number. The share is
     * sent to a WeChat chat session (WXSceneSession).
     */
    private void copyAndShareToWeChat(){
        WechatShareManager instance = WechatShareManager.getInstance(this);
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // Reads the adapter's current selection, which is the same user the connect request was
        // built from.
        String text = adapter.getSelectedUser().getWxNum();
        ClipData clip = ClipData.newPlainText("HallUserWx",text);
        clipboardManager.setPrimaryClip(clip);
        String shareTitle = (hallType == PostHall.Hall_Type_In ? getString(R.string.hall_in) : getString(R.string.hall_out)) + "\n" +
                String.format(getString(R.string.hall_copy_we_chat), hallList.getShoeNum(),hallList.getShoeName());
        String shareDes =  getString(R.string.hall_talk) +  (hallType == PostHall.Hall_Type_In ? getString(R.string.hall_in) : getString(R.string.hall_out)) + ":" +
                String.format(getString(R.string.store_shoe_num),hallList.getShoeNum());
        instance.shareText(instance.createShareContentText(shareTitle, shareDes), SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * The anonymous factory ignores modelClass and always builds a HallUserViewModel over an
     * EmptyNormal repository. The provider caches it for this activity, so the factory runs only
     * when no model exists yet.
     */
    private HallUserViewModel createUserViewModel(){
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                PageHallRepository pageHallRepository = new PageHallRepository(
                        RetrofitClient.getInstance().create(HallService.class), GoConstants.EmptyType.EmptyNormal,
                        DatabaseHolder.Companion.getInstance(HallPeopleListActivity.this).getNetworkExecutor());

                return (T) new HallUserViewModel(pageHallRepository);
            }
        };
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        return viewModelProvider.get(HallUserViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.fragment_hall_people_list);
        Intent intent = getIntent();
        hallType = intent.getIntExtra("HallType",0);
        String hallSize = intent.getStringExtra("HallSize");
        // Type 0 uses hall_people_in_title and any other type uses hall_people_title; the resource
        // id is handed to the binding.
        binding.setIndex(hallType == PostHall.Hall_Type_In ? R.string.hall_people_in_title : R.string.hall_people_title);
        userViewModel = createUserViewModel();
        dataViewModel = new ViewModelProvider(this, new HallDataViewModelFactory(this)).get(HallDataViewModel.class);
        dataViewModel.setActivity(this);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        hallList = intent.getParcelableExtra("HallInfo");
        // Without a HallList the activity shows an error toast and closes, so no search is started
        // and no adapter is created.
        if(hallList == null){
            ToastUtils.showToast(R.string.app_page_error);
            finish();
            return;
        }
        binding.setHallList(hallList);
        if(hallList != null){
            Glide.with(this).load(hallList.getImg()).into(binding.pic);
        }
        // The search combines the hall type, the shoe number from HallList and the size extra;
        // getStringExtra gives null when the Intent has no HallSize.
        PostHall postHall = new PostHall();
        postHall.setType(hallType);
        postHall.setShoeNum(hallList.getShoeNum());
        postHall.setSize(hallSize);
        userViewModel.search(postHall);
        // setHallType gives the adapter the same type that was used for the search.
        adapter = new PeopleListAdapter(this);
        adapter.setHallType(hallType);
        binding.peopleList.setLayoutManager(new LinearLayoutManager(this));
        binding.peopleList.setAdapter(adapter);
    }
    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        // The connect button is shown only when the list has items; with zero users it is hidden.
        userViewModel.getUsers().observe(this, new Observer<PagedList<HallUser>>() {
            @Override
            public void onChanged(PagedList<HallUser> hallLists) {
                getBindingOf(HallPeopleListActivity.this).connectBtn.setVisibility(hallLists.size() != 0 ? View.VISIBLE : View.GONE);
                getAdapterOf(HallPeopleListActivity.this).submitList(hallLists);
            }
        });
        userViewModel.getNetworkState().observe(HallPeopleListActivity.this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                getAdapterOf(HallPeopleListActivity.this).setNetworkState(networkState);
            }
        });
        // Only a true connect result triggers the clipboard copy and the WeChat share.
        dataViewModel.getConnectResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if(success){
                    shareToWeChatOf(HallPeopleListActivity.this);
                }
            }
        });
        // Set on the first onStart; the view keeps this click listener across later starts.
        binding.connectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dataViewModel.ensureWxNumBound(getSupportFragmentManager())){
                    int selectedPosition = getAdapterOf(HallPeopleListActivity.this).getSelectedPosition();
                    // -1 means no row is selected: the user gets a hint toast and no request is
                    // sent.
                    if(selectedPosition == -1){
                        ToastUtils.showToast(R.string.hall_people_connect_tip);
                    } else {
                        // Pairs the selected user's id, out id and size with the shoe number from
                        // HallList and the current user's id. The type is sent as decimal text,
                        // for example 1 becomes "1".
                        PostHallConnect postHallConnect = new PostHallConnect();
                        HallUser selectedUser = getAdapterOf(HallPeopleListActivity.this).getSelectedUser();
                        postHallConnect.setMatchUserId(selectedUser.getUserId());
                        postHallConnect.setMatchId(selectedUser.getOutId());
                        postHallConnect.setShoeNum(getHallListOf(HallPeopleListActivity.this).getShoeNum());
                        postHallConnect.setSize(selectedUser.getSize());
                        postHallConnect.setUserId(UserInfo.getUserId(HallPeopleListActivity.this));
                        postHallConnect.setType(String.valueOf(getHallTypeOf(HallPeopleListActivity.this)));
                        getDataViewModelOf(HallPeopleListActivity.this).connectHall(postHallConnect);
                    }
                }
            }
        });
    }

    /**
     * Static accessors that take the activity and return its private fields, or call
     * copyAndShareToWeChat on it, for use by the anonymous listeners in onStart.
     */
    public static FragmentHallPeopleListBinding getBindingOf(HallPeopleListActivity activity) {
        return activity.binding;
    }

    public static PeopleListAdapter getAdapterOf(HallPeopleListActivity activity) {
        return activity.adapter;
    }

    public static void shareToWeChatOf(HallPeopleListActivity activity) {
        activity.copyAndShareToWeChat();
    }

    public static HallDataViewModel getDataViewModelOf(HallPeopleListActivity activity) {
        return activity.dataViewModel;
    }

    public static HallList getHallListOf(HallPeopleListActivity activity) {
        return activity.hallList;
    }

    /**
     * Returns the boxed type, which the connect handler turns into text with String.valueOf, for
     * example "0".
     */
    public static Integer getHallTypeOf(HallPeopleListActivity activity) {
        return activity.hallType;
    }
}
