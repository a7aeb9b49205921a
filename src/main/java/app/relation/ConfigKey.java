package app.relation;

/**
 * The map key under which CursorMapper(Set) keeps a ConfigHolder's Config.
 */
public final class ConfigKey {
}
