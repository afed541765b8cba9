/*
 * Closed Int range built on a step-1 progression, with a shared empty instance.
 */
package kotlin.e

public class d_2(start: Int, endInclusive: Int) : b_2(start, endInclusive, 1), kotlin.e.a_2<Int> {
	override public val start: Int
		get() = b()
	
	override public val endInclusive: Int
		get() = c()
	
    /**
     * Any two empty ranges are equal, so 5..1 equals 1..0.
     */
    override public fun equals(other: Any?): Boolean = other is d_2 && (isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive)
	
    /**
     * Non-empty 1..3 hashes to 31*1+3 = 34.
     */
    override public fun hashCode(): Int = if (isEmpty()) -1 else (31 * start + endInclusive)
	
    public fun isEmpty(): Boolean = start > endInclusive
	
    override public fun toString(): String = "${start}..${endInclusive}"
	
    public companion object a_2 {
        private val empty: d_2 = d_2(1, 0)

        public fun a(): d_2 {
            return empty
        }
    }
}
