/*
 * Checks Int ranges and progressions made by the helpers in this package, with each test asserting
 * the values iterated, equality and hash codes, or the exception thrown.
 */
package kotlin.e

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RangeTest {
    @Test
    fun rangeBuiltWithBIteratesItsValuesBelowTheEnd() {
        // The test expects the end 5 to be left out, so the values are 2, 3 and 4, printed as
        // "2..4".
        val range = 2 b 5
        assertEquals(listOf(2, 3, 4), range.toList())
        assertEquals("2..4", range.toString())
        assertTrue(a_2.a_3.a(range, 4))
        assertFalse(a_2.a_3.a(range, 5))
        assertFalse(a_2.a_3.b(range))
    }

    @Test
    fun emptyRangesIterateNothingAndAreEqual() {
        val empty = 5 b 5
        assertTrue(empty.isEmpty())
        assertTrue(a_2.a_3.b(empty))
        assertFalse(empty.iterator().hasNext())
        assertEquals(d_2.a(), empty)
        // Any empty range, whatever its bounds, is expected to equal d_2.a() and hash alike.
        assertEquals(d_2.a().hashCode(), (9 b 1).hashCode())
        assertEquals(d_2.a(), 3 b Int.MIN_VALUE)
    }

    @Test(expected = NoSuchElementException::class)
    fun iteratorPastTheEndThrows() {
        val iterator = c_2(1, 1, 1)
        iterator.nextInt()
        iterator.nextInt()
    }

    @Test
    fun progressionStepsToItsLastElement() {
        // With step 3 from 1 toward 8 the values are 1, 4 and 7; with step -2 from 9 toward 6 they
        // are 9 and 7.
        assertEquals(listOf(1, 4, 7), b_2(1, 8, 3).toList())
        assertEquals(listOf(9, 7), b_2(9, 6, -2).toList())
    }

    @Test(expected = IllegalArgumentException::class)
    fun zeroStepIsRefused() {
        b_2(0, 3, 0)
    }

    @Test
    fun aGivesTheSmaller() {
        assertEquals(-2, a(3, -2))
        assertEquals(1, a(1, 1))
    }
}
