/*
 * Checks the start screen of StartActivity_ and the policy screen under Robolectric, with each
 * test building its own activity. Start opens MainActivity_ whether storage access is granted or
 * denied; a denial first shows a toast about the music library. The rate dialog closes on Later,
 * and after a four-star submit it sets the "rated" flag in the default shared preferences. Privacy
 * starts PolicyActivity, whose text is checked by building that activity separately.
 */
package com.selnoza.superloudvolumebooster.soundbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.PolicyActivity;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.StartActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The start screen (start, rate, privacy) and the privacy screen. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startWithStorageGrantedOpensMainScreen() {
        // Granted in advance, so the start tap can go straight to the main screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        StartActivity_ start = Robolectric.buildActivity(StartActivity_.class).setup().get();
        start.findViewById(R.id.ivStart).performClick();
        assertEquals(MainActivity_.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startWithStorageDeniedToastsAndStillOpensMainScreen() {
        // Without the grant, the start tap asks for permissions instead of opening the main screen
        // right away.
        StartActivity_ start = Robolectric.buildActivity(StartActivity_.class).setup().get();
        start.findViewById(R.id.ivStart).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        // Answers every requested permission with a denial, in the order asked, as the system
        // would pass it back.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("music library"));
        assertEquals(MainActivity_.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateDialogLaterClosesAndFourStarsSubmitMarksRated() {
        StartActivity_ start = Robolectric.buildActivity(StartActivity_.class).setup().get();
        start.findViewById(R.id.ivRate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.ivLater).performClick();
        // Later closes the dialog without recording a rating; the dialog is opened again below for
        // the submit path.
        assertFalse(rate.isShowing());

        start.findViewById(R.id.ivRate).performClick();
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.s4).performClick();
        rate.findViewById(R.id.ivSubmit).performClick();
        assertFalse(rate.isShowing());
        // A four-star submit both closes the dialog and stores true under the "rated" key.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("rated", false));
    }

    @Test
    public void privacyOpensPolicyScreenShowingThePolicy() {
        StartActivity_ start = Robolectric.buildActivity(StartActivity_.class).setup().get();
        start.findViewById(R.id.ivPrivacy).performClick();
        assertEquals(PolicyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Robolectric records the start but does not launch the activity, so PolicyActivity is
        // built here to inspect its layout.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // Searches the whole window for views whose text contains the policy string; exactly one
        // must show it, and it must be visible.
        policy.getWindow().getDecorView().findViewsWithText(shown, policy.getString(R.string.privacy_policy_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertEquals(View.VISIBLE, shown.get(0).getVisibility());
    }
}
