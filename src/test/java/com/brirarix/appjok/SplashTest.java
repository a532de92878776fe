/*
 * Robolectric tests that drive the Splash activity by clicking its views and checking which Intent
 * it starts next. Each test gets a newly set-up Splash whose interstitial ad is swapped for a
 * Mockito spy, so calls to show and loadAd can be counted. The click helpers press a view, found
 * by id or by visible text, and return the Intent recorded for the next started activity. The view
 * helper builds the ACTION_VIEW Intent that is expected for a URL.
 */
package com.brirarix.appjok;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import com.google.android.gms.ads.InterstitialAd;
import com.mobilemerit.wifi.Main2Activity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
    /**
     * The spy is written back into the field so that Splash calls through it, and it copies the
     * loaded flag set during setup.
     */
    InterstitialAd ad = splash.mInterstitialAd = spy(splash.mInterstitialAd);

    Intent click(View view) {
        view.performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    Intent click(String word) {
        ArrayList<View> views = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        // Uses the first view whose text matches; if none matches, the get call throws.
        return click(views.get(0));
    }

    Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    void opensMain2(String... words) {
        for (String word : words) {
            Intent intent = click(word);
            assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
            // Building Main2Activity from the Intent shows that the Intent really launches it.
            Robolectric.buildActivity(Main2Activity.class, intent).setup();
        }
    }

    @Test
    public void launcherOpensSplash() {
        Intent launch = splash.getPackageManager().getLaunchIntentForPackage("com.brirarix.appjok");
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        assertTrue(ad.isLoaded());
    }

    @Test
    public void imageOpensItsStoreListingOrElseTheWebOne() {
        String listing = "details?id=com.newwifi.hakerjok";
        assertTrue(view("market://" + listing).filterEquals(click(splash.findViewById(R.id.app_1))));
        Intent web = view("https://play.google.com/store/apps/" + listing);
        // With activity checks on, only the web URL resolves, so starting the market Intent fails
        // and Splash must fall back to the web listing.
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(splash.getApplication()).checkActivities(true);
        assertTrue(web.filterEquals(click(splash.findViewById(R.id.app_1))));
    }

    @Test
    public void start1Start3AndReviewShowTheInterstitialAndLoadAnother() {
        opensMain2("Start 1", "Start 3", "Review");
        verify(ad, times(3)).show();
        verify(ad, times(3)).loadAd(any());
    }

    @Test
    public void start2Start4AndAnUnloadedAdShowNoInterstitial() {
        // Once isLoaded is forced to false, even Start 1 must skip show.
        doReturn(false).when(ad).isLoaded();
        shadowOf(splash.getApplication()).checkActivities(true);
        opensMain2("Start 2", "Start 4", "Start 1");
        verify(ad, never()).show();
    }

    @Test
    public void policyOpensThePrivacyPolicy() {
        assertTrue(view("http://privacy.example/2017/05/privacy-policy-we-respect-privacy-of.html").filterEquals(click("Privacy")));
    }
}
