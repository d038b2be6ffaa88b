/*
 * Wraps a native key/value configuration that starts empty or is loaded from a file. set and the
 * typed getters forward a key to PartiiEmbeddedJNI along with the stored pointer. The fields are
 * transient, so the native pointer is never serialized. The protected constructor and getCPtr let
 * other wrappers in this package, such as PartiiDecoder, pass the native config on.
 */
package th.or.calrorel.partii.embedded.android;

public class PartiiConfig
{
	private transient long swigCPtr;

	protected transient boolean swigCMemOwn;

	protected PartiiConfig(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(PartiiConfig obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		// Only an owned object is freed, and zeroing the pointer keeps a second call from freeing
		// it again.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				PartiiEmbeddedJNI.delete_PartiiConfig(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public SWIGTYPE_p_a_1024__char getKey()
	{
		long cPtr = PartiiEmbeddedJNI.PartiiConfig_key_get(swigCPtr, this);
		// Non-owning wrapper around the key buffer inside the native config, or null when the
		// native pointer is zero.
		return (cPtr == 0) ? null : new SWIGTYPE_p_a_1024__char(cPtr, false);
	}

	public SWIGTYPE_p_a_1024__char getValue()
	{
		long cPtr = PartiiEmbeddedJNI.PartiiConfig_value_get(swigCPtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_a_1024__char(cPtr, false);
	}

	public int getSize()
	{
		return PartiiEmbeddedJNI.PartiiConfig_size_get(swigCPtr, this);
	}

	public PartiiConfig()
	{
		this(PartiiEmbeddedJNI.new_PartiiConfig__SWIG_0(), true);
	}

	public PartiiConfig(String filename)
	{
		this(PartiiEmbeddedJNI.new_PartiiConfig__SWIG_1(filename), true);
	}

	public void set(String key, String val)
	{
		// Each overload calls its own native entry, so the Java type of the value argument decides
		// which native setter runs.
		PartiiEmbeddedJNI.PartiiConfig_set__SWIG_0(swigCPtr, this, key, val);
	}

	public void set(String key, int val)
	{
		PartiiEmbeddedJNI.PartiiConfig_set__SWIG_1(swigCPtr, this, key, val);
	}

	public void set(String key, double val)
	{
		PartiiEmbeddedJNI.PartiiConfig_set__SWIG_2(swigCPtr, this, key, val);
	}

	public void set(String key, boolean val)
	{
		PartiiEmbeddedJNI.PartiiConfig_set__SWIG_3(swigCPtr, this, key, val);
	}

	public String getString(String key)
	{
		return PartiiEmbeddedJNI.PartiiConfig_getString(swigCPtr, this, key);
	}

	public int getInt(String key)
	{
		return PartiiEmbeddedJNI.PartiiConfig_getInt(swigCPtr, this, key);
	}

	public double getDouble(String key)
	{
		return PartiiEmbeddedJNI.PartiiConfig_getDouble(swigCPtr, this, key);
	}

	public boolean getBool(String key)
	{
		return PartiiEmbeddedJNI.PartiiConfig_getBool(swigCPtr, this, key);
	}

	public boolean has(String key)
	{
		return PartiiEmbeddedJNI.PartiiConfig_has(swigCPtr, this, key);
	}

}
