package th.or.calrorel.partii.embedded.android;

/**
 * Receives the events of a SpeechRecognizer. Every method is called on the main thread.
 */
public interface RecognitionListener
{
	/**
	 * The decoder has detected the start of speech.
	 */
	void onBeginningOfSpeech();

	/**
	 * The decoder has detected the end of speech; recording goes on until stop.
	 */
	void onEndOfSpeech();

	/**
	 * The current hypothesis while audio is still coming in.
	 */
	void onPartialResult(String hypothesis);

	/**
	 * The final hypothesis after stop, or SpeechRecognizer.NO_HYP when nothing was recognized.
	 */
	void onResult(String hypothesis);

	/**
	 * Recording or decoding failed; listening has ended.
	 */
	void onError(Exception e);

	/**
	 * Listening ended because a time limit ran out. SpeechRecognizer sets no limit, so it never
	 * calls this.
	 */
	void onTimeout();

	/**
	 * Milliseconds of audio fed to the decoder so far.
	 */
	void onProgress(int millis);
}
