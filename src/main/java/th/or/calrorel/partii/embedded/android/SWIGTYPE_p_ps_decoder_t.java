package th.or.calrorel.partii.embedded.android;

/**
 * Opaque pointer to a native ps_decoder_t, as SWIG wraps a type it has no class for. It never owns
 * the memory it points at.
 */
public class SWIGTYPE_p_ps_decoder_t
{
	private transient long swigCPtr;

	protected SWIGTYPE_p_ps_decoder_t(long cPtr, @SuppressWarnings("unused") boolean futureUse)
	{
		swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_ps_decoder_t()
	{
		swigCPtr = 0;
	}

	protected static long getCPtr(SWIGTYPE_p_ps_decoder_t obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
