/*
 * Wraps a native n-best list built from a decoder pointer, so it can be walked with a for-each
 * loop through NBestIterator. Ownership and delete work as in NBestIterator.
 */
package th.or.calrorel.partii.embedded.android;

public class NBestList extends java.lang.Object implements Iterable<NBest>
{
	private long swigCPtr;

	protected boolean swigCMemOwn;

	public NBestList(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public java.util.Iterator<NBest> iterator()
	{
		return iter();
	}

	public static long getCPtr(NBestList obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				PartiiEmbeddedJNI.delete_NBestList(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public NBestList(SWIGTYPE_p_ps_decoder_t ptr)
	{
		this(PartiiEmbeddedJNI.new_NBestList(SWIGTYPE_p_ps_decoder_t.getCPtr(ptr)), true);
	}

	private NBestIterator iter()
	{
		long cPtr = PartiiEmbeddedJNI.NBestList_iter(swigCPtr, this);
		// The iterator owns its native object; null comes back when native returns a zero pointer.
		return (cPtr == 0) ? null : new NBestIterator(cPtr, true);
	}

}
