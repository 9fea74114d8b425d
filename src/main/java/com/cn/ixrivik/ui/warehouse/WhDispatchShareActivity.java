/*
 * Shows a shareable dispatch price sheet for one shoe and turns it into an image. onCreate reads
 * the chart list, shoe info, rate and a JSON summary from the launching intent, falling back to
 * saved state. It fills the header, the summary rows and a recycler, and stops early with an error
 * toast when required data is missing. onStart wires the buttons: save and share show a progress
 * bar and post a message delayed by two seconds. The handler then hides the bar, captures the
 * share layout over its background drawable, and either saves the bitmap to the gallery or opens
 * MyOrderDialogFragment with it.
 */
package com.cn.ixrivik.ui.warehouse;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.WhDispatchShareActivityBinding;
import com.cn.ixrivik.ui.adapter.WhDispatchShareAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.MyOrderDialogFragment;
import com.cn.ixrivik.ui.warehouse.bean.DispatchChart;
import com.cn.ixrivik.utils.WechatShareManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.util.DensityUtil;
import app.util.FileUtils;
import app.util.ToastUtils;

public class WhDispatchShareActivity extends AppCompatActivity {

    /**
     * Message codes that tell the handler which action to run. The two values must differ.
     */
    private int shareWhat = 2;
    private int downloadWhat = 3;
    private String title;
    private WhDispatchShareActivityBinding binding;
    private WhDispatchShareAdapter adapter;
    private Hall hall;
    private ArrayList<DispatchChart> infoList;
    private ProgressBar savingBar;
    private boolean sharePending;
    /**
     * The handler is built during construction, so it uses the main looper. Returning false lets
     * Handler's own handleMessage run after the callback, and that method does nothing here.
     */
    private Handler handler =  new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == shareWhat) {
                savingBar.setVisibility(View.GONE);
                // The capture runs when the message fires, so it reflects whatever the layout
                // shows two seconds after the tap.
                Bitmap bitmap = FileUtils.captureScrollViewWithBackground(
                        binding.shareLayout,
                        getDrawable(R.drawable.wh_dispatch_share_bg)
                );
                MyOrderDialogFragment myOrderDialogFragment = new MyOrderDialogFragment(bitmap);
                myOrderDialogFragment
                        .show(getSupportFragmentManager(), "MyOrderDialogFragment");
            }
            if (msg.what== downloadWhat) {
                savingBar.setVisibility(View.GONE);
                Bitmap bitmap = FileUtils.captureScrollViewWithBackground(
                        binding.shareLayout,
                        getDrawable(R.drawable.wh_dispatch_share_bg)
                );
                // If saving throws IOException, only the stack trace is printed. No toast is
                // shown, and the progress bar is already hidden.
                try {
                    boolean result = FileUtils.saveBitmapToGallery(getBaseContext(), bitmap);
                    if(result)
                        ToastUtils.showToast(R.string.download_picture_save_success);
                    else
                        ToastUtils.showToast(R.string.download_picture_save_fail);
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
        binding = DataBindingUtil.setContentView(this, R.layout.wh_dispatch_share_activity);

        this.savingBar = binding.getRoot().findViewById(R.id.saving_bar);

        // The QR bitmap is generated from a fixed app page link and shown in the sheet, so the
        // shared image carries it.
        Bitmap bitmap = FileUtils.loadBitmapWithFlag(
                this,
                "https://android.myapp.com/myapp/detail.htm?apkName=com.cn.ixrivik&ADTAG=mobile",
                66,
                true
        );

        binding.qrImage.setImageBitmap(bitmap);

        // Sets the count column to one sixth of the screen width after 32dp margins on each side.
        // For example, at 1080px and density 3, 32dp is 96px, so the width is (1080 - 192) / 6 =
        // 148px.
        int itemWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 32.0F) * 2) / 6;
        ViewGroup.LayoutParams layoutParams = binding.chartCount.getLayoutParams();
        layoutParams.width = itemWidth;
        binding.chartCount.setLayoutParams(layoutParams);

        // Intent extras come first. Saved state below only fills values the intent did not supply.
        infoList = getIntent().getParcelableArrayListExtra("InfoList");
        title = getIntent().getStringExtra("Title");
        hall = getIntent().getParcelableExtra("Info");
        String rate = getIntent().getStringExtra("Rate");
        String countChart = getIntent().getStringExtra("CountChart");
        String updateTime = getIntent().getStringExtra("UpdateTime");
        String assessTime = getIntent().getStringExtra("AssessTime");
        binding.dispatchPriceTime.setText(updateTime);
        binding.dispatchAssessTime.setText(assessTime);

        // updateTime and assessTime are not restored from saved state, so they stay as the intent
        // gave them.
        if (savedInstanceState != null) {
            if (this.infoList == null) {
                this.infoList = savedInstanceState.getParcelableArrayList("InfoList");
            }
            if (this.hall == null) {
                this.hall = savedInstanceState.getParcelable("Info");
            }
            if (this.title == null) {
                this.title = savedInstanceState.getString("Title");
            }
            if (rate == null) {
                rate = savedInstanceState.getString("Rate");
            }
            if (countChart == null) {
                countChart = savedInstanceState.getString("CountChart");
            }
        }

        // On missing data the views stay unfilled. onStart still wires the buttons, because
        // binding was already set above.
        if (infoList == null || hall == null || rate == null || countChart == null) {
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }

        // From here on title is never null, so the visibility check below cannot throw.
        if (this.title == null) this.title = "";

        // Sorting relies on DispatchChart's natural ordering. It changes the list that is later
        // saved to state and handed to the adapter.
        Collections.sort(infoList);

        Gson gson = new Gson();
        // countChart must be a JSON object holding all seven keys read below. Gson's get returns
        // null for a missing key, so getAsString would throw NullPointerException.
        JsonObject jsonObject = gson.fromJson(countChart, new TypeToken<JsonObject>(){}.getType());
        binding.averageDuText.setText(jsonObject.get("averageDuPrice").getAsString());
        binding.averageDispatchPriceText.setText(jsonObject.get("averageDispatch").getAsString());
        binding.averageProfitText.setText(jsonObject.get("averageProfit").getAsString());
        binding.sumCountText.setText(jsonObject.get("sumCount").getAsString());
        binding.sumDuText.setText(jsonObject.get("sumDuPrice").getAsString());
        binding.sumDispatchPriceText.setText(jsonObject.get("sumDispatch").getAsString());
        binding.sumProfitText.setText(jsonObject.get("sumProfit").getAsString());

        int itemBgColor = ContextCompat.getColor(this, R.color.dispatch_share_item_bg);
        int middleBgColor = ContextCompat.getColor(this, R.color.white);
        // Continues the striping of the list rows. With an even item count the average line gets
        // the item colour and the sum line gets white; with an odd count they swap. For example, 4
        // items give an item-coloured average line and a white sum line.
        binding.averageLine.setBackgroundColor(infoList.size() % 2 == 0 ? itemBgColor : middleBgColor);
        binding.sumLine.setBackgroundColor(infoList.size() % 2 == 0 ? middleBgColor : itemBgColor);
        binding.setDu(rate);
        // The title row is hidden when the title is empty, which includes the case where neither
        // the intent nor saved state supplied one.
        binding.shareTitle.setVisibility(
                this.title.isEmpty() || this.title.equals("") ? View.GONE : View.VISIBLE
        );
        binding.shareTitle.setText(this.title);

        UserInfo userInfo = UserInfo.getUserInfo(this);

        Glide.with(this)
                .load(userInfo.getImg())
                .apply(RequestOptions.circleCropTransform())
                .into(binding.headImg);
        Glide.with(this)
                .load(hall.getImg())
                .into(binding.shoeImg);
        binding.userNameText.setText(userInfo.getUserName());
        binding.shoeNameText.setText(hall.getShoeName());
        binding.shoeNumText.setText(String.format(
                getString(R.string.store_shoe_num),
                hall.getShoeNum())
        );

        adapter = new WhDispatchShareAdapter(this);
        adapter.setCharts(infoList);
        adapter.setRate(rate);
        // With nested scrolling off, the recycler does not scroll on its own and scrolls with its
        // enclosing layout, which is the view that gets captured.
        binding.priceRecycler.setNestedScrollingEnabled(false);
        binding.priceRecycler.setAdapter(adapter);
    }

    /**
     * Writes the same keys that onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("InfoList", this.infoList);
        outState.putParcelable("Info", this.hall);
        outState.putString("Title", this.title);
        // Rate and CountChart are copied from the intent, not from values restored earlier, so a
        // null intent extra is saved as null.
        outState.putString("Rate", getIntent().getStringExtra("Rate"));
        outState.putString("CountChart", getIntent().getStringExtra("CountChart"));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The listeners are set in onStart, so they are reassigned each time the activity becomes
        // visible.
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WhDispatchShareActivity.this.finish();
            }
        });

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savingBar.setVisibility(View.VISIBLE);
                // Each tap queues its own delayed message, so repeated taps produce several
                // captures and saves.
                handler.sendEmptyMessageDelayed(downloadWhat, 2000);
            }
        });

        binding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs WeChat installed. Without it, only a toast appears and no message
                // is queued.
                boolean installed = WechatShareManager.getInstance(view.getContext()).isWechatInstalled();
                if (!installed) {
                    ToastUtils.showToast(R.string.app_uninstall_wechat);
                    return;
                }

                savingBar.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(shareWhat, 2000);
            }
        });
        // A share held back when the screen stopped is shown now that it is back.
        if (sharePending) {
            sharePending = false;
            handler.sendEmptyMessage(shareWhat);
        }
    }

    @Override
    public void onStop() {
        // The share dialog can't be shown once the screen has stopped, so a waiting share is held
        // back until it starts again.
        sharePending = handler.hasMessages(shareWhat);
        handler.removeMessages(shareWhat);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // A save or share still waiting for its two seconds is dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
