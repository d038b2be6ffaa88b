/*
 * Shows the ADL information page: a blue toolbar with its title and a back arrow over a fixed
 * layout. Both the arrow and the back key close the screen.
 */
package calrorel.elder.screening.adl;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import calrorel.elder.screening.R;
import calrorel.elder.screening.base.BaseActivity;

public class AdlInformationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;
    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adl_information);
        // Views are bound after the layout is set and before setupView, which reads the bound
        // toolbar fields.
        ButterKnife.bind(this);
        setupView();
        initialize();
    }

    private void setupView() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlue));
        toolbarTitleTextView.setText(R.string.toolbar_adl_information);
        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(AdlInformationActivity.this, R.drawable.ic_toolbar_back));
        // The arrow goes through onBackPressed, so the toolbar and the back key leave by the same
        // path.
        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initialize() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
