/*
 * Shows the stored screening result for one test type and lets the user share a picture of it or
 * return to the caller. onCreate reads the intent extras first, then styles and fills the bound
 * views from the record that DBHelper returns for typeId. Next it renders the filled result layout
 * into a bitmap and hands it to the share button. It finally logs a finish event through
 * FirebaseEventLog. The activity reports RESULT_OK when the user sends data back from the bottom
 * bar and RESULT_CANCELED on back.
 */
package calrorel.elder.screening.result;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareButton;
import com.facebook.share.widget.ShareDialog;

import calrorel.elder.screening.Analytics;
import calrorel.elder.screening.FirebaseEventLog;
import calrorel.elder.screening.R;
import calrorel.elder.screening.base.BaseActivity;
import calrorel.elder.screening.data.DBHelper;
import calrorel.elder.screening.model.Result;
import calrorel.elder.screening.network.ConnectionDetector;
import calrorel.elder.screening.utils.ResUtils;

public class ResultActivity extends BaseActivity {

    DBHelper dbHelper;
    Result result;
    ConnectionDetector connectionDetector;
    Analytics logger;
    /**
     * Intent extra keys read in setArg; when a key is absent, both typeId and typeAction fall back
     * to 1.
     */
    public static final String EXTRA_TYPE_ID = "type_id";
    public static final String EXTRA_TYPE_ACTION = "type_action";
    /**
     * typeId 1 keeps the default colours and the tai title; any other value switches to blue and
     * the adl title, and only 2 also colours the group title from the record.
     */
    int typeId = 1;
    /**
     * typeAction 2 turns the bottom bar into a send-back button and hides the share button; every
     * other value leaves both as laid out.
     */
    int typeAction = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitleTextView;
    @BindView(R.id.iv_toolbar_left)
    ImageView toolbarLeftImageView;

    @BindView(R.id.tv_button_bar)
    TextView bottomBarTextView;

    @BindView(R.id.tv_result_title)
    TextView textResultTitleTextView;
    @BindView(R.id.tv_result)
    TextView textResultTextView;
    @BindView(R.id.iv_result)
    ImageView imageResultImageView;
    @BindView(R.id.tv_title_result)
    TextView titleResultTextView;
    /**
     * Drawable file name from the record, turned into a resource id by ResUtils.
     */
    String imageResult;
    /**
     * Colour resource name from the record, looked up only when typeId is 2.
     */
    String scoreColor;

    @BindView(R.id.fb_share_button)
    ShareButton fbShareButton;
    /**
     * Created in initialize; onActivityResult forwards to it so share outcomes reach the callback
     * field.
     */
    private CallbackManager callbackManager;
    ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout that holds the ShareButton is inflated.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_result);
        // Must follow setContentView so the bound fields find their views; setupView and
        // initialize use them.
        ButterKnife.bind(this);
        // Comes first because setupView, initialize and the finish log all branch on typeId or
        // typeAction.
        setArg();
        setupView();
        initialize();
        // Created after initialize so the loaded result can be logged; the share callback also
        // uses this logger later.
        logger = new FirebaseEventLog(this);
        logger.finish(Analytics.Category.fromCode(typeId), result);
    }

    private void setArg() {

        Bundle extras = getIntent().getExtras();
        typeId = extras.getInt(EXTRA_TYPE_ID, 1);
        typeAction = extras.getInt(EXTRA_TYPE_ACTION, 1);
    }

    private void setupView() {

        connectionDetector = new ConnectionDetector(this);

        toolbarLeftImageView.setVisibility(View.VISIBLE);
        toolbarLeftImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_back));
        toolbarLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Example: typeId 1 sets only the tai toolbar title, while typeId 2 paints the toolbar,
        // bottom bar and result title blue and sets the adl title.
        if (typeId == 1) {

            toolbarTitleTextView.setText(R.string.tool_bar_tai_result);
        }else {

            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlue));

            bottomBarTextView.setBackgroundResource(R.color.colorPrimaryBlue);
            textResultTitleTextView.setTextColor(getResources().getColor(R.color.colorPrimaryBlue));

            toolbarTitleTextView.setText(R.string.tool_bar_adl_result);

        }

        // Without this branch the bottom bar keeps its layout text and has no click handler here.
        if (typeAction == 2) {

            bottomBarTextView.setText(R.string.send_data_back);
            bottomBarTextView.setOnClickListener(bottomBarOnClick());

            fbShareButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Sets RESULT_OK and closes, so the starting activity sees that the user chose to send data
     * back.
     */
    private View.OnClickListener bottomBarOnClick() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {

                setResult(Activity.RESULT_OK);
                finish();
            }
        };
    }

    private void initialize() {

        dbHelper = new DBHelper(this);
        // The record chosen by typeId supplies the image, colour, group and suggestion used below.
        result = dbHelper.getResultByType(typeId);

        imageResult = result.getImageResult();
        scoreColor = result.getScoreColor();
        if (typeId == 2) {
            // Resolves the stored name to an R.color id at run time; the name must match a colour
            // resource in this package, since a missing one yields 0.
            int colorId = getResources().getIdentifier(scoreColor, "color", this.getPackageName());
            titleResultTextView.setTextColor(getResources().getColor(colorId));
        }

        int resId = ResUtils.getInstance().getDrawableResourceFilename(imageResult);

        imageResultImageView.setImageResource(resId);
        titleResultTextView.setText(result.getGroup());
        textResultTextView.setText(result.getSuggestion());

        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // Registering with callbackManager is what lets onActivityResult deliver share results to
        // the callback.
        shareDialog.registerCallback(callbackManager, callback);

        // Taken after the image and texts are set, so the bitmap shows the filled result.
        Bitmap image = takeScreenshot();
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(image)
                .setCaption("ผลการประเมินสุขภาพของฉัน #สูงวัยFighting")
                .build();

        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        fbShareButton.setShareContent(content);

    }

    /**
     * Measures the result layout with UNSPECIFIED specs so it takes its full natural size, lays it
     * out from the origin, draws it into the drawing cache and copies that cache.
     */
    public Bitmap takeScreenshot() {

        RelativeLayout resultLayout = findViewById(R.id.layout_result);
        resultLayout.setDrawingCacheEnabled(true);
        resultLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        resultLayout.layout(0, 0, resultLayout.getMeasuredWidth(), resultLayout.getMeasuredHeight());
        resultLayout.buildDrawingCache(true);
        // The copy keeps the picture valid after the cache is disabled on the next line.
        Bitmap bitmap = Bitmap.createBitmap(resultLayout.getDrawingCache());
        resultLayout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Handles share outcomes: success logs a share event, cancel only logs, and error shows one of
     * two dialogs.
     */
    private FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Log.v("FacebookCallback", "Successfully posted");
            // Qualified because the parameter named result hides the activity's Result field.
            logger.share(Analytics.Category.fromCode(typeId), ResultActivity.this.result);
        }

        @Override
        public void onCancel() {

            Log.v("FacebookCallback", "Sharing cancelled");
        }

        @Override
        public void onError(FacebookException error) {
            Log.v("FacebookCallback", error.getMessage());

            // Online failures get a retry notice, and offline ones get the no-network dialog.
            if(connectionDetector.isNetworkAvailable()) {
                showWarning();
            }else {
                showWarningNoInternet();
            }

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void showWarning() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.warning_notice);
        builder.setMessage(R.string.warning_try_again);
        // The empty listener means the button only dismisses the dialog.
        builder.setPositiveButton(R.string.warning_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showWarningNoInternet() {

        // The body comes from the holder_no_network layout instead of a message string.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(R.layout.holder_no_network);

        builder.setTitle(R.string.warning_network_title);
        builder.setPositiveButton(R.string.warning_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Marks the screen as cancelled for the caller, in contrast to RESULT_OK from the bottom
        // bar.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }


}
