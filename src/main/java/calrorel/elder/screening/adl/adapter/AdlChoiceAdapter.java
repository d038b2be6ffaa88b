/*
 * Shows AdlChoice items in a RecyclerView, one row per item, each inflated from the
 * holder_adl_choice layout. BaseAdapter keeps the item list and calls onCreateVHolder and
 * onBindVHolder. Each bind fills the row's text and background from its item and attaches a click
 * handler that reports to the adapter's item click listener.
 */
package calrorel.elder.screening.adl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import calrorel.elder.screening.R;
import calrorel.elder.screening.base.BaseAdapter;
import calrorel.elder.screening.base.BaseViewHolder;
import calrorel.elder.screening.model.AdlChoice;
import calrorel.elder.screening.utils.ResUtils;

public class AdlChoiceAdapter extends BaseAdapter<AdlChoice, AdlChoiceAdapter.AdlChoiceViewHolder> {

    /**
     * viewType is ignored because every row uses the same holder and layout.
     */
    @Override protected AdlChoiceViewHolder onCreateVHolder(ViewGroup parent, int viewType) {
        return new AdlChoiceViewHolder(parent);
    }

    @Override protected void onBindVHolder(final AdlChoiceViewHolder holder
            , final int position, int viewType
            , final AdlChoice textChoice) {
        holder.setupView(textChoice, position);
        // A new listener is set on every bind so a click reports this row's item and its position
        // at click time; nothing happens while no item click listener is set or the row has no
        // position.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if(onItemClickListener!=null && current!=RecyclerView.NO_POSITION){
                    onItemClickListener.onItemClick(textChoice,current);
                }
            }
        });
    }

    /**
     * Its fields have package access so the binding class in this package can assign them after
     * the layout is inflated.
     */
    public static class AdlChoiceViewHolder extends BaseViewHolder<AdlChoice> {

        @BindView(R.id.tv_choices) TextView choiceTextView;
        @BindView(R.id.layout_adl_choice) LinearLayout adlChoiceLayout;

        public AdlChoiceViewHolder(ViewGroup parent) {
            super(parent, R.layout.holder_adl_choice);
        }

        @Override public void setupView(AdlChoice adlChoice, int position) {
            choiceTextView.setText(adlChoice.getChoice());
            // The item's background color value is turned by ResUtils into a drawable resource id,
            // which then becomes the whole row's background.
            int resId = ResUtils.getInstance().getDrawableResourceFilename(adlChoice.getBackgroundColor());
            adlChoiceLayout.setBackgroundResource(resId);
        }
    }
}
