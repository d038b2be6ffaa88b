/*
 * Callback for a tapped list item, given with its adapter position.
 */
package calrorel.elder.screening.base;

public interface OnItemClickListener<T> {

    void onItemClick(T t, int position);
}
