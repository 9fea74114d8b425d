/*
 * Callback with two choices: one given Brand, or the all-brands entry.
 */
package warehouse.ui;

import com.cn.ixrivik.ui.warehouse.bean.Brand;

public interface BrandListener {
    void onBrandSelected(Brand brand);
    void onAllBrandSelected();
}
