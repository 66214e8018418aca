/*
 * Builds tree nodes over one shared text. a wraps children in composite nodes and picks special
 * subclasses for some types. b turns a token range into leaves, and for type M it splits the range
 * at each newline using the companion search.
 */
package uw

open class b_2(protected val text: CharSequence) {

    open fun a(type: tw.a_2, children: List<a_2>): f_2 {
        return when (type) {
            tw.c_2.b, tw.c_2.c -> vw.a_2(type, children)
            tw.c_2.d -> vw.b_2(children)
            else -> f_2(type, children)
        }
    }

    open fun b(
        type: tw.a_2,
        tokenStart: Int,
        tokenEnd: Int
    ): List<a_2> {
        return if (type == tw.d_2.M) {
            // check for new lines symbols.
            val list = arrayListOf<a_2>()
            var oldIndex = tokenStart
            while (true) {
                // Example: for text "ab\ncd" with the range 0 to 5, this yields M(0,2), p(2,3) and
                // then M(3,5).
                val index = Companion.a(text, oldIndex, tokenEnd, '\n')
                if (index == -1) {
                    break
                }
                // An M leaf is skipped when a newline starts the segment, so consecutive newlines
                // give only p leaves.
                if (index > oldIndex) {
                    val newLeaf = g_2(tw.d_2.M, oldIndex, index)
                    list.add(newLeaf)
                }

                oldIndex = index + 1
                val newLeaf = g_2(tw.d_2.p, index, oldIndex)
                list.add(newLeaf)
            }
            // Adds the text after the last newline, or the whole range when it has no newline.
            if (tokenEnd > oldIndex) {
                val newLeaf = g_2(tw.d_2.M, oldIndex, tokenEnd)
                list.add(newLeaf)
            }
            list
        } else {
            val nodeType = type
            val leaf = g_2(nodeType, tokenStart, tokenEnd)
            listOf<a_2>(leaf)
        }
    }


    companion object {
        /**
         * Finds the specified char starting from [startIndex] inclusive to [endIndex]
         * exclusive in the specified text.
         * Returns `-1` if the char symbol was not found in the provided bound.
         */
        fun a(s: CharSequence, startIndex: Int, endIndex: Int, ch: Char): Int {

            val lastIndex = endIndex - 1

            var index = startIndex
            while (true) {
                // When endIndex is not greater than startIndex, lastIndex falls below index and -1
                // is returned at once.
                if (index > lastIndex) {
                    break
                }

                if (s[index] == ch) {
                    return index
                }

                if (index == lastIndex) {
                    break
                }
                index++
            }

            return -1
        }


    }
}
