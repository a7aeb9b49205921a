/*
 * Turns a DialogConfig into a sized dialog. config comes lazily from ProviderFunction kind 15 on
 * first use. onCreateView inflates the named binding by reflection and passes it to
 * actionListener, and onStart then sizes the window of the shown dialog.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.factory.ProviderFunction
import com.nopever.viewx.data.DialogConfig

/**
 * Dialog showing the binding class named in its "dialog_config" argument at the configured share
 * of the screen width; actionListener fills the binding.
 */
class ConfigDialogFragment : DialogFragment() {
    /**
     * This is a plain field, so a dialog that the framework restores comes back with null here.
     */
    var actionListener: ((ViewBinding, ConfigDialogFragment) -> Unit)? = null

    private val config by lazy { ProviderFunction(15, this).invoke() as DialogConfig }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with
        // attachToParent false. An unknown class name throws ClassNotFoundException.
        val binding = Class.forName(config.bindingClassName).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as ViewBinding
        actionListener?.invoke(binding, this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Example: a widthRatio of 0.8 on a 1080-pixel-wide screen gives 864 pixels. This runs
        // after super.onStart has shown the dialog.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * config.widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
