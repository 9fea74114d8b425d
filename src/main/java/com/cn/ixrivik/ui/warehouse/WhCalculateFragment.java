/*
 * Works out the costs and profit of selling shoes from a price, a service rate and a quantity that
 * the user types in. Fixed charges and default rates are set in onCreate, before the view exists.
 * calculate() is the single place that turns the current field values into the shown fees, total,
 * earnest money and profit. Each input's text watcher updates its own field and then calls
 * calculate(), so every edit refreshes the whole display.
 */
package com.cn.ixrivik.ui.warehouse;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.WhCalculateFragmentBinding;

import app.util.InputFilterUtil;
import app.util.ToastUtils;

public class WhCalculateFragment extends Fragment {
    private static String className = WhCalculateFragment.class.getSimpleName();
    private WhCalculateFragmentBinding binding;
    //服务费率
    private Double rate;
    //转款费率
    private Double transferRate;
    /**
     * This is the sum of the check, discern and package charges. It is added once to the total,
     * whatever the quantity.
     */
    private Double baseCost;
    /**
     * This earnest money is shown beside the fees but is never added to total or taken off profit.
     */
    private Double extraCost;
    //售价
    private Double price = 0d;
    //数量
    private int quantity = 1;
    /**
     * fee and transferFee are overwritten on every calculate() call.
     */
    private Double fee;
    private Double transferFee;
    private Double total;

    public static WhCalculateFragment newInstance() {
        return new WhCalculateFragment();
    }

    private void calculate() {
        // Both fees scale with price times quantity. For example, price 1000, rate 0.035 and
        // quantity 2 give a service fee of 70.
        fee = InputFilterUtil.multiplyThree(price, rate, quantity);
        transferFee = InputFilterUtil.multiplyThree(price, transferRate, quantity);
        // Total charges are the two fees plus baseCost, and extraCost is left out.
        total = InputFilterUtil.addAll(fee, transferFee, baseCost);
        binding.serviceFeeView.setHint(String.format(getString(R.string.wh_calculate_service_t), InputFilterUtil.formatNumberWithPattern(rate, "#.0%", true)));
        binding.transferFeeView.setHint(String.format(getString(R.string.wh_calculate_service_tm), InputFilterUtil.formatNumberWithPattern(transferRate, "#.0%", true)));
        binding.setServiceFee(InputFilterUtil.formatMoney(fee));
        binding.setTransferFee(InputFilterUtil.formatMoney(transferFee));
        binding.setTotal(InputFilterUtil.formatMoney(total));
        binding.setEarnestMoney(InputFilterUtil.formatMoney(extraCost));

        /******************************页面底部部分*************************************/
        //当用户输入售价后，底部不显示售价，显示利润
        if (price != 0) {
            // Profit is price times quantity minus total. With price 1000, quantity 2 and total
            // 150, it is 1850. While price is 0 the line shows 0, not a negative profit made of
            // baseCost alone.
            Double profit = InputFilterUtil.subtract(InputFilterUtil.multiply(price, Double.valueOf(quantity)), total);
            binding.profitText.setText(InputFilterUtil.formatMoney(profit));
        } else {
            binding.profitText.setText(InputFilterUtil.formatMoney(price));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every Double that calculate() reads gets a value here. onCreate runs before
        // onCreateView, whose calculate() call would otherwise unbox a null.
        super.onCreate(savedInstanceState);
        //服务费  3.5%--> 0.035
        rate = InputFilterUtil.divideSafe(Double.parseDouble("3.5"), 100.0);
        //转款费 %
        transferRate = GoConstants.MONEY_TRANSFER;
        //手续费初始化
        fee = 0d;
        transferFee = 0d;
        //基础费用
        baseCost = InputFilterUtil.addAll(GoConstants.MONEY_CHECK, GoConstants.MONEY_DISCERN, GoConstants.MONEY_PACKAGE);
        //保证金
        extraCost = InputFilterUtil.calculateEarnestMoney(requireContext(), 0d);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.wh_calculate_fragment, container, false);
        // The shown rate text 3.5 matches the default rate of 0.035 set in onCreate, so the two
        // must change together.
        binding.setServiceRate("3.5");
        calculate();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*************************************页面中间部分***************************************/
        binding.priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field keeps the previous price, so clearing the input does not reset
                // the figures.
                if (s.length() != 0) {
                    if (InputFilterUtil.validateLong(s.toString(), binding.priceInput)) {
                        try {
                            price = Double.parseDouble(s.toString());
                            fee = InputFilterUtil.multiply(price, rate);
                            transferFee = InputFilterUtil.multiply(price, transferRate);
                            // Earnest money depends on the price, so it is recomputed before
                            // calculate() shows it.
                            extraCost = InputFilterUtil.calculateEarnestMoney(requireContext(), price);
                            calculate();
                        } catch (Exception e) {
                            // Any failure in parsing or calculating leaves the values as they were
                            // and only shows a toast.
                            ToastUtils.showToast(R.string.wh_calculate_input_error);
                        }
                    }
                }
            }
        });
        binding.rateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty or zero input keeps the previous rate, so this field never sets the
                    // rate to 0.
                    if (s.length() != 0 && Double.parseDouble(s.toString()) != 0.0) {
                        rate = InputFilterUtil.divideSafe(Double.parseDouble(s.toString()), 100.0);
                        calculate();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // Text such as "." fails to parse and is replaced by "0." with the cursor
                    // after it. That change re-enters this watcher, parses as 0.0 and is ignored,
                    // so it does not loop.
                    binding.rateInput.setText("0.");
                    binding.rateInput.setSelection(2);
                }
            }
        });
        binding.quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or zero input falls back to 1, and the fallback is echoed into
                // quantityText, so typing 0 shows 1.
                try {
                    if (s.length() != 0 && Integer.parseInt(s.toString()) != 0) {
                        quantity = Integer.parseInt(s.toString());
                    } else {
                        quantity = 1;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(R.string.wh_calculate_input_error);
                    return;
                }
                binding.quantityText.setText(String.valueOf(quantity));
                calculate();
            }
        });
    }
}
