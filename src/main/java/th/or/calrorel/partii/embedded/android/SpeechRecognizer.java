package th.or.calrorel.partii.embedded.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records 16 kHz mono 16-bit audio and feeds it to a PartiiDecoder on a thread of its own.
 * startListening begins a decode stream, stop ends it and reports the final hypothesis. Listeners
 * are called on the main thread.
 */
public class SpeechRecognizer
{
	/**
	 * The result when the decoder has no hypothesis.
	 */
	public static final String NO_HYP = "<NO_HYP>";

	/**
	 * What a decoder returns when it asks for the next utterance rather than giving a result.
	 */
	public static final String REQUEST_NEXT = "<REQUEST_NEXT>";

	private static final int SAMPLE_RATE = 16000;

	/**
	 * Samples per read: 100 ms of audio.
	 */
	private static final int CHUNK_SAMPLES = SAMPLE_RATE / 10;

	private final PartiiDecoder decoder;

	private final CopyOnWriteArrayList<RecognitionListener> listeners = new CopyOnWriteArrayList<>();

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private AudioRecord recorder;

	private RecognizerThread recognizerThread;

	/**
	 * decoder may be null (no model or no native library); then nothing can be started.
	 */
	public SpeechRecognizer(PartiiDecoder decoder)
	{
		this.decoder = decoder;
	}

	public PartiiDecoder getDecoder()
	{
		return decoder;
	}

	/**
	 * Adding a listener that is already there changes nothing.
	 */
	public void addListener(RecognitionListener listener)
	{
		listeners.addIfAbsent(listener);
	}

	public void removeListener(RecognitionListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * Starts recording and decoding. False when there is no decoder, listening is already on, or
	 * the recorder can't be opened (listeners then get onError).
	 */
	public synchronized boolean startListening()
	{
		if (decoder == null || recognizerThread != null) {
			return false;
		}
		int minBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT);
		int bufferBytes = Math.max(minBytes, CHUNK_SAMPLES * 2 * 4);
		AudioRecord record;
		try {
			record = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE,
					AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferBytes);
		} catch (IllegalArgumentException | SecurityException e) {
			postError(e);
			return false;
		}
		if (record.getState() != AudioRecord.STATE_INITIALIZED) {
			record.release();
			postError(new IOException("Failed to initialize the audio recorder"));
			return false;
		}
		try {
			decoder.initDecodeStream();
			record.startRecording();
		} catch (RuntimeException e) {
			record.release();
			postError(e);
			return false;
		}
		recorder = record;
		recognizerThread = new RecognizerThread();
		recognizerThread.start();
		return true;
	}

	/**
	 * Stops recording, waits for the decoding thread, ends the decode stream and reports its
	 * hypothesis through onResult (NO_HYP when empty). False when not listening.
	 */
	public synchronized boolean stop()
	{
		if (recognizerThread == null) {
			return false;
		}
		recognizerThread.interrupt();
		recorder.stop();
		try {
			recognizerThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		recorder.release();
		recorder = null;
		recognizerThread = null;

		final String hypothesis;
		try {
			hypothesis = decoder.endDecodeStream();
		} catch (RuntimeException e) {
			postError(e);
			return true;
		}
		final String result = (hypothesis == null || hypothesis.isEmpty()) ? NO_HYP : hypothesis;
		mainHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				for (RecognitionListener listener : listeners) {
					listener.onResult(result);
				}
			}
		});
		return true;
	}

	private void postError(final Exception e)
	{
		mainHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				for (RecognitionListener listener : listeners) {
					listener.onError(e);
				}
			}
		});
	}

	/**
	 * Reads the recorder until interrupted or the recorder stops giving samples.
	 */
	private final class RecognizerThread extends Thread
	{
		RecognizerThread()
		{
			super("PartiiRecognizer");
		}

		@Override
		public void run()
		{
			short[] buffer = new short[CHUNK_SAMPLES];
			boolean inSpeech = false;
			long samples = 0;
			try {
				while (!isInterrupted()) {
					int read = recorder.read(buffer, 0, buffer.length);
					if (read < 0) {
						if (!isInterrupted()) {
							postError(new IOException("Audio recorder read error " + read));
						}
						return;
					}
					if (read == 0) {
						continue;
					}
					final String partial = decoder.decode(buffer, read);
					samples += read;
					final int millis = (int) (samples * 1000 / SAMPLE_RATE);
					final boolean nowInSpeech = decoder.getInSpeech();
					final boolean speechChanged = nowInSpeech != inSpeech;
					inSpeech = nowInSpeech;
					mainHandler.post(new Runnable()
					{
						@Override
						public void run()
						{
							for (RecognitionListener listener : listeners) {
								if (speechChanged) {
									if (nowInSpeech) {
										listener.onBeginningOfSpeech();
									} else {
										listener.onEndOfSpeech();
									}
								}
								if (partial != null && !partial.isEmpty() && !NO_HYP.equals(partial)) {
									listener.onPartialResult(partial);
								}
								listener.onProgress(millis);
							}
						}
					});
				}
			} catch (RuntimeException e) {
				postError(e);
			}
		}
	}
}
