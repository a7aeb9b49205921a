/*
 * A one-step transform whose input and output are both Object, so callers cast.
 */
package store;

/**
 * A step the event store applies to a query result (for example a Cursor).
 */
public interface StoreFunction {
    Object apply(Object obj);
}
