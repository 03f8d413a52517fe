/*
 * Returns an unsynchronized lazy that builds the binding with ActivityBindingInflater on first
 * access and casts the result to VB.
 */
package viewbinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.common.ActivityBindingInflater

/**
 * An activity's view binding, inflated and set as the content view on first use.
 */
fun <VB : ViewBinding> AppCompatActivity.viewBinding(inflate: (LayoutInflater) -> VB): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE takes no lock, so the first access must come from a single
        // thread, such as the activity's main thread.
        @Suppress("UNCHECKED_CAST")
        ActivityBindingInflater(this, inflate).invoke() as VB
    }
