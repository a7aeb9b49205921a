/*
 * Holds one shared EventEncoding named proto as the store's default.
 */
package store;

import transport.EventEncoding;

/**
 * The event store; payloads without an encoding of their own use DEFAULT_ENCODING.
 */
public final class EventStore {
    public static final EventEncoding DEFAULT_ENCODING = new EventEncoding("proto");
}
