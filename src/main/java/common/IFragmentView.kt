/*
 * Lets callers reach the Fragment that stands behind a view, together with its lifecycle and
 * context.
 */
package common

import androidx.fragment.app.Fragment
import app.common.EmptyMarker

/**
 * A screen that is a fragment, as its presenter sees it.
 */
interface IFragmentView : EmptyMarker {
    val fragment: Fragment
}
