/*
 * Stateless shared Function that casts its input to SingleStoreExpand, passes it to
 * DispatchListObserver.identity and returns that same object; other input types throw
 * ClassCastException.
 */
package warehouse.ui;

import com.cn.ixrivik.ui.warehouse.WhDispatchFragment.DispatchListObserver;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand;

import java.util.function.Function;

public final class ExpandProcessor implements Function {
    public static final ExpandProcessor INSTANCE = new ExpandProcessor();

    @Override
    public final Object apply(Object value) {
        SingleStoreExpand expand = (SingleStoreExpand) value;
        DispatchListObserver.identity(expand);
        return expand;
    }
}
