/*
 * Wraps an encoding name; since equals isn't overridden, two instances compare by identity.
 */
package transport;

/**
 * The encoding of stored event payloads.
 */
public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
