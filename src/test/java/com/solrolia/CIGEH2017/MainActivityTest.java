/*
 * Robolectric tests that send key presses and a launch intent to MainActivity, then read the URL
 * last loaded into its content WebView to see whether a back press injected script. JUnit makes a
 * new test instance per test, so each test starts from a fresh activity built by the field
 * initializer.
 */
package com.solrolia.CIGEH2017;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String START = "file:///android_asset/www/index.html";
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    String lastUrl() {
        return shadowOf((WebView) shadowOf(activity).getContentView()).getLastLoadedUrl();
    }

    /**
     * Sends a key-down whose event time is time; the back-press tests rely on the gaps between
     * these times.
     */
    boolean press(long time, int code, int repeat) {
        return activity.onKeyDown(code, new KeyEvent(0, time, 0, code, repeat));
    }

    @Test
    public void startLoadsStartPage() {
        assertEquals(START, lastUrl());
    }

    @Test
    public void startInBackground() {
        Intent intent = new Intent().putExtra("cdvStartInBackground", true);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertEquals(START, lastUrl());
    }

    @Test
    public void backPressHandsScriptOnlyPast400ms() {
        assertTrue(press(1000, KeyEvent.KEYCODE_BACK, 0));
        assertTrue(lastUrl().startsWith("javascript:") && lastUrl().contains("goBack()"));
        // Reloading the start page clears the script URL, so the next assertion sees only what the
        // following press loads.
        activity.loadUrl(START);
        // 1400 is exactly 400 ms after the press at 1000, so the key is consumed but no script
        // loads.
        assertTrue(press(1400, KeyEvent.KEYCODE_BACK, 0));
        assertEquals(START, lastUrl());
        // 1401 is 401 ms after 1000, so the gap is counted from the last press that loaded script,
        // not from 1400.
        press(1401, KeyEvent.KEYCODE_BACK, 0);
        assertTrue(lastUrl().startsWith("javascript:"));
    }

    @Test
    public void heldBackAndOtherKeysGoToDefaultHandler() {
        // A repeat count of 1 marks a held key, which must not load script.
        press(1000, KeyEvent.KEYCODE_BACK, 1);
        assertFalse(press(2000, KeyEvent.KEYCODE_A, 0));
        assertEquals(START, lastUrl());
    }
}
