/*
 * Runs LauncherActivity against a local MockWebServer, whose address is saved as the configuration
 * URL in the same preferences file that caches the ids. Each test seeds that cache or the network
 * state, launches, and then checks the cached ids, LauncherActivity's static id fields, the
 * consent flag and the next started activity. The static fields outlive a test, so tearDown resets
 * them.
 */
package com.selnoza.superloudvolumebooster.soundbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.LauncherActivity;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.StartActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The launcher: ad ids from the configuration download or the cache, consent, then the start screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences ids = app.getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port on loopback. commit writes the URL synchronously, so it is in
        // place before the launcher reads it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        ids.edit().putString("config_url", server.url("/ids.txt").toString()).commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Puts every static id back to "11", the value the first test expects for ids that the
        // download does not set.
        LauncherActivity.main_booster_banner = LauncherActivity.fullscreen_start = LauncherActivity.fullscreen_preLoad = "11";
        LauncherActivity.booster_back_intertial = LauncherActivity.fullscreen_exit = LauncherActivity.nativeid_main = "11";
        LauncherActivity.nativeid_boosting = LauncherActivity.appopenSplash = LauncherActivity.appopen = LauncherActivity.pubid = "11";
    }

    @Test
    public void downloadedIdsAreStoredAndStartScreenFollows() {
        // nativeid_main comes without a value, so its cached id stays.
        server.enqueue(new MockResponse().setBody("pubid$abc#appopen$xyz#unknown$1#nativeid_main"));
        launchToStartScreen();
        assertEquals("abc", ids.getString("pubid", null));
        assertEquals("xyz", ids.getString("appopen", null));
        assertEquals("11", ids.getString("nativeid_main", null));
        assertEquals("abc", LauncherActivity.pubid);
        assertEquals("xyz", LauncherActivity.appopen);
        assertEquals("11", LauncherActivity.appopenSplash);
        // A successful download also leaves consent recorded as done.
        assertTrue(app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));
    }

    @Test
    public void serverErrorKeepsCachedIds() {
        ids.edit().putString("pubid", "cachedPub").commit();
        // A 500 response with a body that would otherwise parse: exactly one request is made, and
        // its body is not applied.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("pubid$bad"));
        launchToStartScreen();
        assertEquals(1, server.getRequestCount());
        assertEquals("cachedPub", ids.getString("pubid", null));
        assertEquals("cachedPub", LauncherActivity.pubid);
    }

    @Test
    public void offlineUsesCachedIdsAndSkipsConsent() {
        ids.edit().putString("pubid", "cachedPub").commit();
        // With no active network, no request reaches the server, and the consent flag stays unset.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launchToStartScreen();
        assertEquals(0, server.getRequestCount());
        assertEquals("cachedPub", LauncherActivity.pubid);
        assertFalse(app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));
    }

    @Test
    public void backDuringTheAdWaitOpensNothingLater() {
        // A cached splash id gives the launcher an ad to wait for while offline.
        ids.edit().putString("appopenSplash", "splashId").commit();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        launcher.get().onBackPressed();
        assertTrue(launcher.get().isFinishing());
        launcher.pause().stop().destroy();

        // Advances 16 s of Robolectric's clock, so any delayed start still pending would run and
        // be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Starts the launcher, lets the download (OkHttp's thread) finish, and checks it moved on to the start screen. */
    private void launchToStartScreen() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The response arrives on OkHttp's own thread, so each round sleeps in real time and then
        // runs 50 ms of main-looper work. There are at most 100 rounds (about 5 s), and the loop
        // stops once the launcher is finishing.
        for (int wait = 0; wait < 100 && !launcher.isFinishing(); wait++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(launcher.isFinishing());
        // getNextStartedActivity takes the intent the launcher started; it must target
        // StartActivity_.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity_.class.getName(), next.getComponent().getClassName());
    }
}
