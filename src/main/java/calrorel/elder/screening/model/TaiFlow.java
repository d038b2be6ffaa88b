package calrorel.elder.screening.model;

/**
 * One answer of a TAI question, stored as a row of flowMobility. A weight of 102 moves on to the
 * next question; any other weight is the group's score and carries a result text and image.
 */
public class TaiFlow {
    private int id;
    private int questionId;
    private String answer;
    private int weight;
    private String textResultEn;
    private String textResultTh;
    private String imageResult;

    public TaiFlow() { }

    /**
     * id is not set here and stays 0 until setId.
     */
    public TaiFlow(int questionId, String answer, int weight, String textResultEn, String textResultTh,
                   String imageResult) {
        this.questionId = questionId;
        this.answer = answer;
        this.weight = weight;
        this.textResultEn = textResultEn;
        this.textResultTh = textResultTh;
        this.imageResult = imageResult;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getTextResultEn() {
        return textResultEn;
    }

    public void setTextResultEn(String textResultEn) {
        this.textResultEn = textResultEn;
    }

    public String getTextResultTh() {
        return textResultTh;
    }

    public void setTextResultTh(String textResultTh) {
        this.textResultTh = textResultTh;
    }

    public String getImageResult() {
        return imageResult;
    }

    public void setImageResult(String imageResult) {
        this.imageResult = imageResult;
    }
}
