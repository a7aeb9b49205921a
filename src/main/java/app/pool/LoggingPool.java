/*
 * Pool that takes objects from a bounded SynchronizedPool and asks the factory for a new one when
 * the pool is empty. Poolable objects are marked in use on acquire and released on release. Every
 * released object passes through the resetter before it is offered back.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools.Factory;
import com.bumptech.glide.util.pool.FactoryPools.Resetter;

public final class LoggingPool implements Pools.Pool {

    public final Pools.SynchronizedPool pool;
    public final Factory factory;
    public final Resetter resetter;

    public LoggingPool(Pools.SynchronizedPool pool, Factory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override // androidx.core.util.Pools.Pool
    public final Object acquire() {
        Object instance = this.pool.acquire();
        if (instance == null) {
            instance = this.factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                instance.getClass().toString();
            }
        }
        if (instance instanceof Poolable) {
            ((Poolable) instance).getState().released = false;
        }
        return instance;
    }

    @Override // androidx.core.util.Pools.Pool
    public final boolean release(Object obj) {
        if (obj instanceof Poolable) {
            ((Poolable) obj).getState().released = true;
        }
        this.resetter.reset(obj);
        // The resetter runs even when the pool rejects the object; release returns false when the
        // pool is already full.
        return this.pool.release(obj);
    }
}
