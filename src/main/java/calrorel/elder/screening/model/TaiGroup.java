/*
 * Holds one group in memory: English and Thai names and an integer score. The id stays 0 until
 * setId is called, because the constructor leaves it unset.
 */
package calrorel.elder.screening.model;

public class TaiGroup {
    private int id;
    String nameGroupEn;
    String nameGroupTh;
    int score;

    public TaiGroup() { }

    /**
     * The three values have the same shape as the name and score columns of the group table
     * defined in Tai.
     */
    public TaiGroup(String nameGroupEn, String nameGroupTh, int score) {
        this.nameGroupEn = nameGroupEn;
        this.nameGroupTh = nameGroupTh;
        this.score = score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameGroupEn() {
        return nameGroupEn;
    }

    public void setNameGroupEn(String nameGroupEn) {
        this.nameGroupEn = nameGroupEn;
    }

    public String getNameGroupTh() {
        return nameGroupTh;
    }

    public void setNameGroupTh(String nameGroupTh) {
        this.nameGroupTh = nameGroupTh;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
