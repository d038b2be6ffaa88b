/*
 * Generic RecyclerView adapter that owns a list of items and turns each edit into the matching
 * change notification. Subclasses create and bind their own holder type through onCreateVHolder
 * and onBindVHolder, which the RecyclerView callbacks forward to with the item at each position.
 * Click listeners are stored here for subclasses to call. Every read and write goes through
 * getCurrentItems, so a null list is replaced by an empty one first, and the list can be saved
 * into and restored from a Bundle with Parceler.
 */
package calrorel.elder.screening.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * The RecyclerView side is typed with raw BaseViewHolder, and subclasses only ever see VH.
 */
public abstract class BaseAdapter<T,VH extends BaseViewHolder<T>>
        extends RecyclerView.Adapter<BaseViewHolder> {

    static private final String SAVED_STATE_ITEMS = "saved_state_items";

    private List<T> items = new ArrayList<>();

    protected OnItemClickListener<T> onItemClickListener;
    protected OnItemLongClickListener<T> onItemLongClickListener;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.onCreateVHolder(parent,viewType);
    }

    @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
        // This unchecked cast holds because every holder this adapter creates comes from
        // onCreateVHolder, which returns VH.
        onBindVHolder((VH) holder,position,holder.getItemViewType(), getItem(position));
    }

    @Override public int getItemViewType(int position) {
        return getItemVType(position);
    }

    /**
     * Returns 0 for every position, so there is one view type unless a subclass overrides this.
     */
    protected int getItemVType(int position) {
        return 0;
    }

    @Override public int getItemCount() {
        return getCurrentItems().size();
    }

    abstract protected VH onCreateVHolder(ViewGroup parent, int viewType);
    abstract protected void onBindVHolder(VH holder, int position, int viewType, T item);

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener){
        this.onItemClickListener  = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener){
        this.onItemLongClickListener  = onItemLongClickListener;
    }

    /**
     * The given list is kept as is, not copied, and the whole view is redrawn. A null list becomes
     * empty on the next access.
     */
    public void setItems(List<T> ts) {
        this.items = ts;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return getCurrentItems();
    }

    public T getItem(int position) {
        return getCurrentItems().get(position);
    }

    public void addItems(List<T> ts) {
        addItems(getCurrentItems().size(), ts);
    }

    public void addItems(int position, List<T> ts) {
        // Null, empty or out-of-range input is ignored without error. With three items, position 3
        // appends and position 4 does nothing.
        if (ts != null && !ts.isEmpty() && position >= 0 && position <= getCurrentItems().size()) {
            getCurrentItems().addAll(position, ts);
            notifyItemRangeInserted(position, ts.size());
        }
    }

    public void addItem(T t) {
        int position = getCurrentItems().size();
        getCurrentItems().add(position, t);
        notifyItemInserted(position);
    }

    /**
     * Unlike addItems, this does not check position before adding.
     */
    public void addItem(int position, T t) {
        getCurrentItems().add(position, t);
        notifyItemInserted(position);
    }

    /**
     * Finds the item by equals and removes only the first match. An item not in the list is
     * ignored.
     */
    public void removeItem(T t) {
        int position = getCurrentItems().indexOf(t);
        if (position != -1) {
            getCurrentItems().remove(position);
            notifyItemRemoved(position);
        }
    }

    public List<T> removeItems() {
        List<T> removes = new ArrayList<>();
        removes.addAll(getCurrentItems());
        getCurrentItems().clear();
        notifyDataSetChanged();
        return removes;
    }

    /**
     * positionEnd is exclusive. removeItems(2, 5) copies and removes positions 2, 3 and 4, then
     * reports three removals starting at 2.
     */
    public List<T> removeItems(int positionStart, int positionEnd) {
        List<T> removes = new ArrayList<>();
        final List<T> toRemoves = getCurrentItems().subList(positionStart, positionEnd);
        removes.addAll(toRemoves);
        // Clearing the subList view removes those entries from the backing list itself.
        toRemoves.clear();
        notifyItemRangeRemoved(positionStart, positionEnd - positionStart);
        return removes;
    }

    public T removeItem(int position) {
        T remove = getCurrentItems().remove(position);
        notifyItemRemoved(position);
        return remove;
    }

    public List<T> removeItemRange(int positionStart, int itemCount) {
        // Turns a count into an end index: removeItemRange(2, 3) becomes removeItems(2, 5).
        return removeItems(positionStart, positionStart + itemCount);
    }

    public void saveInstanceState(Bundle outState) {
        // Items must be types Parceler can wrap, or saving fails.
        outState.putParcelable(SAVED_STATE_ITEMS, Parcels.wrap(getItems()));
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        // Restoring replaces the whole list and redraws every row, as setItems does.
        setItems(Parcels.unwrap(savedInstanceState.getParcelable(SAVED_STATE_ITEMS)));
    }

    // Replaces a null list with a stored empty one so later changes are kept
    protected List<T> getCurrentItems() {
        return (items == null ? (items = new ArrayList<T>()) : items);
    }
}
