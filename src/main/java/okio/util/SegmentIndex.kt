/*
 * Binary-searches f for pos2 + 1 within the first e.size entries and returns the match or the
 * insertion point.
 */
package okio.util

import f6.z

fun z.segmentIndexOf(pos2: Int): Int {
    val directory = f

    val indexOfDirectory = directory.binarySearch(pos2 + 1, 0, e.size)
    return if (indexOfDirectory >= 0) indexOfDirectory else indexOfDirectory.inv()
}
