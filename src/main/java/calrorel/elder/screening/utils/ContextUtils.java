package calrorel.elder.screening.utils;

import android.content.Context;

/**
 * Holds the application context, set once by QuizTestApplication, for helpers such as ResUtils
 * that have no context of their own.
 */
public class ContextUtils {

    private static ContextUtils instance;
    private Context context;

    /**
     * Static method to get instance of object
     *
     * @return ContextUtils instance
     */
    public static ContextUtils getInstance() {

        if (instance == null) {
            instance = new ContextUtils();
        }
        return instance;
    }

    private ContextUtils() {
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
