/*
 * Resetter that empties each pooled List it is given, so a reused list starts with no elements.
 */
package app.pool;

import com.bumptech.glide.util.pool.FactoryPools.Resetter;

import java.util.List;

public final class ListResetter implements Resetter {
    @Override
    public final void reset(Object obj) {
        ((List) obj).clear();
    }
}
