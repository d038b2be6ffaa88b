package calrorel.elder.screening.model;

/**
 * One answer choice of an ADL item: its text and the name of its background drawable.
 */
public class AdlChoice {
    private String choice;
    private String backgroundColor;

    public AdlChoice(String choice, String backgroundColor) {
        this.choice = choice;
        this.backgroundColor = backgroundColor;
    }

    public String getChoice() {
        return choice;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
