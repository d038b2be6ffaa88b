/*
 * Describes one menu entry: a title resource id, a drawable resource id, a background drawable
 * name and a list of Integer status values. The fields are package-private so the parcel wrapper
 * in the same package can read and write them directly.
 */
package calrorel.elder.screening.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AdlMenuList {
    int titleRes;
    int drawableRes;
    List<Integer> status;
    String drawableBg;

    /**
     * The no-argument constructor lets the parcel reader create an empty object before it fills
     * the fields.
     */
    public AdlMenuList() { }

    public AdlMenuList(int titleRes, int drawableRes, List<Integer> status, String drawableBg) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.status = status;
        this.drawableBg = drawableBg;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public List<Integer> getStatus() {
        return status;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public String getDrawableBg() {
        return drawableBg;
    }

    public void setDrawableBg(String drawableBg) {
        this.drawableBg = drawableBg;
    }
}
