/*
 * Walks from first to last by step, stopping when it reaches last. This relies on last being
 * exactly reachable, as b_2 guarantees.
 */
package kotlin.e

import java.util.NoSuchElementException

public class c_2(first: Int, last: Int, private val step: Int) : IntIterator() {
	
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val finalElement:Int = last
    private var next:Int = if (hasNext) first else finalElement
	
	public override fun hasNext(): Boolean {
		return this.hasNext;
	}
    
	public override fun nextInt(): Int {
        val value = next
        // Reaching finalElement ends iteration. If the range started empty, next already equals
        // finalElement and hasNext is false, so the call throws.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
