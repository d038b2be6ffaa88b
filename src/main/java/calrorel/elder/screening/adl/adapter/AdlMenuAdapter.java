package calrorel.elder.screening.adl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import calrorel.elder.screening.R;
import calrorel.elder.screening.base.BaseAdapter;
import calrorel.elder.screening.base.BaseViewHolder;
import calrorel.elder.screening.model.AdlMenuList;
import calrorel.elder.screening.utils.ResUtils;

/**
 * Menu rows with a left icon, a title, a background drawable looked up by name, and a check mark
 * driven by the item's status list.
 */
public class AdlMenuAdapter extends BaseAdapter<AdlMenuList, AdlMenuAdapter.AdlMenuViewHolder> {

    @Override protected AdlMenuViewHolder onCreateVHolder(ViewGroup parent, int viewType) {
        return new AdlMenuViewHolder(parent);
    }

    @Override protected void onBindVHolder(final AdlMenuViewHolder holder, final int position
            , int viewType, final AdlMenuList adlMenuList) {

        holder.setupView(adlMenuList, position);

        // Set again on each bind so a click carries this row's item and its position at click
        // time; ignored while no listener is set or the row has no position.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if(onItemClickListener!=null && current!=RecyclerView.NO_POSITION){
                    onItemClickListener.onItemClick(adlMenuList,current);
                }
            }
        });

    }

    public static class AdlMenuViewHolder extends BaseViewHolder<AdlMenuList> {
        @BindView(R.id.iv_menu_left) ImageView menuLeftImageView;
        @BindView(R.id.im_check) ImageView menuRightImageView;
        @BindView(R.id.tv_menu_title) TextView menuTitleTextView;
        @BindView(R.id.layout_adl_menu) LinearLayout adlMenuLayout;

        public AdlMenuViewHolder(ViewGroup parent) {
            super(parent, R.layout.holder_adl_menu);
        }

        @Override public void setupView(AdlMenuList adlMenuList, int position) {
            menuLeftImageView.setImageResource(adlMenuList.getDrawableRes());
            menuTitleTextView.setText(adlMenuList.getTitleRes());
            int resId = ResUtils.getInstance().getDrawableResourceFilename(adlMenuList.getDrawableBg());
            adlMenuLayout.setBackgroundResource(resId);

            // An empty status list leaves the check mark's visibility as it already was.
            if(adlMenuList.getStatus().size()!=0){
                // The status list is indexed by the bound position. -1 hides the check mark and
                // any other value shows it. INVISIBLE keeps the mark's space in the layout.
                if(adlMenuList.getStatus().get(position)!=-1){
                    menuRightImageView.setVisibility(View.VISIBLE);
                }else{
                    menuRightImageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
