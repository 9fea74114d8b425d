/*
 * Shows one hall user's profile and their paged shoe list, and lets the viewer connect with that
 * user. The HallUser and hall type arrive as Intent extras, with saved state used when the user
 * extra is missing. onCreate wires the views and builds a HallUserInfoViewModel over a repository
 * with the EmptyNormal empty type, then starts a search keyed by the user's id. onStart observes
 * the paged users, network state, user count and the connect result from HallDataViewModel. A
 * successful connect copies the user's WeChat number to the clipboard and opens WeChat. If no user
 * is available, onCreate stops early and onStart registers no observers at all.
 */
package com.cn.ixrivik.ui.hall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.HallUserAdapter;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.bean.PostHallConnect;
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModel;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModelFactory;
import com.cn.ixrivik.ui.hall.viewmodel.HallUserInfoViewModel;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.utils.RecycleDivider;
import com.cn.ixrivik.views.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import database.DatabaseHolder;

import app.util.DensityUtil;
import app.util.ToastUtils;

public class HallPeopleInfoActivity extends AppCompatActivity {

    private HallUserInfoViewModel userInfoViewModel;
    private HallDataViewModel dataViewModel;
    private TextView titleText;
    private ImageView headImage;
    private RecyclerView shoeRecycler;
    private HallUserAdapter userAdapter;
    /**
     * Source of the user id, out id, size, name, image and WeChat number used across the page and
     * the connect request.
     */
    private HallUser hallUser;
    private Toolbar toolbar;
    private TextView outCountText;
    private Button connectButton;
    private TextView userNameText;
    /**
     * 0 selects the hall_in strings and any other value selects hall_out; it is also sent as text
     * in PostHallConnect.
     */
    private int hallType;
    private boolean observersRegistered;

    /**
     * Called only after a successful connect. It puts a labelled copy of the user's WeChat number
     * on the clipboard as plain text, then asks the WeChat SDK to open its app so the number can
     * be pasted there.
     */
    private void copyWxNumAndOpen(){
        IWXAPI api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // A fixed label prefix followed by the number; if getWxNum returns null, string
        // concatenation turns it into the text null.
        String content = "微信号：" + hallUser.getWxNum();
        ClipData clip = ClipData.newPlainText("ShoeNum",content);
        clipboardManager.setPrimaryClip(clip);
        api.openWXApp();
    }

    /**
     * Saves the same two keys that onCreate reads back from savedInstanceState, so a restore
     * without the Intent's user can still find one.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("HallType", hallType);
        outState.putParcelable("UserInfo", hallUser);
    }

    /**
     * The anonymous factory ignores modelClass and always builds a HallUserInfoViewModel, so it
     * must only be asked for that class. The provider caches the result per activity, so later
     * calls reuse the same model.
     */
    private HallUserInfoViewModel createUserInfoViewModel(){
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                PageHallRepository pageHallRepository = new PageHallRepository(
                        RetrofitClient.getInstance().create(HallService.class), GoConstants.EmptyType.EmptyNormal,
                        DatabaseHolder.Companion.getInstance(HallPeopleInfoActivity.this).getNetworkExecutor());
                return (T) new HallUserInfoViewModel(HallPeopleInfoActivity.this,pageHallRepository);
            }
        };
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        return viewModelProvider.get(HallUserInfoViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hall_people_info_activity);
        // Created before the user checks because the connect button listener set up below calls
        // it.
        dataViewModel = new ViewModelProvider(this, new HallDataViewModelFactory(this)).get(HallDataViewModel.class);
        dataViewModel.setActivity(this);
        toolbar = findViewById(R.id.toolbar);
        shoeRecycler = findViewById(R.id.shoe_recycler);
        headImage = findViewById(R.id.head_img);
        titleText = findViewById(R.id.title_text);
        connectButton = findViewById(R.id.connect_btn);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        outCountText = findViewById(R.id.out_count_text);
        userNameText = findViewById(R.id.user_name_text);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connect request is built and sent only when ensureWxNumBound returns true;
                // otherwise nothing is sent.
                if(dataViewModel.ensureWxNumBound(getSupportFragmentManager())){
                    PostHallConnect postHallConnect = new PostHallConnect();
                    postHallConnect.setMatchUserId(hallUser.getUserId());
                    postHallConnect.setMatchId(hallUser.getOutId());
                    postHallConnect.setSize(hallUser.getSize());
                    // The current user's id comes from UserInfo, while the match fields come from
                    // the profile being shown.
                    postHallConnect.setUserId(UserInfo.getUserId(view.getContext()));
                    postHallConnect.setType(String.valueOf(hallType));
                    dataViewModel.connectHall(postHallConnect);
                }
            }
        });

        // Intent extras are read first. Saved state fills in the user only when the Intent lacks
        // one, but a saved HallType overrides the Intent's value and falls back to it when absent.
        hallType = getIntent().getIntExtra("HallType",0);
        hallUser = getIntent().getParcelableExtra("UserInfo");
        if (savedInstanceState != null){
            if(hallUser == null){
                hallUser = savedInstanceState.getParcelable("UserInfo");
            }
            hallType = savedInstanceState.getInt("HallType",hallType);
        }
        // Without a user the page shows an error toast and leaves userInfoViewModel null, which
        // onStart checks before observing anything.
        if(hallUser == null){
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        // Formats the in or out word (hall_in for type 0, hall_out otherwise) into
        // hall_user_title.
        titleText.setText(String.format(getString(R.string.hall_user_title),(hallType == PostHall.Hall_Type_In ? getString(R.string.hall_in) : getString(R.string.hall_out))));
        userNameText.setText(hallUser.getUserName());

        Glide.with(this).load(hallUser.getUserImg())
                .apply(RequestOptions.circleCropTransform()).into(headImage);

        userInfoViewModel = createUserInfoViewModel();
        userAdapter = new HallUserAdapter(this,hallType);

        RecycleDivider divider = new RecycleDivider(this, RecycleDivider.HORIZONTAL,1, DensityUtil.dp2px(this,16f));
        divider.setDivider(ContextCompat.getDrawable(this,R.drawable.recyclerview_item_decoration));
        // Turns off nested scrolling for this RecyclerView, so it does not dispatch nested scroll
        // events to its parents.
        shoeRecycler.setNestedScrollingEnabled(false);
        shoeRecycler.addItemDecoration(divider);
        shoeRecycler.setAdapter(userAdapter);

        // The search is keyed by placing the user's id in the shoeNum field, together with the
        // hall type.
        PostHall postHall = new PostHall();
        postHall.setShoeNum(hallUser.getUserId());
        postHall.setType(hallType);
        userInfoViewModel.search(postHall);

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // Only EXPANDED and COLLAPSED change the title. Expanded sets white text, collapsed makes
        // it visible and black, and any other state leaves it unchanged.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                state.name();
                if (state == State.EXPANDED) {
                    titleText.setTextColor(ContextCompat.getColor(HallPeopleInfoActivity.this,R.color.white));
                } else if (state == State.COLLAPSED) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setTextColor(ContextCompat.getColor(HallPeopleInfoActivity.this,R.color.black));
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing was set up when the page opened without a user
        if (userInfoViewModel == null) {
            return;
        }
        // Observers stay bound to this activity's lifecycle until destroy, so register them once
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        userInfoViewModel.getPagingData().observe(this, new Observer<PagingData<HallUser>>() {
            @Override
            public void onChanged(PagingData<HallUser> hallUsers) {
                userAdapter.submitData(getLifecycle(),hallUsers);
            }
        });
        userInfoViewModel.getNetworkState().observe(HallPeopleInfoActivity.this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                userAdapter.setNetworkState(networkState);
                // The connect button is hidden only for the EMPTY status; every other status,
                // including loading or error, shows it.
                connectButton.setVisibility(networkState.getStatus() != Status.EMPTY ? View.VISIBLE : View.GONE);
            }
        });

        userInfoViewModel.getTotalCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The count is formatted with the same in or out word used in the title; for type
                // 0 it uses hall_in.
                outCountText.setText(String.format(getString(R.string.hall_people_out),(hallType == PostHall.Hall_Type_In ? getString(R.string.hall_in) : getString(R.string.hall_out)),integer));
            }
        });
        dataViewModel.getConnectResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Only a true connect result copies the number and opens WeChat; a false result
                // does nothing.
                if (success) {
                    copyWxNumAndOpen();
                }
            }
        });
    }
}
