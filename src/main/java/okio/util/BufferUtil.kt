package okio.util

import f6.j_2
import f6.s_2
import f6.x_2

@JvmField
val hexDigits = "0123456789abcdef".toByteArray()

/**
 * A line ending in "\r\n" yields its text without the '\r'. For "ab\r\n" with newline = 3, two
 * bytes are read and two skipped. The newline > 0 check keeps O from being asked for index -1.
 */
fun readUtf8Line(source: j_2, newline: Long): String {
    return if (newline > 0 && source.O(newline - 1) == '\r'.code.toByte()) {
        val line = source.T(newline - 1, Charsets.UTF_8)
        source.skip(2)
        line
    } else {
        val line = source.T(newline, Charsets.UTF_8)
        source.skip(1)
        line
    }
}

// Walks the options trie over the buffered bytes. Returns the index of the matched option,
// the last option seen before a mismatch (or -1), or -2 if selectTruncated and the data ran out.
fun j_2.select(options: s_2, selectTruncated: Boolean): Int {
    // An empty buffer has no head, so nothing can match.
    val head = this.a ?: return if (selectTruncated) -2 else -1

    var segment: x_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    val trie = options.b
    var triePos = 0

    // The longest option matched so far.
    var truncatedIndex: Int = -1

    navigate@ while (true) {
        // Each node starts with two slots: its size or type, then the option index (or -1) for a
        // match ending here.
        val node = trie[triePos++]

        val possibleIndex = trie[triePos++]
        if (possibleIndex != -1) {
            truncatedIndex = possibleIndex
        }

        // The data ran out, so the prefix index just recorded is the best result.
        if (segment == null) break

        var nextStep = 0
        if (node < 0) {
            // Node is a list: every byte of it must match.
            val prefixCount = triePos + node * -1
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[triePos++]) return truncatedIndex // No match.

                val scanComplete = triePos == prefixCount
                if (pos == limit) {
                    segment = segment!!.f!!
                    pos = segment.b
                    limit = segment.c
                    data = segment.a

                    // Reaching head again means every segment has been read.
                    if (segment === head) {
                        // Back at the head: no more data.
                        if (!scanComplete) break@navigate
                        segment = null
                    }
                }

                if (scanComplete) {
                    // After a full run, the slot after its bytes holds the next step.
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Node is a choice: find the entry for the next byte.
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = triePos + node
            while (true) {
                if (triePos == selectLimit) return truncatedIndex // No match.

                if (byte == trie[triePos]) {
                    // A choice node lists its node bytes, then node next steps in the same order.
                    // The matching byte's step sits node slots later.
                    nextStep = trie[triePos + node]
                    break
                }
                triePos++
            }

            if (pos == limit) {
                segment = segment!!.f!!
                pos = segment.b
                limit = segment.c
                data = segment.a

                if (segment === head) {
                    segment = null // No more segments! The next trie node will be our last.
                }
            }
        }

        // A non-negative step is a matched option index. A negative one is minus the position of
        // the next node.
        if (nextStep >= 0) return nextStep
        triePos = -nextStep // Continue searching.
    }

    return if (selectTruncated) -2 else truncatedIndex
}
