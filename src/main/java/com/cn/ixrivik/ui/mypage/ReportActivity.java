/*
 * Lets the user report another user: reasons are ticked in five check boxes and sent with the
 * title-bar button. The ticked reasons live in MyPageViewModel's selected-items map, whose keys
 * index the checkBoxes list; an observer joins the values into a pipe-separated string held in
 * selectedItems. The click handler sends that string with the reported and reporting user ids, and
 * when a report result arrives the ticked boxes are cleared and the map emptied.
 */
package com.cn.ixrivik.ui.mypage;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.ConnectReportActivityBinding;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.bean.PostReport;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * 用户举报界面。
 */
public class ReportActivity extends AppCompatActivity {

    private ConnectReportActivityBinding binding;
    private MyPageViewModel viewModel;
    private String selectedItems;
    private String userId;//被举报人的ID。
    private TextView rightButton;
    /**
     * Index i holds type(i+1)Box; the selected-items map keys are used as indexes into this list,
     * so they must stay between 0 and 4.
     */
    private List<CheckBox> checkBoxes;
    /**
     * onStart runs on every return to the foreground; this flag registers the LiveData observers
     * only once, while the click listener is simply set again each time.
     */
    private boolean observersAdded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.connect_report_activity);
        rightButton = binding.getRoot().findViewById(R.id.right_btn);
        binding.setReportType(R.string.connect_report);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.hall_add_submit);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        viewModel = ViewModelProviders.of(this,new MyPageViewModelFactory(this)).get(MyPageViewModel.class);
        viewModel.setActivity(this);
        binding.setViewModel(viewModel);
        checkBoxes = new ArrayList<>();
        checkBoxes.add(binding.type1Box);
        checkBoxes.add(binding.type2Box);
        checkBoxes.add(binding.type3Box);
        checkBoxes.add(binding.type4Box);
        checkBoxes.add(binding.type5Box);
        // Null when the caller did not put a "ReportUserId" extra.
        userId = getIntent().getStringExtra("ReportUserId");
        //接收举报用户传入的Id。
    }

    @Override
    public void onStart() {
        super.onStart();
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked a toast is shown and no report is sent.
                if (selectedItems == null || selectedItems.isEmpty() || selectedItems.length() == 0) {
                    ToastUtils.showToast(R.string.connect_report_empty);
                }else {
                    // The substring drops the trailing "|": values A and B become "A|B|" and are
                    // sent as "A|B".
                    viewModel.reportIssue(new PostReport(selectedItems.substring(0,selectedItems.length() - 1),userId, UserInfo.getUserId(ReportActivity.this)));
                }
            }
        });
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        viewModel.getSelectedItems().observe(this, new Observer<Map<Integer, String>>() {
            @Override
            public void onChanged(Map<Integer, String> stringMap) {
                // Values are appended in the map's iteration order, each followed by "|"; an empty
                // map gives an empty string.
                Iterator<Map.Entry<Integer,String>> iterator = stringMap.entrySet().iterator();
                StringBuilder stringBuilder = new StringBuilder();
                while(iterator.hasNext()) {
                    Map.Entry entry=iterator.next();
                    stringBuilder.append(entry.getValue());
                    stringBuilder.append("|");
                }
                selectedItems = stringBuilder.toString();
            }
        });

        viewModel.getReportResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) { //将自动ReportActivity中自动选中的CheckBox取消。
                // Unticks the box for each key, then empties the map and posts it again, so the
                // selected-items observer sets selectedItems back to ""; this runs whatever
                // Boolean arrives.
                Map<Integer, String> map = viewModel.getSelectedItems().getValue();
                Iterator iterator = map.keySet().iterator();
                while(iterator.hasNext()) {
                    CheckBox checkBox = checkBoxes.get((Integer) iterator.next());
                    checkBox.setChecked(false);
                }
                map.clear();
                viewModel.getSelectedItems().setValue(map);
            }
        });
    }
}
