/*
 * Stateless shared BinaryOperator that casts both inputs to SingleStoreExpand, passes them to
 * DispatchListObserver.keepFirst and always returns the first; other input types throw
 * ClassCastException.
 */
package warehouse.ui;

import com.cn.ixrivik.ui.warehouse.WhDispatchFragment.DispatchListObserver;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand;

import java.util.function.BinaryOperator;

public final class ExpandMerger implements BinaryOperator {
    public static final ExpandMerger INSTANCE = new ExpandMerger();

    @Override
    public final Object apply(Object first, Object second) {
        SingleStoreExpand expand = (SingleStoreExpand) first;
        DispatchListObserver.keepFirst(expand, (SingleStoreExpand) second);
        return expand;
    }
}
