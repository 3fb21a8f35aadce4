/*
 * Robolectric test that builds and starts MainActivity, then checks that it is the package's
 * launch activity, that its theme gives the app's primary color and a window background other than
 * the splash color, and that the app label and icon are set.
 */
package com.ts.converteronline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityInAppTheme() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PackageManager pm = activity.getPackageManager();
    assertEquals(MainActivity.class.getName(),
        pm.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
    TypedValue value = new TypedValue();
    // Passing true follows references to the final value, so data holds a color int rather than a
    // resource reference.
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true));
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true));
    // With AppTheme applied, the window background must no longer come from the splash color
    // resource.
    assertNotEquals(R.color.splashscreen_background, value.resourceId);
    ApplicationInfo info = activity.getApplicationInfo();
    assertEquals("converteronline", info.loadLabel(pm).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
  }
}
