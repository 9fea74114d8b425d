/*
 * Stateless shared Function that casts its input to SingleSell, passes it to
 * SellResultObserver.identitySingleSell and returns that same object; other input types throw
 * ClassCastException.
 */
package warehouse.ui;

import com.cn.ixrivik.ui.warehouse.SingleStockSellOutActivity.SellResultObserver;
import com.cn.ixrivik.ui.warehouse.bean.SingleSell;

import java.util.function.Function;

public final class SellProcessor implements Function {
    public static final SellProcessor INSTANCE = new SellProcessor();

    @Override
    public final Object apply(Object value) {
        SingleSell sell = (SingleSell) value;
        SellResultObserver.identitySingleSell(sell);
        return sell;
    }
}
