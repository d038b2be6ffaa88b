/*
 * Shows the instruction screen for the ADL screening and leads on to its menu. onCreate inflates
 * the layout, binds the views, then lets setupView set the picture and toolbar. On a device set to
 * Thai, the instruction picture is swapped for a Thai one. Tapping start opens AdlMenuActivity and
 * closes this screen, and the back arrow and back key also close it.
 */
package calrorel.elder.screening.adl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import calrorel.elder.screening.R;
import calrorel.elder.screening.base.BaseActivity;

public class AdlHowtoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;
    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;

    @BindView(R.id.tv_start)
    TextView startTextView;
    @BindView(R.id.iv_how_to)
    ImageView howtoImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adl_howto);
        // Binding has to follow setContentView because views are looked up in the inflated layout,
        // and setupView has to follow binding because it uses the bound fields.
        ButterKnife.bind(this);

        setupView();
    }

    private void setupView() {
        String lang = Locale.getDefault().getLanguage();
        // Only the language code "th" changes the picture; any other locale keeps the drawable set
        // in the layout.
        if (lang.equals("th")) howtoImageView.setImageResource(R.drawable.im_adl_how_to_new_th);

        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlue));
        toolbarTitleTextView.setText(R.string.toolbar_title_adl_how_to);
        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(AdlHowtoActivity.this, R.drawable.ic_toolbar_back));
        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.tv_start})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                Intent intent = new Intent(AdlHowtoActivity.this, AdlMenuActivity.class);
                startActivity(intent);
                // Finishing right after the menu starts removes this screen from the back stack,
                // so going back from the menu does not return here.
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
