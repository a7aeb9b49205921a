/*
 * Implemented by pooled objects whose PoolState LoggingPool flags as released or in use.
 */
package app.pool;

public interface Poolable {
    PoolState getState();
}
