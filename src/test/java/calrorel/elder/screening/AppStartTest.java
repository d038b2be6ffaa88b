/*
 * Starts the app the way a launcher does and saves a PNG of the result. The launcher intent is
 * resolved through the package manager instead of naming an activity class, so the manifest's
 * launcher entry is what gets tested. The resolved class is built and run to the visible state,
 * and its toolbar title and six home views are checked. Its decor view is then drawn into a
 * bitmap; native graphics mode makes that draw real pixels at the fixed 360x640dp xhdpi size.
 */
package calrorel.elder.screening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would: the launcher activity named by the manifest, under the real
 * Application, then writes a picture of the screen to target/screenshots/home.png. The README's
 * start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherActivityShowsHomeScreen() throws Exception {
        // Fails at once unless the runner's application is a QuizTestApplication, so everything
        // after it runs under that class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof QuizTestApplication);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("calrorel.elder.screening");
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one activity must match. With none, get(0) would throw, and with two, which one
        // gets tested would be left to the package manager.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so the views are attached and laid out
        // before isShown and draw are called.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(home.getString(R.string.toolbar_title_main),
                ((TextView) home.findViewById(R.id.tv_toolbar_title)).getText().toString());
        for (int id : new int[]{R.id.iv_toolbar_left, R.id.iv_toolbar_right, R.id.layout_tai,
                R.id.layout_adl, R.id.tai_information, R.id.adl_information}) {
            // isShown is true only when the view and every ancestor are visible and attached to a
            // window.
            assertTrue(home.findViewById(id).isShown());
        }

        View screen = home.getWindow().getDecorView();
        // The decor view's size comes from the qualifiers in @Config. At xhdpi (2x) that is 720 by
        // 1280 pixels, and ARGB_8888 keeps the alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/home.png");
        // The path is relative to the working directory. The result of mkdirs is ignored; if the
        // folder cannot be made, FileOutputStream throws instead.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
