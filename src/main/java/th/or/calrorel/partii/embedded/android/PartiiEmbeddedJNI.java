/*
 * The methods are grouped by native type. For each type, new_ returns a raw pointer for a wrapper
 * to hold, delete_ frees it, and the other methods take that pointer together with its wrapper.
 * Config, decoder, N-best list, iterator and N-best entry all follow this scheme. For decoding,
 * SpeechRecognizer calls initDecodeStream first, then decode for each buffer read, then
 * endDecodeStream once recording stops.
 */
package th.or.calrorel.partii.embedded.android;

/**
 * Native entry points of the Partii embedded decoder, in SWIG's form: an object's pointer is passed
 * with its wrapper, so the wrapper stays reachable during the call. Only the wrappers in this package
 * call them.
 *
 * Loading this class loads the native library. Where the library is missing (a plain JVM, a device
 * without it), class initialisation throws UnsatisfiedLinkError and every later use
 * NoClassDefFoundError.
 */
public class PartiiEmbeddedJNI
{
	/**
	 * System.loadLibrary maps this name to libpartii_embedded.so on Android.
	 */
	private static final String LIBRARY_NAME = "partii_embedded";

	static
	{
		// Runs once, on the first use of any member of this class.
		System.loadLibrary(LIBRARY_NAME);
	}

	/**
	 * SWIG_0 builds an empty config and SWIG_1 loads one from a file path; ModelUtil passes the
	 * path of partii.cfg in the model folder.
	 */
	public final static native long new_PartiiConfig__SWIG_0();

	public final static native long new_PartiiConfig__SWIG_1(String jarg1);

	public final static native void delete_PartiiConfig(long jarg1);

	public final static native long PartiiConfig_key_get(long jarg1, PartiiConfig jarg1_);

	public final static native long PartiiConfig_value_get(long jarg1, PartiiConfig jarg1_);

	public final static native int PartiiConfig_size_get(long jarg1, PartiiConfig jarg1_);

	/**
	 * The four set variants differ only in the value's type: String, int, double or boolean. The
	 * suffix keeps their native names apart.
	 */
	public final static native void PartiiConfig_set__SWIG_0(long jarg1, PartiiConfig jarg1_, String jarg2, String jarg3);

	public final static native void PartiiConfig_set__SWIG_1(long jarg1, PartiiConfig jarg1_, String jarg2, int jarg3);

	public final static native void PartiiConfig_set__SWIG_2(long jarg1, PartiiConfig jarg1_, String jarg2, double jarg3);

	public final static native void PartiiConfig_set__SWIG_3(long jarg1, PartiiConfig jarg1_, String jarg2, boolean jarg3);

	public final static native String PartiiConfig_getString(long jarg1, PartiiConfig jarg1_, String jarg2);

	public final static native int PartiiConfig_getInt(long jarg1, PartiiConfig jarg1_, String jarg2);

	public final static native double PartiiConfig_getDouble(long jarg1, PartiiConfig jarg1_, String jarg2);

	public final static native boolean PartiiConfig_getBool(long jarg1, PartiiConfig jarg1_, String jarg2);

	public final static native boolean PartiiConfig_has(long jarg1, PartiiConfig jarg1_, String jarg2);

	/**
	 * Takes the config's pointer and a string; ModelUtil supplies the device id from
	 * GetDeviceInfo.
	 */
	public final static native long new_PartiiDecoder(long jarg1, PartiiConfig jarg1_, String jarg2);

	public final static native void delete_PartiiDecoder(long jarg1);

	public final static native int PartiiDecoder_initDecodeStream(long jarg1, PartiiDecoder jarg1_);

	/**
	 * jarg3 is the number of valid samples in the array, which SpeechRecognizer sets to the count
	 * actually read and which may be less than the array length. The result is the partial
	 * hypothesis so far.
	 */
	public final static native String PartiiDecoder_decode(long jarg1, PartiiDecoder jarg1_, short[] jarg2, int jarg3);

	/**
	 * Returns the final hypothesis; SpeechRecognizer turns a null or empty result into NO_HYP.
	 */
	public final static native String PartiiDecoder_endDecodeStream(long jarg1, PartiiDecoder jarg1_);

	public final static native void PartiiDecoder_setSearch(long jarg1, PartiiDecoder jarg1_, String jarg2);

	public final static native String PartiiDecoder_getSearch(long jarg1, PartiiDecoder jarg1_);

	public final static native void PartiiDecoder_setJsgfFile(long jarg1, PartiiDecoder jarg1_, String jarg2, String jarg3);

	public final static native String PartiiDecoder_getKws(long jarg1, PartiiDecoder jarg1_, String jarg2);

	public final static native void PartiiDecoder_setKws(long jarg1, PartiiDecoder jarg1_, String jarg2, String jarg3);

	public final static native void PartiiDecoder_setKeyphrase(long jarg1, PartiiDecoder jarg1_, String jarg2, String jarg3);

	public final static native void PartiiDecoder_setLmFile(long jarg1, PartiiDecoder jarg1_, String jarg2, String jarg3);

	/**
	 * SpeechRecognizer polls this after each decode and compares it with the previous value to
	 * raise onBeginningOfSpeech or onEndOfSpeech.
	 */
	public final static native boolean PartiiDecoder_getInSpeech(long jarg1, PartiiDecoder jarg1_);

	public final static native long PartiiDecoder_getMillis(long jarg1, PartiiDecoder jarg1_);

	public final static native long PartiiDecoder_getAepMillis(long jarg1, PartiiDecoder jarg1_);

	public final static native String PartiiDecoder_getLatestSavedRawFile(long jarg1, PartiiDecoder jarg1_);

	public final static native int PartiiDecoder_getLatestRawDuration(long jarg1, PartiiDecoder jarg1_);

	/**
	 * Takes only a raw pointer, with no wrapper argument.
	 */
	public final static native long new_NBestList(long jarg1);

	public final static native void delete_NBestList(long jarg1);

	public final static native long NBestList_iter(long jarg1, NBestList jarg1_);

	public final static native long new_NBestIterator(long jarg1);

	public final static native void delete_NBestIterator(long jarg1);

	public final static native void NBestIterator_ptr_set(long jarg1, NBestIterator jarg1_, long jarg2);

	public final static native long NBestIterator_ptr_get(long jarg1, NBestIterator jarg1_);

	/**
	 * The returned pointer is what an NBest wrapper holds.
	 */
	public final static native long NBestIterator_next(long jarg1, NBestIterator jarg1_);

	public final static native boolean NBestIterator_hasNext(long jarg1, NBestIterator jarg1_);

	/**
	 * NBest.delete calls this only when the wrapper owns the entry, and then zeroes its pointer,
	 * so the native entry is freed at most once.
	 */
	public final static native void delete_NBest(long jarg1);
}
