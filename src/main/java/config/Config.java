package config;

/**
 * A configuration carried by app.relation.ConfigHolder.
 */
public interface Config {
}
