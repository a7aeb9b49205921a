package component;

/** Entry point of the singleton component; it declares no members. */
public interface ComponentEntryPoint {
}
