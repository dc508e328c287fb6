/*
 * Reads resources through the Robolectric application. It walks every static field of R's nested
 * classes and requires each id to round-trip through type name, entry name and getIdentifier. It
 * checks the entry format of each lettered country array, and parses two selector drawables and
 * one theme's window attributes.
 */
package com.VALLAVEL.Creattu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** What the SDKs look up: every resource that R names, as packaged by aapt. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();
  private final String packageName = RuntimeEnvironment.getApplication().getPackageName();

  @Test
  public void everyConstantOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so a null receiver reads them.
        int id = field.getInt(null);
        String entry = resources.getResourceEntryName(id);
        // The field name is the failure message, naming which constant broke.
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        // aapt turns dots in entry names into underscores, so style UnityThemeSelector.Translucent
        // becomes field UnityThemeSelector_Translucent.
        assertEquals(field.getName(), entry.replace('.', '_'));
        assertEquals(field.getName(), id, resources.getIdentifier(entry, type.getSimpleName(), packageName));
      }
    }
  }

  @Test
  public void countryGroupsHoldNamesOfTheirLetterWithDialingCodes() {
    // All 26 letters need a group: a missing array gives id 0, and getStringArray then throws
    // Resources.NotFoundException.
    for (char letter = 'a'; letter <= 'z'; letter++) {
      String[] group = resources.getStringArray(
          resources.getIdentifier("smssdk_country_group_" + letter, "array", packageName));
      for (String item : group) {
        // The match ignores case: the item starts with the letter, has no comma until one
        // separating comma, then only digits, so "China,86" passes for c.
        assertTrue(item, item.matches("(?i)" + letter + "[^,]*,\\d+"));
      }
    }
    assertTrue(Arrays.asList(resources.getStringArray(R.array.smssdk_country_group_c)).contains("China,86"));
  }

  @Test
  public void stateListsAndTranslucentTheme() throws Exception {
    assertStates(R.drawable.ssdk_weibo_retry_btn_selector,
        R.drawable.ssdk_weibo_retry_btn_press, R.drawable.ssdk_weibo_retry_btn_default);
    assertStates(R.drawable.ssdk_oks_classic_platform_cell_back,
        R.drawable.ssdk_oks_classic_platfrom_cell_back_sel, R.drawable.ssdk_oks_classic_platfrom_cell_back_nor);

    Resources.Theme theme = resources.newTheme();
    // Passing true as force lets the style's values replace any already set in the fresh theme.
    theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
    TypedArray window = theme.obtainStyledAttributes(
        new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
    // Indexes follow the order of the attribute array; the false default makes a missing attribute
    // fail.
    assertTrue(window.getBoolean(0, false));
    assertTrue(window.getBoolean(1, false));
  }

  /** The selector's first item is the pressed drawable, its last, without a state, the default. */
  private void assertStates(int selector, int pressed, int otherwise) throws Exception {
    XmlResourceParser parser = resources.getXml(selector);
    int[] drawables = new int[2];
    boolean[] whenPressed = new boolean[2];
    int item = 0;
    // Each item start tag records its drawable (0 if absent) and its state_pressed flag (false if
    // absent); a third item overflows the two-slot arrays.
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
      if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("item")) {
        drawables[item] = parser.getAttributeResourceValue(ANDROID, "drawable", 0);
        whenPressed[item++] = parser.getAttributeBooleanValue(ANDROID, "state_pressed", false);
      }
    }
    assertEquals(2, item);
    assertEquals(pressed, drawables[0]);
    assertTrue(whenPressed[0]);
    assertEquals(otherwise, drawables[1]);
  }
}
