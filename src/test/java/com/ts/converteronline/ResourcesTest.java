/*
 * Robolectric checks on the generated R class and bundled resources: every R field must map back
 * to its own name, the splash and dev-server values are fixed, the splash theme resolves its
 * colors, and assets can be found by name.
 */
package com.ts.converteronline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();
  private final String pkg = context.getPackageName();

  @Test
  public void everyFieldOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields store the dots of style names as underscores, so Theme_App_SplashScreen is
        // compared as Theme.App.SplashScreen.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // getResourceName returns package:type/entry, for example pkg:drawable/splashscreen_logo,
        // so a field holding another resource's id fails here.
        assertEquals(pkg + ":" + type.getSimpleName() + "/" + name, res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void splashThemeAndDevServerValues() {
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals("light", res.getString(R.string.expo_system_ui_user_interface_style));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    Resources.Theme splash = res.newTheme();
    // Passing true lets this style override any attribute already in the new theme.
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue value = new TypedValue();
    assertTrue(splash.resolveAttribute(android.R.attr.windowBackground, value, true));
    assertEquals(res.getColor(R.color.splashscreen_background, null), value.data);
    assertTrue(splash.resolveAttribute(android.R.attr.colorPrimaryDark, value, true));
    assertEquals(res.getColor(R.color.colorPrimaryDark, null), value.data);
  }

  @Test
  public void bundledAssetsAreFoundByName() throws Exception {
    assertEquals(R.drawable.splashscreen_logo, res.getIdentifier("splashscreen_logo", "drawable", pkg));
    // Opening and closing the stream only proves the font is bundled; an unknown id would throw.
    res.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons).close();
    // getIdentifier returns 0 for a name with no resource instead of throwing.
    assertEquals(0, res.getIdentifier("not_bundled", "drawable", pkg));
  }
}
