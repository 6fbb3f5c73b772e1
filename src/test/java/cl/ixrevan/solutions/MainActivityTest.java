/*
 * Launches MainActivity under Robolectric, then checks that its bridge's WebView loaded the local
 * address and that the app name resource reads "Solutions".
 */
package cl.ixrevan.solutions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity as the launcher would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void servesTheWebApp() {
        // setupActivity runs create, start and resume, so the bridge and its WebView exist before
        // the test reads them.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The shadow records the last URL the WebView was asked to load.
        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        assertEquals("Solutions", activity.getString(R.string.app_name));
    }
}
