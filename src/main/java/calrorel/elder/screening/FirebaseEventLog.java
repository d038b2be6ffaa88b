/*
 * Sends each Analytics call to Firebase Analytics as a named event. The Bundle holds the
 * lowercased category name, and for finish and share it also holds the score and the first word of
 * the result group. The two bundleFrom overloads build these payloads, the second extending the
 * first.
 */
package calrorel.elder.screening;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import calrorel.elder.screening.model.Result;

public final class FirebaseEventLog implements Analytics {

    private final FirebaseAnalytics logger;

    public FirebaseEventLog(Context context) {
        logger = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void click(Button btn) {
        logger.logEvent(btn.event, new Bundle());
    }

    @Override
    public void start(Category category) {
        logger.logEvent("start", bundleFrom(category));
    }

    @Override
    public void resume(Category category) {
        logger.logEvent("resume", bundleFrom(category));
    }

    @Override
    public void finish(Category category, Result result) {
        logger.logEvent("finish", bundleFrom(category, result));
    }

    @Override
    public void share(Category category, Result result) {
        logger.logEvent("facebook_share", bundleFrom(category, result));
    }

    @Override
    public void textSize(TextSize textSize) {
        final Bundle bundle = new Bundle();
        // Uses the lowercased enum name, so LARGE is logged as "large".
        bundle.putString("size", textSize.name().toLowerCase());
        logger.logEvent("change_text_size", bundle);
    }

    private Bundle bundleFrom(Category category) {
        final Bundle bundle = new Bundle();
        bundle.putString("content_type", category.name().toLowerCase());
        return bundle;
    }

    /**
     * Keeps only the text before the first space of the group, e.g. "High risk" is sent as "High";
     * a group with no space is sent whole.
     */
    private Bundle bundleFrom(Category category, Result result) {
        final Bundle bundle = bundleFrom(category);
        bundle.putString("score", result.getScore());
        int spaceIndex = result.getGroup().indexOf(" ");
        bundle.putString("group", spaceIndex >= 0 ? result.getGroup().substring(0, spaceIndex) : result.getGroup());
        return bundle;
    }

}
