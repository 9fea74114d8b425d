/*
 * Checks the fee calculator tab of the warehouse page. type() fills price, rate and quantity, runs
 * queued main-thread work and flushes the bindings, and the tests then read fees, earnest money,
 * total and profit through the binding. Setup signs in and opens tab 3 through WhTools.tab.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.databinding.WhCalculateFragmentBinding;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.WhCalculateFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fee calculator: price, rate and quantity give fees, earnest money and total. */
@RunWith(RobolectricTestRunner.class)
public class WhToolsCalculatorTest {
    @Rule public StandIn standIn = new StandIn();
    private WhCalculateFragmentBinding calc;

    @Before
    public void openCalculatorTab() throws Exception {
        Session.signIn(standIn.server(), "13800007201");
        WhPageFragment2 page = Warehouse.openPage();
        calc = DataBindingUtil.getBinding(WhTools.tab(page, 3, WhCalculateFragment.class).requireView());
    }

    @Test
    public void priceRateAndQuantityGiveFeesEarnestMoneyTotalAndProfit() {
        type("3000", "5", "2");
        assertEquals("¥300.00", calc.priceText.getText().toString());          // service fee 3000 x 5% x 2
        assertEquals("¥60.00", calc.serviceCheck.getHint().toString());        // transfer 3000 x 1% x 2
        assertEquals("¥300.00", calc.servicePackage.getHint().toString());     // earnest money 10% of the price
        // The total leaves out earnest money: 300 + 60 + 5 + 10 + 3 = 378.
        assertEquals("合计：¥378.00", calc.moneyTotal.getText().toString());      // + check 5, discern 10, package 3
        // Profit is price times quantity less the total: 3000 x 2 − 378 = 5622.00.
        assertEquals("5622.00", calc.profitText.getText().toString());
        assertEquals("2", calc.quantityText.getText().toString());
    }

    @Test
    public void earnestMoneyStaysWithinItsBoundsAndEmptyOrZeroInputsKeepTheirDefaults() {
        type("8000", "0", "0");
        assertEquals("¥500.00", calc.servicePackage.getHint().toString());     // 800 capped at 500
        // 8000 x 3.5% = 280.
        assertEquals("¥280.00", calc.priceText.getText().toString());          // rate 0 keeps 3.5%, quantity 0 counts 1
        assertEquals("1", calc.quantityText.getText().toString());
        type("500", "", "");
        assertEquals("¥100.00", calc.servicePackage.getHint().toString());     // 50 raised to 100
        // Transfer is 500 x 1% = 5, and 18 is check 5 + transfer 5 + discern 10 + package 3, so
        // 17.5 + 5 + 18 = 40.5.
        assertEquals("合计：¥40.50", calc.moneyTotal.getText().toString());       // 17.5 + 5 + 18
    }

    /**
     * Setting text alone is not enough before reading. Idling the main looper runs queued work,
     * and executePendingBindings applies pending binding updates to the views at once.
     */
    private void type(String price, String rate, String quantity) {
        calc.priceInput.setText(price);
        calc.rateInput.setText(rate);
        calc.quantityInput.setText(quantity);
        shadowOf(Looper.getMainLooper()).idle();
        calc.executePendingBindings();
    }
}
