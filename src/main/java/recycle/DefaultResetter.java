/*
 * Pooled objects return to the pool unchanged, so whatever state they hold stays.
 */
package recycle;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * The resetter of pools whose objects need no clearing: reset does nothing.
 */
public final class DefaultResetter implements FactoryPools.Resetter<Object> {
    @Override
    public void reset(Object obj) {
    }
}
