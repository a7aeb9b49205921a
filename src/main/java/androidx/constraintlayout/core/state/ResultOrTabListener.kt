/*
 * One object serves either as a fragment result listener or as a tab configuration strategy. Each
 * callback casts argument to the type its role needs, so argument must match the role the object
 * is registered in, or a ClassCastException follows.
 */
package androidx.constraintlayout.core.state

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentania.wbgsjwd.data.bean.ExcelWrap
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Listeners merged into one class; kind decides how the argument is read:
 * 7: a fragment result goes to the waiting producer (the argument), which then closes;
 * 11: each tab of the Excel pager is named after its category (the argument, the category list).
 */
class ResultOrTabListener(private val kind: Int, private val argument: Any?) : FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy {
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (argument as ProducerScope<Any?>).run {
            // Blocks the calling thread until the channel takes the bundle or is closed; close
            // then ends the flow, so only the first result is delivered.
            trySendBlocking(result)
            close()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes the list directly, so the list needs an ExcelWrap entry for every tab.
        tab.text = ((argument as List<*>)[position] as ExcelWrap).category
    }
}
