package th.or.calrorel.partii.embedded.android;

/**
 * Opaque pointer to a native char[1024] buffer, as SWIG wraps a type it has no class for. It never owns
 * the memory it points at.
 */
public class SWIGTYPE_p_a_1024__char
{
	private transient long swigCPtr;

	protected SWIGTYPE_p_a_1024__char(long cPtr, @SuppressWarnings("unused") boolean futureUse)
	{
		swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_a_1024__char()
	{
		swigCPtr = 0;
	}

	protected static long getCPtr(SWIGTYPE_p_a_1024__char obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
