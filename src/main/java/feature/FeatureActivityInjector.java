package feature;

/** Activity injector; its activities have no injected fields. */
public interface FeatureActivityInjector {
}
