/*
 * Holds one ADL question with English and Thai title and question text plus an image reference,
 * and supplies the SQL that creates the table these rows are stored in. The KEY_ constants are the
 * column names shared by createTable and any code that maps table rows to these fields.
 */
package calrorel.elder.screening.model;

public class Adl {
    private int id;
    private String titleEn;
    private String titleTh;
    private String questionEn;
    private String questionTh;
    private String imageQuestion;

    /**
     * Table name. The column constants below also serve as keys when a row is mapped to fields.
     */
    public static final String TABLE_QUEST = "question_adl";
    public static final String KEY_ID = "id";
    public static final String KEY_TITLE_EN = "titleEn";
    public static final String KEY_TITLE_TH = "titleTh";
    public static final String KEY_QUESTION_EN = "questionEn";
    public static final String KEY_QUESTION_TH = "questionTH";
    public static final String KEY_IMAGE_QUESTION = "imageQuestion";

    /**
     * Builds the CREATE TABLE statement by string concatenation. IF NOT EXISTS lets it run on
     * every start without failing when the table is already there. The id column autoincrements,
     * so inserts can leave it out.
     */
    public static String createTable() {
        String createQuestion = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST +" ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TITLE_EN + " TEXT, "
                + KEY_TITLE_TH + " TEXT, "
                + KEY_QUESTION_EN + " TEXT, "
                + KEY_QUESTION_TH + " TEXT, "
                + KEY_IMAGE_QUESTION + " TEXT)";
        return createQuestion;
    }

    /**
     * An id of 0 marks an object not yet read from or saved to the table. The other constructor
     * also leaves id at its default 0.
     */
    public Adl() {
        id = 0;
    }

    public Adl(String title_en, String title_th, String question_en, String question_th, String image_question) {
        this.titleEn = title_en;
        this.titleTh = title_th;
        this.questionEn = question_en;
        this.questionTh = question_th;
        this.imageQuestion = image_question;
    }

    public int getId() {
        return id;
    }

    public void setId(int id ) {
        this.id = id;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleTh() {
        return titleTh;
    }

    public void setTitleTh(String titleTh) {
        this.titleTh = titleTh;
    }

    public String getQuestionEn() {
        return questionEn;
    }

    public void setQuestionEn(String questionEn) {
        this.questionEn = questionEn;
    }

    public String getQuestionTh() {
        return questionTh;
    }

    public void setQuestionTh(String questionTh) {
        this.questionTh = questionTh;
    }

    public String getImageQuestion() {
        return imageQuestion;
    }

    public void setImageQuestion(String imageQuestion) {
        this.imageQuestion = imageQuestion;
    }

    /**
     * Returns only the Thai question text, so any view that shows the object through toString
     * displays Thai whatever the locale. It returns null if questionTh was never set.
     */
    @Override
    public String toString() {
        return questionTh;
    }
}
