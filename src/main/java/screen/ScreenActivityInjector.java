package screen;

/** Activity injector; its activities have no injected fields. */
public interface ScreenActivityInjector {
}
