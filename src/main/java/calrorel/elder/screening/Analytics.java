/*
 * Declares the reporting calls the screening screens make (button taps, starting, resuming,
 * finishing and sharing a test category, and text-size changes) and the enums those calls carry.
 */
package calrorel.elder.screening;

import calrorel.elder.screening.model.Result;

public interface Analytics {

    void click(Button btn);

    void start(Category category);

    void resume(Category category);

    void finish(Category category, Result result);

    void share(Category category, Result result);

    void textSize(TextSize textSize);

    enum Button {
        YES("yes_click"), NO("no_click"), RATHER("rather_click"), MIC("mic_click");

        /**
         * Event name an implementation logs for this tap; FirebaseEventLog passes it straight to
         * logEvent.
         */
        final String event;

        Button(String event) {
            this.event = event;
        }
    }

    enum Category {
        TAI(1), ADL(2);

        private final int code;

        Category(int code) {
            this.code = code;
        }

        /**
         * Maps a stored integer back to its category, e.g. 2 gives ADL; any value other than 1 or
         * 2 throws IllegalArgumentException.
         */
        public static Category fromCode(int code) {
            switch (code) {
                case 1:
                    return TAI;
                case 2:
                    return ADL;
                default:
                    throw new IllegalArgumentException("Not found match code with :" + code);
            }
        }
    }

    enum TextSize {
        SMALL, MEDIUM, LARGE
    }
}
