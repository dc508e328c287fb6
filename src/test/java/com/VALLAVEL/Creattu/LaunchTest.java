/*
 * Resolves the package's launcher and leanback launch intents and requires both to name one
 * component. It then builds that component as an activity and checks its class, title, manifest
 * theme and fullscreen window flag.
 */
package com.VALLAVEL.Creattu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher's entry, phone and TV alike, opens the Unity player under the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void launcherStartsTheUnityPlayer() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager packageManager = app.getPackageManager();
    Intent launch = packageManager.getLaunchIntentForPackage(app.getPackageName());
    Intent leanback = packageManager.getLeanbackLaunchIntentForPackage(app.getPackageName());
    // Either lookup returns null when no matching launcher entry exists, and this line then throws
    // NullPointerException, so the test also requires a leanback entry.
    assertEquals(launch.getComponent(), leanback.getComponent());

    Class<? extends Activity> player =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the activity through create, start, resume and visible, so its window
    // attributes are in place before they are read.
    Activity activity = Robolectric.buildActivity(player, launch).setup().get();
    // The theme comes from the manifest's activity entry, not from the running activity; 0 means
    // none is declared there.
    int theme = packageManager.getActivityInfo(activity.getComponentName(), 0).getThemeResource();
    System.out.println(packageManager.getApplicationLabel(app.getApplicationInfo()) + ": "
        + activity.getClass().getName() + ", theme " + app.getResources().getResourceEntryName(theme));

    assertEquals("com.unity3d.player.UnityPlayerActivity", activity.getClass().getName());
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.UnityThemeSelector, theme);
    assertTrue((activity.getWindow().getAttributes().flags
        & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
  }
}
