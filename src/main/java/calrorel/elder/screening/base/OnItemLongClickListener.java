/*
 * Callback for a long-pressed list item, given with its position.
 */
package calrorel.elder.screening.base;

public interface OnItemLongClickListener<T> {

    void onItemLongClick(T t, int position);
}
