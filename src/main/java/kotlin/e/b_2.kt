/*
 * Holds an Int arithmetic progression and hands iteration to c_2. The constructor stores the start
 * and an aligned last element, so iteration can stop exactly on that element.
 */
package kotlin.e

import kotlin.internal.getProgressionLastElement

public open class b_2
/**	Creates a progression within the specified bounds of a closed range.
	The progression starts with the [start] value and goes toward the [end] value not excluding it, with the specified [step].
	In order to go backwards the [step] must be negative.
	`step` must be greater than `Int.MIN_VALUE` to avoid overflow on negation. */
(start: Int, end: Int, step: Int) : Iterable<Int> {
	
	public companion object a_2
	
	public override fun iterator(): IntIterator {
		return c_2(first, last, step)
	}
	
    /** The first element in the progression */
    private val first: Int
    private val last: Int
    private val step: Int
	
	init {
		// A zero step would never advance.
		require(step != 0) { "Step must be non-zero." }
		// A step of Int.MIN_VALUE cannot be negated.
		require(step != Int.MIN_VALUE) { "Step must be greater than Int.MIN_VALUE to avoid overflow on negation." }
		this.first = start
		// Aligns the end to the step: start 1, end 9, step 3 gives last 7, so iteration yields 1,
		// 4, 7.
		this.last = getProgressionLastElement(start, end, step)
		this.step = step
	}

	public fun b(): Int {
		return first
	}

	public fun c(): Int {
		return last
	}
}
