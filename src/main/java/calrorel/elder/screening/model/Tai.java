/*
 * Holds the names and SQL for the tables behind four question areas, mobility, eating, mental and
 * toilet, along with a plain in-memory question record. Each area has a question table with
 * bilingual text, a group id and an image, and a flow table keyed by question id. A flow row holds
 * an answer, a weight, and result text and image in both languages. Mobility alone has a group
 * table, with a name pair and a score. All create methods share the KEY_ column constants, so
 * renaming one changes every table that uses it.
 */
package calrorel.elder.screening.model;

public class Tai {
    /**
     * Defaults to 0; neither constructor sets it, so it is filled only through setId.
     */
    private int id;
    private String question;
    /**
     * Id of the question to go to next. This class only stores and returns it.
     */
    private int idNext;
    private String questionImage;
    private String questionImageYes;
    private String textYes;

    /**
     * Table names. Within one area, the question and flow tables are separate and are linked
     * through the questionId column.
     */
    public static final String TABLE_FLOW_MOBILITY = "flowMobility";
    public static final String TABLE_GROUP_MOBILITY = "groupMobility";
    public static final String TABLE_QUEST_MOBILITY = "questionMobility";
    public static final String TABLE_FLOW_EATING = "flowEating";
    public static final String TABLE_QUEST_EATING = "questionEating";
    public static final String TABLE_FLOW_MENTAL = "flowMental";
    public static final String TABLE_QUEST_MENTAL = "questionMental";
    public static final String TABLE_FLOW_TOILET = "flowToilet";
    public static final String TABLE_QUEST_TOILET = "questionToilet";

    /**
     * Column names shared across the tables. KEY_ID is the autoincrement primary key in every
     * table created here.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_QUESTION_TH = "questionTh";
    public static final String KEY_QUESTION_EN = "questionEn";
    /**
     * In flow tables, the id of the question row an answer belongs to.
     */
    public static final String KEY_QUESTION_ID = "questionId";
    /**
     * In question tables, the id of the question's group. The only group table created in this
     * class is groupMobility.
     */
    public static final String KEY_GROUP_ID = "groupId";
    public static final String KEY_QUESTION_IMAGE = "questionImage";
    public static final String KEY_ANSWER = "answer";
    /**
     * An integer weight stored with each answer row in the flow tables.
     */
    public static final String KEY_WEIGHT = "weight";
    public static final String KEY_TEXT_RESULT_EN = "textResultEn";
    public static final String KEY_TEXT_RESULT_TH = "textResultTh";
    public static final String KEY_IMAGE_RESULT = "imageResult";
    public static final String KEY_GROUP_NAME_EN = "groupNameEn";
    public static final String KEY_GROUP_NAME_TH = "groupNameTh";
    public static final String KEY_GROUP_SCORE = "groupScore";

    public Tai() { }

    /**
     * Sets the question text, next id, both images and the yes-text. The id stays 0.
     */
    public Tai(String question, int idNext, String questionImage, String questionImageYes, String textYes) {
        this.question = question;
        this.idNext = idNext;
        this.questionImage = questionImage;
        this.questionImageYes = questionImageYes;
        this.textYes = textYes;
    }

    /**
     * The mobility group table: English and Thai names plus an integer score, one row per group.
     */
    public static String createTableGroupMobility() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_GROUP_MOBILITY +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_GROUP_NAME_EN + " TEXT, "
                + KEY_GROUP_NAME_TH + " TEXT, "
                + KEY_GROUP_SCORE + " INTEGER)";
        return createTable;
    }

    /**
     * Mobility questions: bilingual text, a groupId pointing at a group row, and an image name.
     * Every column is TEXT except the two ids.
     */
    public static String createTableQuestMobility() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST_MOBILITY +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESTION_EN + " TEXT, "
                + KEY_QUESTION_TH + " TEXT, "
                + KEY_GROUP_ID + " INTEGER, "
                + KEY_QUESTION_IMAGE + " TEXT)";
        return createTable;
    }

    /**
     * Mobility flow: each row ties one answer text of a question to a weight and to bilingual
     * result text and an image. Nothing in the schema makes questionId unique, so several rows can
     * share a question, one for each answer.
     */
    public static String createTableFlowMobility() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_FLOW_MOBILITY +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESTION_ID + " INTEGER, "
                + KEY_ANSWER + " TEXT, "
                + KEY_WEIGHT + " INTEGER, "
                + KEY_TEXT_RESULT_EN + " TEXT, "
                + KEY_TEXT_RESULT_TH + " TEXT, "
                + KEY_IMAGE_RESULT + " TEXT)";
        return createTable;
    }

    /**
     * Same column layout as the mobility question table. The four question tables differ only in
     * their names.
     */
    public static String createTableQuestMental() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST_MENTAL +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESTION_EN + " TEXT, "
                + KEY_QUESTION_TH + " TEXT, "
                + KEY_GROUP_ID + " INTEGER, "
                + KEY_QUESTION_IMAGE + " TEXT)";
        return createTable;
    }

    /**
     * Same layout as the mobility flow table, for the mental area.
     */
    public static String createTableFlowMental() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_FLOW_MENTAL +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESTION_ID + " INTEGER, "
                + KEY_ANSWER + " TEXT, "
                + KEY_WEIGHT + " INTEGER, "
                + KEY_TEXT_RESULT_EN + " TEXT, "
                + KEY_TEXT_RESULT_TH + " TEXT, "
                + KEY_IMAGE_RESULT + " TEXT)";
        return createTable;
    }

    /**
     * Question table for the toilet area, using the shared question layout.
     */
    public static String createTableQuestToilet() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST_TOILET +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESTION_EN + " TEXT, "
                + KEY_QUESTION_TH + " TEXT, "
                + KEY_GROUP_ID + " INTEGER, "
                + KEY_QUESTION_IMAGE + " TEXT)";
        return createTable;
    }

    /**
     * Flow table for the toilet area, using the shared flow layout.
     */
    public static String createTableFlowToilet() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_FLOW_TOILET +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESTION_ID + " INTEGER, "
                + KEY_ANSWER + " TEXT, "
                + KEY_WEIGHT + " INTEGER, "
                + KEY_TEXT_RESULT_EN + " TEXT, "
                + KEY_TEXT_RESULT_TH + " TEXT, "
                + KEY_IMAGE_RESULT + " TEXT)";
        return createTable;
    }

    /**
     * Question table for the eating area, using the shared question layout.
     */
    public static String createTableQuestEating() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST_EATING +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESTION_EN + " TEXT, "
                + KEY_QUESTION_TH + " TEXT, "
                + KEY_GROUP_ID + " INTEGER, "
                + KEY_QUESTION_IMAGE + " TEXT)";
        return createTable;
    }

    /**
     * Flow table for the eating area, using the shared flow layout.
     */
    public static String createTableFlowEating() {
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_FLOW_EATING +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUESTION_ID + " INTEGER, "
                + KEY_ANSWER + " TEXT, "
                + KEY_WEIGHT + " INTEGER, "
                + KEY_TEXT_RESULT_EN + " TEXT, "
                + KEY_TEXT_RESULT_TH + " TEXT, "
                + KEY_IMAGE_RESULT + " TEXT)";
        return createTable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getIdNext() {
        return idNext;
    }

    public void setIdNext(int idNext) {
        this.idNext = idNext;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public String getQuestionImageYes() {
        return questionImageYes;
    }

    public void setQuestionImageYes(String questionImageYes) {
        this.questionImageYes = questionImageYes;
    }

    public String getTextYes() {
        return textYes;
    }

    public void setTextYes(String textYes) {
        this.textYes = textYes;
    }
}
