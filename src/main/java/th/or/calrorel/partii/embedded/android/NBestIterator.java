/*
 * Wraps a native iterator over n-best results, held as a raw pointer that every call passes to
 * PartiiEmbeddedJNI. swigCMemOwn marks whether this object frees the native iterator in delete,
 * which finalize also calls.
 */
package th.or.calrorel.partii.embedded.android;

import java.util.Iterator;

public class NBestIterator extends java.lang.Object implements Iterator<NBest>
{
	private long swigCPtr;

	protected boolean swigCMemOwn;

	public NBestIterator(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public static long getCPtr(NBestIterator obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		// Zeroing the pointer makes a repeated delete do nothing, and only an owning wrapper frees
		// the native object.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				PartiiEmbeddedJNI.delete_NBestIterator(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setPtr(SWIGTYPE_p_ps_nbest_t value)
	{
		PartiiEmbeddedJNI.NBestIterator_ptr_set(swigCPtr, this, SWIGTYPE_p_ps_nbest_t.getCPtr(value));
	}

	public SWIGTYPE_p_ps_nbest_t getPtr()
	{
		long cPtr = PartiiEmbeddedJNI.NBestIterator_ptr_get(swigCPtr, this);
		// The returned wrapper does not own the pointer, so deleting it leaves the native object
		// alone.
		return (cPtr == 0) ? null : new SWIGTYPE_p_ps_nbest_t(cPtr, false);
	}

	public NBestIterator(SWIGTYPE_p_ps_nbest_t ptr)
	{
		this(PartiiEmbeddedJNI.new_NBestIterator(SWIGTYPE_p_ps_nbest_t.getCPtr(ptr)), true);
	}

	public NBest next()
	{
		long cPtr = PartiiEmbeddedJNI.NBestIterator_next(swigCPtr, this);
		// A zero pointer from native gives null; otherwise the new NBest owns its native object.
		return (cPtr == 0) ? null : new NBest(cPtr, true);
	}

	public boolean hasNext()
	{
		return PartiiEmbeddedJNI.NBestIterator_hasNext(swigCPtr, this);
	}

}
