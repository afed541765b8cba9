/*
 * Declares a closed range over comparable bounds, with static checks for containment and
 * emptiness.
 */
package kotlin.e

public interface a_2<T : Comparable<T>> {
    public val start: T
    public val endInclusive: T

	// Shared checks for closed bounds
	public object a_3 {
		@JvmStatic
		public fun <T : Comparable<T>> a(range: a_2<T>, value: T): Boolean {
			return value >= range.start && value <= range.endInclusive
		}

		@JvmStatic
		public fun <T : Comparable<T>> b(range: a_2<T>): Boolean {
			// Empty when the start exceeds the end, e.g. 5..1.
			return range.start > range.endInclusive;
		}
	}
}
