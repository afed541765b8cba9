/*
 * Builds an end-exclusive range, so 3 b 7 gives 3..6.
 */
package kotlin.e

public infix fun Int.b(to: Int): d_2 {
    // to-1 would overflow here, so the shared empty range is returned.
    if (to <= Int.MIN_VALUE) return d_2.a()
    return d_2(this, to - 1)
}

/**
 * Returns the smaller of the two arguments.
 */
fun a(a:Int,b:Int):Int
{
	if(a>b)
	{
		return b;
	}
	else
	{
		return a;
	}
}
