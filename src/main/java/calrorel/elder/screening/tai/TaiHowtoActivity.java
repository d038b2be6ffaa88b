/*
 * Shows the how-to screen for the tai test, with a Thai image when the device language is Thai.
 * Its start button opens TaiMenuActivity and closes this screen. The toolbar back icon and the
 * back key both end the activity.
 */
package calrorel.elder.screening.tai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import calrorel.elder.screening.R;
import calrorel.elder.screening.base.BaseActivity;

public class TaiHowtoActivity extends BaseActivity {


    @BindView(R.id.iv_how_to)
    ImageView howtoImageView;

    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tai_howto);
        ButterKnife.bind(this);

        setupView();
    }

    private void setupView() {

        // Compares the language code only, so any Thai region matches; other languages keep the
        // image set in the layout.
        if (Locale.getDefault().getLanguage().equals("th")) {

            howtoImageView.setImageResource(R.drawable.im_tai_how_to_new_th);
        }

        toolbarTitleTextView.setText(R.string.toolbar_title_tai_how_to);

        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_back));
        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    /**
     * Bound to tv_start; the switch lets more ids share this handler later.
     */
    @OnClick(R.id.tv_start)
    public void onClickView(View v) {

        switch (v.getId()) {

            case R.id.tv_start:
                Intent i = new Intent(this, TaiMenuActivity.class);
                startActivity(i);
                // Finishing after starting the menu removes this screen, so going back from the
                // menu skips it.
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
