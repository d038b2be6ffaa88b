/*
 * An immutable screening result. score, imageResult and scoreColor are returned as given, while
 * group and suggestion return the Thai or English text depending on the default locale at the
 * moment of the call.
 */
package calrorel.elder.screening.model;

import java.util.Locale;

public class Result {
    private final String score;
    private final String imageResult;
    private final String groupEn;
    private final String groupTh;
    private final String suggestionEn;
    private final String suggestionTh;
    private final String scoreColor;

    public Result(String score, String imageResult, String groupEn, String groupTh,
                  String suggestionEn, String suggestionTh, final String scoreColor) {
        super();
        this.score = score;
        this.imageResult = imageResult;
        this.groupEn = groupEn;
        this.groupTh = groupTh;
        this.suggestionEn = suggestionEn;
        this.suggestionTh = suggestionTh;
        this.scoreColor = scoreColor;
    }

    public String getScore() {
        return score;
    }

    public String getImageResult() {
        return imageResult;
    }

    /**
     * Checks the default locale on each call, so a language change takes effect without rebuilding
     * the object. Any language other than "th", for example "en" or "fr", gets the English text.
     */
    public String getGroup() {
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();
        if(lang.equals("th")){
            return groupTh;
        }else{
            return groupEn;
        }
    }

    /**
     * Uses the same locale rule as getGroup, so the group and suggestion shown together are always
     * in the same language.
     */
    public String getSuggestion() {
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();
        if(lang.equals("th")){
            return suggestionTh;
        }else{
            return suggestionEn;
        }
    }

    public String getScoreColor() {
        return scoreColor;
    }
}
