/*
 * Shows the tai information screen with a titled toolbar whose back icon closes it. onCreate binds
 * the views, then sets up the toolbar.
 */
package calrorel.elder.screening.tai;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import calrorel.elder.screening.R;
import calrorel.elder.screening.base.BaseActivity;

public class TaiInformationActivity extends BaseActivity {

    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tai_information);
        // Must follow setContentView so the bound toolbar fields find their views.
        ButterKnife.bind(this);
        setupView();
        initialize();

    }

    private void setupView() {

        toolbarTitleTextView.setText(R.string.toolbar_tai_information);

        // The back icon is made visible and given a drawable here, and tapping it goes through
        // onBackPressed.
        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_back));
        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initialize() {

    }

    @Override
    public void onBackPressed() {
        // The super call is followed by an explicit finish, so the screen always closes.
        super.onBackPressed();
        finish();
    }
}
