/*
 * Holds shared instances and factories, a release callback and two routines that copy a collection
 * into an array. onAttach does nothing, and release hands the work to the target's own release.
 * Both toArray functions copy through the iterator rather than trusting size alone. They grow the
 * array when the iterator yields more elements than size and trim it when it yields fewer, so the
 * result holds exactly what was iterated.
 */
package app.util

import android.content.Context

import androidx.cardview.widget.CardView

import app.core.Releasable

import java.util.Arrays

class CardViewHelper:ReleaseCallback, AttachListener {

    fun setRadius(delegate: CardView, e: Float) {
        delegate.setMaxCardElevation(e)
    }

    override fun onAttach(attached: Boolean, context: Context?, host: AttachHost?) {}

    /**
     * This throws if target is null or does not implement Releasable.
     */
    override fun release(target: Any?) {
       target as Releasable
        target.release()
    }

    companion object {

        @JvmField
        val factoryOne: SimpleFactory = SimpleFactory(1);

        @JvmField
        val factoryTwo: IndexedFactory = IndexedFactory(1);

        @JvmField
        val factoryThree: IndexedFactory = IndexedFactory(2);

        @JvmField
        val INSTANCE: CardViewHelper=CardViewHelper()

        @JvmField
        val INSTANCE_2: CardViewHelper= CardViewHelper();

        /**
         * Every empty result from the first toArray returns this one shared instance.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val iterator: Iterator<*> = collection.iterator()
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY
            } else {
                var i = 0
                var elementData: Array<Any?> = arrayOfNulls(size)
                while (true) {
                    elementData[i] = iterator.next()
                    val newSize = i + 1
                    if (newSize >= elementData.size)
                    // not enough room to store values - grow.
                    {
                        if (!iterator.hasNext()) {
                            // done with the input
                            return elementData
                        }
                        // The new length is about 1.5 times the old: for newSize 4, (4 * 3 + 1)
                        // ushr 1 = 6. If overflow makes length no larger than newSize, it is
                        // capped at Int.MAX_VALUE - 2, and OutOfMemoryError is thrown once that
                        // cap is already reached.
                        var length = (newSize * 3 + 1) ushr 1
                        if (length <= newSize) {
                            if (newSize >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError();
                            }
                            length = Int.MAX_VALUE - 2
                        }
                        // The copy pads the new slots with null, and they are filled on later loop
                        // passes.
                        elementData = elementData.copyOf(length)
                    } else if (!iterator.hasNext()) {
                        // trim to the elements read
                        return elementData.copyOf(newSize);
                    }
                    i = newSize
                }
            }
        }

        /**
         * This fills os when the collection fits and otherwise allocates a new array with os's
         * component type. When os is used and has spare room, the slot after the last element is
         * set to null. For example, 3 elements into an os of length 5 gives os[3] = null, and os
         * itself is returned.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
            os.javaClass
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (os.size > 0) {
                    os[0] = null

                }
            } else {
                val it = collection.iterator()
                if (it.hasNext()) {
                    var array =
                        if (size <= os.size) os else java.lang.reflect.Array.newInstance(
                            os.javaClass.componentType, size
                        ) as Array<Any?>

                    while (true) {
                        array[i++] = it.next()
                        if (i >= array.size) {
                            if (!it.hasNext()) {
                                return array
                            }
                            var newLen = (i * 3 + 1) ushr 1
                            if (newLen <= i) {
                                if (i >= Int.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }
                                newLen = Int.MAX_VALUE - 2
                            }

                            array = Arrays.copyOf(array, newLen)
                        } else if (!it.hasNext()) {
                            // A grown or newly allocated array is trimmed to the i elements read,
                            // while the caller's os is returned untrimmed.
                            if (array === os) {
                                os[i] = null
                                return os
                            } else {
                                return Arrays.copyOf(array, i)
                            }
                        }
                    }
                } else {
                    if (os.size > 0) {
                        os[0] = null

                    }
                }
            }

            return os;
        }
    }


}
