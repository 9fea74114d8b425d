/*
 * Builds two full-width, focusable dropdown PopupWindows for a fragment, one holding a brand list
 * and one holding a store list, and starts the screens behind menu entries. Both popups close on
 * an outside touch or a tap on their root layout, and they set the binding's tab index to -1 when
 * closed. The brand popup keeps its count TextView, so setAllBrandCountText can update it after
 * the popup is built; text set before that is stored and applied when the popup is built.
 */
package warehouse.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.FragmentWhPage2Binding;
import com.cn.ixrivik.ui.adapter.BrandAdapter;
import com.cn.ixrivik.ui.adapter.StoreTitleAdapter;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.scan.InOutScanActivity;
import com.cn.ixrivik.ui.scan.ScanAlarmActivity;
import com.cn.ixrivik.ui.vippage.VipCheckDialogActivity;
import com.cn.ixrivik.ui.warehouse.DataCenterActivity;
import com.cn.ixrivik.ui.warehouse.bean.WhIntentData;

import app.util.DensityUtil;

public class MenuActionHandler {

    private Fragment fragment;
    private FragmentWhPage2Binding binding;
    /**
     * Null until createBrandPopup first runs; each new brand popup replaces it, so only the latest
     * one is updated.
     */
    private TextView allBrandCountView;
    /**
     * Starts as "0" until setAllBrandCountText is called, and is read each time a brand popup is
     * built.
     */
    private String allBrandCountText = "0";

    public MenuActionHandler(Fragment fragment, FragmentWhPage2Binding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }


    /**
     * Inflates the brand layout, shows the stored count text, attaches the given adapter to the
     * list and sizes the popup; it returns the popup without showing it, so the caller must
     * display it.
     */
    public PopupWindow createBrandPopup(BrandAdapter brandAdapter) {
        // getActivity() is null once the fragment is detached, so this must run while it is
        // attached.
        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.stroe_brand_pop_window, null);
        allBrandCountView = layout.findViewById(R.id.all_brand_count);
        allBrandCountView.setText(allBrandCountText);
        // The final true makes the popup focusable, so it takes key and back events while open.
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);

        // A tap on the root layout closes the popup.
        layout.setOnClickListener(v -> popupWindow.dismiss());

        // The all-brands row calls the adapter's listener only when one is set, and does not close
        // the popup itself.
        layout.findViewById(R.id.all_brand_count_line).setOnClickListener(v -> {
            if (brandAdapter.getListener() != null) {
                brandAdapter.getListener().onAllBrandSelected();
            }
        });

        RecyclerView rv_stock = layout.findViewById(R.id.pop_recycler);
        rv_stock.setAdapter(brandAdapter);

        // Below Android N the popup wraps its content; from N on it gets a fixed height equal to
        // the screen height minus a margin.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{
            float density = fragment.requireActivity().getResources().getDisplayMetrics().density;
            String densityText = "density="+density;
            int height;
            // An exact float match on 2.5 selects a 110 dp margin; any other density, such as 2.75
            // or 3.0, selects 154 dp.
            if(density == 2.5f){
                height = DensityUtil.getScreenHeight(fragment.requireActivity()) - DensityUtil.dp2px(fragment.requireActivity(),110f);
            }else{
                height = DensityUtil.getScreenHeight(fragment.requireContext()) - DensityUtil.dp2px(fragment.requireActivity(),154f);
            }
            String heightText = "height="+height;
            popupWindow.setHeight(height);
        }


        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes, whether by tap, outside touch or dismiss().
                binding.setTabIndex(-1);
            }
        });
        return popupWindow;
    }

    /**
     * Same setup and sizing as the brand popup, but without a count view or an all-brands row.
     */
    public PopupWindow createStorePopup(StoreTitleAdapter storeTitleAdapter) {
        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.stroe_pop_window, null);
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        layout.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        RecyclerView rv_stock = layout.findViewById(R.id.pop_recycler);
        rv_stock.setAdapter(storeTitleAdapter);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{
            float density = fragment.requireActivity().getResources().getDisplayMetrics().density;
            String densityText = "density="+density;
            int height;
            if(density == 2.5f){
                height = DensityUtil.getScreenHeight(fragment.requireActivity()) - DensityUtil.dp2px(fragment.requireActivity(),110f);
            }else{
                height = DensityUtil.getScreenHeight(fragment.requireContext()) - DensityUtil.dp2px(fragment.requireActivity(),154f);
            }
            String heightText = "height="+height;
            popupWindow.setHeight(height);
        }
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当popupWindow被销毁时，执行的逻辑
                binding.setTabIndex(-1);
            }
        });
        return popupWindow;
    }


    /**
     * Starts the screen for the chosen entry and then closes the popup; entries with no case only
     * close it.
     */
    public void handleNavigation(PopupWindow popupWindow, WhIntentData whIntentData) {
        switch (whIntentData) {
            case DataCenter:
                fragment.getContext().startActivity(new Intent(fragment.getContext(), DataCenterActivity.class));
                break;
            case ScanAlarm:
                // Users who are not VIP get VipCheckDialogActivity instead, and the early return
                // leaves the popup open.
                if (!UserInfo.isVip(fragment.getContext())) {
                    fragment.getContext().startActivity(new Intent(fragment.getContext(), VipCheckDialogActivity.class));
                    return;
                }
                fragment.getContext().startActivity(new Intent(fragment.getContext(), ScanAlarmActivity.class));
                break;
            case ScanIn:
                Intent intentIn = new Intent(fragment.getContext(), InOutScanActivity.class);
                // The same InOutScanActivity receives ScanType SCAN_IN for ScanIn and SCAN_OUT for ScanOut.
                intentIn.putExtra("ScanType", InOutScanActivity.SCAN_IN);
                fragment.getContext().startActivity(intentIn);
                break;
            case ScanOut:
                Intent intentOut = new Intent(fragment.getContext(), InOutScanActivity.class);
                intentOut.putExtra("ScanType", InOutScanActivity.SCAN_OUT);
                fragment.getContext().startActivity(intentOut);
                break;
            default:
                break;
        }

        popupWindow.dismiss();
    }

    /**
     * Static accessor for the binding field of a given handler.
     */
    public static FragmentWhPage2Binding getBinding(MenuActionHandler menuActionHandler) {
        return menuActionHandler.binding;
    }

    /**
     * Stores the text for brand popups built later and, if one has already been built, updates its
     * count view at once.
     */
    public void setAllBrandCountText(String value) {
        this.allBrandCountText = value;
        if (allBrandCountView != null) {
            allBrandCountView.setText(value);
        }
    }
}
