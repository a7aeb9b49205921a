/*
 * Each bind replaces the root view's click listener, so a recycled row reports only its newest
 * item.
 */
package listbinder

import androidx.databinding.ViewDataBinding

/**
 * Item binder of a list adapter: a tap on the item's root view hands the item to [clickHandler].
 */
class ItemClickBinder(val clickHandler: (Any?) -> Unit, val adapter: Any, val kind: Int) : (ViewDataBinding, Any?) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: Any?) {
        binding.root.setOnClickListener { clickHandler(item) }
    }
}
