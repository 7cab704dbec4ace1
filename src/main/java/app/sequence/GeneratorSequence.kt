/*
 * Builds a lazy sequence: initial supplies the first value, and nextFunction maps each value to
 * the next one. The first null ends it. Every iterator() call starts over from initial, and
 * hasNext computes at most one value ahead.
 */
package app.sequence

class GeneratorSequence<T>(
    val initial: () -> T?,
    val nextFunction: (T & Any) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var current: T? = null
        // -2: not started, -1: next value not computed, 0: finished, 1: value ready
        var state: Int = -2
        fun computeNext() {
            val newVal = if (state == -2) initial() else nextFunction(current!!)
            current = newVal
            state = if (newVal == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) computeNext()
            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = current
            state = -1
            @Suppress("UNCHECKED_CAST")
            return result as T

        }

        override fun hasNext(): Boolean {
            if (state < 0) computeNext()
            return state == 1
        }
    }
}
