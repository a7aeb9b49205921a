/*
 * Builds a LoggingPool holding at most maxPoolSize idle objects; every pool it makes shares the
 * one static DefaultResetter.
 */
package app.pool;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools.Factory;

import recycle.DefaultResetter;

public abstract class PoolFactory {
    public static final DefaultResetter defaultResetter = new DefaultResetter();

    public static LoggingPool createPool(int maxPoolSize, Factory objectFactory) {
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool(maxPoolSize);
        DefaultResetter resetter = defaultResetter;
        return new LoggingPool(pool, objectFactory, resetter);
    }
}
