/*
 * Stateless shared Function that casts its input to Price, passes it to
 * SellResultObserver.identityPrice and returns that same object; any other input type throws
 * ClassCastException.
 */
package warehouse.ui;

import com.cn.ixrivik.ui.warehouse.SingleStockSellOutActivity.SellResultObserver;
import com.cn.ixrivik.ui.warehouse.bean.Price;

import java.util.function.Function;

public final class PriceUpdater implements Function {
    public static final PriceUpdater INSTANCE = new PriceUpdater();

    @Override
    public final Object apply(Object value) {
        Price price = (Price) value;
        SellResultObserver.identityPrice(price);
        return price;
    }
}
