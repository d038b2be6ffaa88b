/*
 * Holds one question in memory: English and Thai text, the id of its group and an image name,
 * matching the columns of the question tables defined in Tai. The id is 0 until setId is called,
 * since the constructor does not set it.
 */
package calrorel.elder.screening.model;

public class TaiQuestion {

    int id;
    String questionEn;
    String questionTh;
    int groupId;
    String questionImage;

    public TaiQuestion() { }

    /**
     * groupId is stored as given; nothing here checks that a group with that id exists.
     */
    public TaiQuestion(String questionEn, String questionTh, int groupId, String questionImage) {
        this.questionEn = questionEn;
        this.questionTh = questionTh;
        this.groupId = groupId;
        this.questionImage = questionImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }
}
