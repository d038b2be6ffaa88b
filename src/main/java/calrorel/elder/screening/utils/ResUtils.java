/*
 * Lazily creates one shared instance that turns a drawable name into its resource id, using the
 * context taken from ContextUtils when the instance is built.
 */
package calrorel.elder.screening.utils;

import android.content.Context;

public class ResUtils {

    private static ResUtils instance;
    private Context context = ContextUtils.getInstance().getContext();

    /**
     * Static method to get instance of object
     *
     * @return ResUtils instance
     */
    public static ResUtils getInstance() {

        if (instance == null) {
            instance = new ResUtils();
        }
        return instance;
    }

    private ResUtils() {
    }

    public int getDrawableResourceFilename(String res_name) {
        // Android's getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(res_name, "drawable", context.getPackageName());
    }

}
