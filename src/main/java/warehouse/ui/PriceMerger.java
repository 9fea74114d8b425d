/*
 * Stateless shared BinaryOperator that casts both inputs to Price, passes them to
 * SellResultObserver.keepFirstPrice and always returns the first; other input types throw
 * ClassCastException.
 */
package warehouse.ui;

import com.cn.ixrivik.ui.warehouse.SingleStockSellOutActivity.SellResultObserver;
import com.cn.ixrivik.ui.warehouse.bean.Price;

import java.util.function.BinaryOperator;

public final class PriceMerger implements BinaryOperator {
    public static final PriceMerger INSTANCE = new PriceMerger();

    @Override
    public final Object apply(Object first, Object second) {
        Price price = (Price) first;
        SellResultObserver.keepFirstPrice(price, (Price) second);
        return price;
    }
}
