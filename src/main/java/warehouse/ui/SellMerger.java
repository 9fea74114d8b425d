/*
 * Stateless shared BinaryOperator that casts both inputs to SingleSell, passes them to
 * SellResultObserver.keepFirstSell and always returns the first; other input types throw
 * ClassCastException.
 */
package warehouse.ui;

import com.cn.ixrivik.ui.warehouse.SingleStockSellOutActivity.SellResultObserver;
import com.cn.ixrivik.ui.warehouse.bean.SingleSell;

import java.util.function.BinaryOperator;

public final class SellMerger implements BinaryOperator {
    public static final SellMerger INSTANCE = new SellMerger();

    @Override
    public final Object apply(Object first, Object second) {
        SingleSell sell = (SingleSell) first;
        SellResultObserver.keepFirstSell(sell, (SingleSell) second);
        return sell;
    }
}
