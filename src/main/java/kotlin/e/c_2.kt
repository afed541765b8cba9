package kotlin.e

import java.util.NoSuchElementException

public class c_2(first: Int, last: Int, private val f: Int) : IntIterator() {
	
    private var d: Boolean = if (f > 0) first <= last else first >= last
    private val c:Int = last
    private var e:Int = if (d) first else c
	
	public override fun hasNext(): Boolean {
		return this.d;
	}
    
	public override fun nextInt(): Int {
        val value = e
        if (value == c) {
            if (!d) throw NoSuchElementException()
            d = false
        } else {
            e += f
        }
        return value
    }
}
