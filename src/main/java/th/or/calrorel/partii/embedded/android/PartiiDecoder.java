/*
 * Wraps a native decoder built from a PartiiConfig and an id string. Every method forwards to
 * PartiiEmbeddedJNI with the stored pointer and this object. Audio goes in as 16-bit samples
 * through decode, which returns a String. initDecodeStream returns an int and endDecodeStream a
 * String, both from the native side. Each setter binds a file or keyphrase to a search name, and
 * setSearch and getSearch change and read the current name. Ownership and delete follow the same
 * pattern as the other wrappers in this package.
 */
package th.or.calrorel.partii.embedded.android;

public class PartiiDecoder
{
	private transient long swigCPtr;

	protected transient boolean swigCMemOwn;

	protected PartiiDecoder(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(PartiiDecoder obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		// A second delete, or a delete on a non-owning wrapper, frees nothing.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				PartiiEmbeddedJNI.delete_PartiiDecoder(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public PartiiDecoder(PartiiConfig config, String imei_id)
	{
		// The config object travels with its pointer, so it stays reachable from Java during the
		// native call.
		this(PartiiEmbeddedJNI.new_PartiiDecoder(PartiiConfig.getCPtr(config), config, imei_id), true);
	}

	public int initDecodeStream()
	{
		return PartiiEmbeddedJNI.PartiiDecoder_initDecodeStream(swigCPtr, this);
	}

	public String decode(short[] buf, int bufsize)
	{
		// bufsize is passed as its own argument, so the sample count used comes from the caller
		// rather than from buf.length.
		return PartiiEmbeddedJNI.PartiiDecoder_decode(swigCPtr, this, buf, bufsize);
	}

	public String endDecodeStream()
	{
		return PartiiEmbeddedJNI.PartiiDecoder_endDecodeStream(swigCPtr, this);
	}

	public void setSearch(String search_name)
	{
		PartiiEmbeddedJNI.PartiiDecoder_setSearch(swigCPtr, this, search_name);
	}

	public String getSearch()
	{
		return PartiiEmbeddedJNI.PartiiDecoder_getSearch(swigCPtr, this);
	}

	public void setJsgfFile(String search_name, String jsgf_file)
	{
		PartiiEmbeddedJNI.PartiiDecoder_setJsgfFile(swigCPtr, this, search_name, jsgf_file);
	}

	public String getKws(String search_name)
	{
		return PartiiEmbeddedJNI.PartiiDecoder_getKws(swigCPtr, this, search_name);
	}

	public void setKws(String search_name, String kws_file)
	{
		PartiiEmbeddedJNI.PartiiDecoder_setKws(swigCPtr, this, search_name, kws_file);
	}

	public void setKeyphrase(String search_name, String keyphrase)
	{
		PartiiEmbeddedJNI.PartiiDecoder_setKeyphrase(swigCPtr, this, search_name, keyphrase);
	}

	public void setLmFile(String search_name, String lm_file)
	{
		PartiiEmbeddedJNI.PartiiDecoder_setLmFile(swigCPtr, this, search_name, lm_file);
	}

	public boolean getInSpeech()
	{
		return PartiiEmbeddedJNI.PartiiDecoder_getInSpeech(swigCPtr, this);
	}

	public long getMillis()
	{
		return PartiiEmbeddedJNI.PartiiDecoder_getMillis(swigCPtr, this);
	}

	public long getAepMillis()
	{
		return PartiiEmbeddedJNI.PartiiDecoder_getAepMillis(swigCPtr, this);
	}

	public String getLatestSavedRawFile()
	{
		return PartiiEmbeddedJNI.PartiiDecoder_getLatestSavedRawFile(swigCPtr, this);
	}

	public int getLatestRawDuration()
	{
		return PartiiEmbeddedJNI.PartiiDecoder_getLatestRawDuration(swigCPtr, this);
	}

}
