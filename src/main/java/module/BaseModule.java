package module;

/** The app's network module; the singleton component only holds it. */
public final class BaseModule {
}
