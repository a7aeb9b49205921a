package widget;

/** A view host that OneShotLayoutListener hands a layout change to. */
public interface LayoutHost {
}
