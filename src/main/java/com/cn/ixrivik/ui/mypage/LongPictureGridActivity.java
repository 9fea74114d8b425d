/*
 * Shows the signed-in user's shoe orders in a grid or a list, between a header with the user's
 * name, store and avatar and a footer with a QR image, and can turn the scrolled content into one
 * picture to save to the gallery or share. onCreate binds the views and adapters, sets grid mode
 * and starts a paged search through the view model. onStart wires the observers and buttons once.
 * Save and share both end in the handler, keyed by message code. Save goes through a storage
 * permission check and a 200 ms delay. Share waits two seconds on a background thread and is held
 * in sharePending while the screen is stopped.
 */
package com.cn.ixrivik.ui.mypage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.adapter.MyOrderAdapter;
import com.cn.ixrivik.ui.adapter.MyOrderGridAdapter;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository;
import com.cn.ixrivik.ui.hall.viewmodel.HallUserInfoViewModel;
import com.cn.ixrivik.ui.login.bean.UserInfo;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.ArrayList;

import database.DatabaseHolder;

import com.bumptech.glide.Glide;

import app.util.FileUtils;
import app.util.ToastUtils;
import app.util.AppUtil;

public class LongPictureGridActivity extends AppCompatActivity {

    //权限请求
    private static final int PERMISSION_REQUEST_CODE = 2;
    private HallUserInfoViewModel viewModel;
    private MyOrderAdapter listAdapter;
    private  MyOrderGridAdapter gridAdapter;
    private RelativeLayout headLine;
    private RecyclerView shoeRecycler;
    private LinearLayout footLine;
    private TextView countText;
    private ImageView headImg;
    private TextView nameText;//用户名称
    private TextView storeText;//仓库名称
    private ImageView userLevel;//测评等级
    private CardView saveBtn;
    private CardView shareBtn;
    private CardView listTypeBtn;
    /**
     * Null until setGridMode runs in onCreate; it is also read by the count observer to decide
     * whether the grid should narrow.
     */
    private Boolean gridMode;//显示模式 true为网格，false为列表模式
    /**
     * Only read when setGridMode builds a GridLayoutManager, so a change shows only after
     * setGridMode is called again.
     */
    private Integer spanCount = 4;
    private NestedScrollView scrollView;
    private TextView styleText;
    private ProgressBar savingBar;

    private Integer orderType;
    private ImageView qrImage;
    /**
     * onStart runs on every return to the screen, and this flag keeps the listeners and observers
     * from being registered more than once.
     */
    private boolean observersAdded;
    /**
     * Set by the handler when a share comes due while the activity is below STARTED, and cleared
     * in onStart when it is resent.
     */
    private boolean sharePending;

    /**
     * Message codes the handler checks; code 1 is handled too but is sent nowhere in this class.
     */
    private int shareMessageWhat=2;
    private int saveMessageWhat=3;
    /**
     * Built during construction, so it runs on the main thread's looper, which lets the share
     * thread's message reach views safely.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // The header, list and footer are captured one by one and put in the list top to
                // bottom, the order concatVertical stacks them in.
                Bitmap headLineBitmap =FileUtils.captureView(headLine);
                Bitmap shoeRecyclerBitmap = FileUtils.captureRecyclerView(shoeRecycler);
                Bitmap footLineBitmap = FileUtils.captureView(footLine);
                //创建bitmap集合
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                bitmaps.add(headLineBitmap);
                bitmaps.add(shoeRecyclerBitmap);
                bitmaps.add(footLineBitmap);
                FileUtils.concatVertical(bitmaps);
            }
            if(msg.what==shareMessageWhat){
                // The share dialog can't be shown once the screen has stopped, so a share that
                // comes due then is held back until it starts again.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    sharePending = true;
                    return false;
                }
                savingBar.setVisibility(View.GONE);
                // The picture is taken when the message runs, so it shows whichever mode and rows
                // are on screen at that moment.
                Bitmap bitmap = FileUtils.captureScrollView(LongPictureGridActivity.this,scrollView);
                new MyOrderDialogFragment(bitmap).show(getSupportFragmentManager(), "MyOrderDialogFragment");
            }
            if(msg.what==saveMessageWhat){
                savingBar.setVisibility(View.GONE);
                Bitmap bitmap = FileUtils.captureScrollView(LongPictureGridActivity.this,scrollView);
                // An IOException is only printed, so the bar is already hidden and no toast
                // appears in that case.
                try {
                    boolean saveSuccess = FileUtils.saveBitmapToGallery(getBaseContext(), bitmap);
                    if (saveSuccess) {
                        ToastUtils.showToast(R.string.download_picture_save_success);
                    }else {
                        ToastUtils.showToast(R.string.download_picture_save_fail);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.long_picture_grid_dialog);
        Intent intent = getIntent();
        // Defaults to 1 when the intent carries no OrderType; the count text shows the "in" label
        // only for 0, and the "out" label for any other value.
        orderType = intent.getIntExtra("OrderType", 1);
        // The view model must exist before search is called below.
        viewModel = createViewModel();
        headLine = findViewById(R.id.head_line);
        shoeRecycler = findViewById(R.id.recycler_shoe);
        footLine = findViewById(R.id.foot_line);
        countText = findViewById(R.id.count_text);
        headImg = findViewById(R.id.head_img);
        nameText = findViewById(R.id.name_text);
        storeText = findViewById(R.id.store_text);
        userLevel = findViewById(R.id.user_level);
        saveBtn = findViewById(R.id.save_btn);
        shareBtn = findViewById(R.id.share_btn);
        listTypeBtn = findViewById(R.id.list_type_btn);
        scrollView = findViewById(R.id.scroll_view);
        savingBar = findViewById(R.id.saving_bar);
        styleText = findViewById(R.id.style_text);
        qrImage = findViewById(R.id.qr_image);

        listAdapter = new MyOrderAdapter(this, orderType);
        gridAdapter = new MyOrderGridAdapter(this, orderType);
        // Runs after both adapters, the recycler and styleText are set, since setGridMode uses all
        // of them.
        setGridMode(true);


        UserInfo userInfo = UserInfo.getUserInfo(this);
        nameText.setText(userInfo.getLoginName());
        storeText.setText(String.format(this.getString(R.string.store_type), userInfo.getUserName()));
        Glide.with(this).load(userInfo.getImg()).apply(RequestOptions.circleCropTransform()).into(headImg);

        //加载鞋
        final PostHall postHall = new PostHall();
        postHall.setShoeNum(userInfo.getId());
        postHall.setType(orderType);
        // Sixteen rows per page; the user's id goes into the shoe number field as the search key.
        postHall.setPageSize(16);
        viewModel.search(postHall);

        Boolean userVip = userInfo.getIsVip();
        // VIP users get the vip icon, and all others get the certification icon.
        userLevel.setImageResource(userVip ? R.mipmap.vip : R.mipmap.people_vip_certification);

        // gridMode is true here, since setGridMode(true) has just run.
        Bitmap appQrcode = FileUtils.loadBitmapWithFlag(this, "https://android.myapp.com/myapp/detail.htm?apkName=com.cn.ixrivik&ADTAG=mobile", 80, gridMode);
        qrImage.setImageBitmap(appQrcode);
    }

    /**
     * ViewModelProvider reuses a stored instance for this activity, so the factory builds the
     * repository and view model only when none exists yet. The unchecked cast holds because only
     * HallUserInfoViewModel is requested.
     */
    private HallUserInfoViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                PageHallRepository hallRepository = new PageHallRepository(RetrofitClient.getInstance().createService(HallService.class),
                        GoConstants.EmptyType.HallSearch, DatabaseHolder.Companion.getInstance(LongPictureGridActivity.this).getNetworkExecutor());
                return (T) new HallUserInfoViewModel(LongPictureGridActivity.this, hallRepository);
            }
        }).get(HallUserInfoViewModel.class);
    }

    /**
     * A new layout manager is built on every call, so a changed spanCount takes effect. styleText
     * names the other mode, the one a tap on listTypeBtn switches to.
     */
    private void setGridMode(Boolean gridMode) {
        this.gridMode = gridMode;
        if (gridMode) {
            shoeRecycler.setLayoutManager(new GridLayoutManager(this, spanCount));
            shoeRecycler.setAdapter(gridAdapter);
            styleText.setText("列表");
        } else {
            shoeRecycler.setLayoutManager(new LinearLayoutManager(this));
            shoeRecycler.setAdapter(listAdapter);
            styleText.setText("网格");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, as on a cancelled request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast(R.string.notifyMsg_permission_get);
                savingBar.setVisibility(View.VISIBLE);
                // Continues the save exactly as a click does when permission is already held.
                handler.sendEmptyMessageDelayed(saveMessageWhat,200);
            } else {
                ToastUtils.showToast(R.string.notifyMsg_permission_lose);
                AppUtil.showPermissionDialog(this, this.getString(R.string.notifyMsg_storage));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A share held back while the screen was stopped is shown now that it is back.
        if (sharePending) {
            sharePending = false;
            handler.sendEmptyMessage(shareMessageWhat);
        }
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewModel.getPagingData().observe(this, new Observer<PagingData<HallUser>>() {
            @Override
            public void onChanged(PagingData<HallUser> itemPagingData) {
                // Both adapters get the same paging data, so switching modes shows the rows
                // already loaded without a new search; only the list adapter's selection is reset.
                listAdapter.submitData(getLifecycle(), itemPagingData);
                listAdapter.resetSelection(10);
                gridAdapter.submitData(getLifecycle(), itemPagingData);
            }
        });
        viewModel.getTotalCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The first argument picks the in/out label from orderType and the second is the
                // total, e.g. 0 and 9 fill it with the "in" label and 9.
                countText.setText(String.format(getString(R.string.mypage_order_count), getString(orderType == 0 ? R.string.hall_in : R.string.hall_out), integer));
                //网格模式下数量不超过12时改为3列
                if (gridMode && integer <= 12) {
                    spanCount = 3;
                    setGridMode(true);
                }
            }
        });
        //保存图生成保存
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The runtime check runs only on API 23 and up; below that the permission is
                // granted at install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The save then continues in onRequestPermissionsResult once the user
                        // answers.
                        ActivityCompat.requestPermissions(LongPictureGridActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                        return;
                    }
                }
                savingBar.setVisibility(View.VISIBLE);
                // The bar is shown first, and the capture runs 200 ms later in the handler, which
                // hides it again.
                handler.sendEmptyMessageDelayed(saveMessageWhat,200);
            }
        });
        //分享图生成分享
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savingBar.setVisibility(View.VISIBLE);
                //延迟2秒后通知生成分享图
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            handler.sendEmptyMessage(shareMessageWhat);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
        listTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two modes and reuses the current spanCount for the grid.
                setGridMode(!gridMode);
            }
        });
    }
}
