package singleton;

/** Entry point of the singleton component; it declares no members. */
public interface SingletonEntryPoint {
}
