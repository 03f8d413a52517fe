/*
 * Inflates a view binding with the activity's layout inflater, installs its root as the activity's
 * content view and returns it, so it can serve as a lazy initializer.
 */
package app.common

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

class ActivityBindingInflater(
    private val activity: AppCompatActivity, val inflater: (inflater: LayoutInflater) -> ViewBinding
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val binding = inflater(activity.getLayoutInflater())
        activity.setContentView(binding.root)
        return binding
    }

}
