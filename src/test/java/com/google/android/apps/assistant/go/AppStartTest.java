/*
 * Boots the application under Robolectric with native graphics, checks a flag on its generated
 * component, then resolves and starts the launcher activity the way the system would. It checks
 * that the assist intent resolves to the same activity and that the main screen's views are shown
 * once the main looper has drained. Finally it draws the decor view into a PNG file whose size
 * must be non-zero.
 */
package com.google.android.apps.assistant.go;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppComponent;

/** Starts the app as Android does and saves a screenshot of the launcher's window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
  @Test
  public void appStartsAndLauncherOpens() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The application's generated component is cast to AppComponent to read its flags; getFlag35
    // must return 1L at startup.
    AppComponent component = (AppComponent) ((AssistantGoApplication) app).generatedComponent();
    assertEquals(1L, component.flags().getFlag35());

    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    // Resolving by action, category and package finds the activity the manifest declares as the
    // launcher entry; if none matches, the next line throws NullPointerException.
    ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
    // Setting the explicit component makes the intent match what the launcher would send.
    launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
    Activity activity = Robolectric.buildActivity(
        Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
    Intent assist = new Intent(Intent.ACTION_ASSIST).setPackage(app.getPackageName());
    // The assist intent must resolve to the very same activity class as the launcher intent.
    assertEquals(launcher.activityInfo.name,
        app.getPackageManager().resolveActivity(assist, 0).activityInfo.name);

    // The main screen shows the conversation screen, its query field and the input bar's mic,
    // the disabled one, with its word, while the app has no record-audio permission.
    shadowOf(getMainLooper()).idle();
    assertTrue(activity.findViewById(R.id.venom_container).isShown());
    assertTrue(activity.findViewById(R.id.as_query).isShown());
    assertTrue(activity.findViewById(R.id.mic_button_disabled).isShown());
    // View.findViewsWithText with FIND_VIEWS_WITH_TEXT collects the views under the disabled mic
    // whose text contains the word, ignoring case; exactly one must match.
    ArrayList<View> micOff = new ArrayList<>();
    activity.findViewById(R.id.mic_button_disabled)
        .findViewsWithText(micOff, "Mic off", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, micOff.size());

    View window = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size; createBitmap throws on zero width or
    // height, so the window must already be laid out.
    Bitmap screenshot =
        Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(screenshot));
    // The path is relative to the test's working directory, and FileOutputStream throws if the
    // target directory does not exist.
    File file = new File("target/launcher.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // The quality argument is ignored for lossless PNG.
      screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // A non-empty file shows that the draw and the compression produced output.
    assertTrue(file.length() > 0);
  }
}
