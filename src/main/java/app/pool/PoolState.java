/*
 * released is volatile, so a change made on one thread is seen by reads on others.
 */
package app.pool;

/**
 * Whether a Poolable is in its pool (released) or handed out.
 */
public final class PoolState {
    public volatile boolean released;
}
