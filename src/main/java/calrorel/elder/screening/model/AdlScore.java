/*
 * Pairs a question id with its score and supplies the SQL for the adl_score table. The row's own
 * id is an autoincrement column with no matching field, so an AdlScore carries only question_id
 * and score.
 */
package calrorel.elder.screening.model;

public class AdlScore {
    int questionId;
    int score;

    public AdlScore() { }

    public AdlScore(int questionId, int score) {
        this.questionId = questionId;
        this.score = score;
    }

    public static final String TABLE_ADL_SCORE = "adl_score";
    public static final String KEY_ID = "id";
    public static final String KEY_QUESTION_ID = "question_id";
    public static final String KEY_SCORE = "score";

    /**
     * IF NOT EXISTS makes repeated calls harmless once the table exists. Both value columns are
     * INTEGER, matching the two int fields.
     */
    public static String createTable() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_ADL_SCORE +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESTION_ID + " INTEGER, "
                + KEY_SCORE + " INTEGER)";
        return createTable;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
