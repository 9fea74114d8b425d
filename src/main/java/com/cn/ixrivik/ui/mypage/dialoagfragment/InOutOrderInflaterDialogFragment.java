/*
 * Collects a start date, an end date, a size, a shoe number and a remark in a bottom-anchored,
 * full-width dialog and passes them on as a PostOrder. The date fields open a date picker. Their
 * watchers parse each picked "yyyy-MM-dd" string into startDate and endDate and warn when the
 * range is reversed. On confirm, the mode in intentData decides which fields may not all be empty.
 * The trimmed values are then published as fragment result "Inflater" on the parent fragment
 * manager, and also through OrderConfirmListener when one is set, before the dialog closes. Reset
 * returns both dates to the current time and clears every field.
 */
package com.cn.ixrivik.ui.mypage.dialoagfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MypageInOutOrderInflaterDialogFragmentBinding;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.PostOrder;

import java.util.Date;

import app.util.DatePickCallback;
import app.util.DateUtils;
import app.util.ToastUtils;

public class InOutOrderInflaterDialogFragment extends DialogFragment {
    private EditText startTimeInput, endTimeInput, sizeInput, shoeNumInput, remarkInput;
    private MyPageIntentData intentData;
    /**
     * Both start at the current time, so until both fields are filled the range check compares the
     * filled date against now.
     */
    public Date startDate, endDate;
    /**
     * Optional preset text for the two date fields. It takes effect only if setTimeRange is called
     * before onCreateView builds the view.
     */
    private String startTime, endTime;
    private OrderConfirmListener resultListener;

    public interface OrderConfirmListener {
        void onOrderConfirmed(PostOrder postOrder);
    }

    public void setOrderConfirmListener(OrderConfirmListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Only stores the strings. A blank value still fills its input but leaves that date at its
     * current-time default.
     */
    public void setTimeRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public InOutOrderInflaterDialogFragment() {
    }

    /**
     * intentData chooses the validation rule on confirm and is also handed to the layout binding.
     */
    public InOutOrderInflaterDialogFragment(MyPageIntentData intentData) {
        this.intentData = intentData;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        startDate = new Date();
        endDate = new Date();
        // A dialog the system recreates comes back through the empty constructor, so it takes its
        // mode back from its saved state. A confirm listener can't be kept, so a dialog that had
        // one closes rather than confirm into nothing.
        if (savedInstanceState != null) {
            intentData = (MyPageIntentData) savedInstanceState.getSerializable("IntentData");
            if (savedInstanceState.getBoolean("HasListener")) dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mypage_in_out_order_inflater_dialog_fragment, container, false);
        // The view is inflated and then bound, so the binding and the findViewById lookups below
        // refer to the same views.
        MypageInOutOrderInflaterDialogFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setIntentData(intentData);
        startTimeInput = view.findViewById(R.id.start_time);
        endTimeInput = view.findViewById(R.id.end_time);
        sizeInput = view.findViewById(R.id.inflater_size);
        shoeNumInput = view.findViewById(R.id.inflater_shoe_num);
        remarkInput = view.findViewById(R.id.inflater_remark);
        // The preset text is set before the watchers are attached, so the dates are parsed here
        // directly instead of by the watchers.
        if (startTime != null) {
            startTimeInput.setText(startTime);
            if (!startTime.trim().isEmpty()) startDate = DateUtils.parseDate(startTime.trim(), "yyyy-MM-dd");
        }
        if (endTime != null) {
            endTimeInput.setText(endTime);
            if (!endTime.trim().isEmpty()) endDate = DateUtils.parseDate(endTime.trim(), "yyyy-MM-dd");
        }
        startTimeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field, as reset does, leaves startDate unchanged. Otherwise the
                // trimmed text is parsed, and a start later than endDate only shows a warning
                // toast; it does not block confirm.
                if (!s.toString().isEmpty()) {
                    startDate = DateUtils.parseDate(s.toString().trim(), "yyyy-MM-dd");
                    if (startDate.after(endDate)) {
                        ToastUtils.showMessageToast("开始时间晚于结束时间");
                    }
                }
            }
        });
        endTimeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the start watcher: non-empty text is parsed, and an end before startDate
                // only warns.
                if (!s.toString().isEmpty()) {
                    endDate = DateUtils.parseDate(s.toString().trim(), "yyyy-MM-dd");
                    if (endDate.before(startDate)) {
                        ToastUtils.showMessageToast("结束时间早于开始时间");
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String startTimeInputTrim = startTimeInput.getText().toString().trim();
                String endTimeInputTrim = endTimeInput.getText().toString().trim();
                String sizeInputTrim = sizeInput.getText().toString().trim();
                String shoeNumInputTrim = shoeNumInput.getText().toString().trim();
                String remarkInputTrim = remarkInput.getText().toString().trim();
                // Edit and transport modes need at least one of the two dates or the shoe number,
                // since size and remark don't count; filling only the size still shows the empty
                // toast. Every other mode accepts any one of the five fields.
                if (intentData == MyPageIntentData.EditOrder || intentData == MyPageIntentData.TransportOrder) {
                    if (startTimeInputTrim.isEmpty() && endTimeInputTrim.isEmpty()
                            && shoeNumInputTrim.isEmpty()) {
                        ToastUtils.showToast(R.string.order_search_empty);
                        return;
                    }
                } else {
                    if (startTimeInputTrim.isEmpty() && endTimeInputTrim.isEmpty()
                            && sizeInputTrim.isEmpty() && shoeNumInputTrim.isEmpty() && remarkInputTrim.isEmpty()) {
                        ToastUtils.showToast(R.string.order_search_empty);
                        return;
                    }
                }
                // Empty fields are still set, as empty strings.
                PostOrder postOrder = new PostOrder();
                postOrder.setBeginTime(startTimeInputTrim);
                postOrder.setEndTime(endTimeInputTrim);
                postOrder.setSize(sizeInputTrim);
                postOrder.setShoeNum(shoeNumInputTrim);
                postOrder.setRemark(remarkInputTrim);
                Bundle bundle = new Bundle();
                bundle.putParcelable("InflaterResult", postOrder);
                // Published under key "Inflater" with the PostOrder stored as "InflaterResult", so
                // a result listener on the parent fragment manager receives it even when
                // resultListener is null.
                getParentFragmentManager().setFragmentResult("Inflater", bundle);
                if (resultListener != null) {
                    resultListener.onOrderConfirmed(postOrder);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dates go back to now before the fields are cleared. Clearing fires the
                // watchers with empty text, which they skip.
                startDate = new Date();
                endDate = new Date();
                startTimeInput.setText("");
                endTimeInput.setText("");
                sizeInput.setText("");
                shoeNumInput.setText("");
                remarkInput.setText("");
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("StartTime", startTimeInput.getText().toString());
        outState.putString("EndTime", endTimeInput.getText().toString());
        outState.putSerializable("IntentData", intentData);
        // Records whether a confirm listener was attached, so that onCreate can close a recreated
        // dialog that had one.
        outState.putBoolean("HasListener", resultListener != null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is set up once the dialog exists: anchored to the bottom, full width, with a
        // transparent background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each tap opens a date picker. The picked string goes into the field, which fires that
        // field's watcher to parse it and check the range.
        startTimeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.showDatePickerWithCallback(requireActivity(), new DatePickCallback() {
                    @Override
                    public void onStringPicked(String time) {
                        startTimeInput.setText(time);
                    }
                });
            }
        });
        endTimeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.showDatePickerWithCallback(requireActivity(), new DatePickCallback() {
                    @Override
                    public void onStringPicked(String time) {
                        endTimeInput.setText(time);
                    }
                });
            }
        });
    }
}
