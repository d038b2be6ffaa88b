package th.or.calrorel.partii.embedded.android;

/**
 * One entry of an N-best list, as NBestIterator.next returns it.
 */
public class NBest
{
	private transient long swigCPtr;

	protected transient boolean swigCMemOwn;

	/**
	 * cMemoryOwn decides whether delete frees the native entry.
	 */
	public NBest(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(NBest obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	/**
	 * After the first call the pointer is 0, so later calls and finalize do nothing.
	 */
	public synchronized void delete()
	{
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				PartiiEmbeddedJNI.delete_NBest(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

}
