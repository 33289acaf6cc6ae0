/*
 * Shows a grid of 16 small card thumbnails for picking a card, and loads a banner ad and an
 * interstitial when the screen is created. Item clicks go to FrameItemClickListener and ad events
 * go to SelectAdListener and FrameAdLoadListener, each given this activity. Back leads explicitly
 * to MainActivity.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SelectPIPFrame extends Activity {

    Intent pendingIntent;
    GridView frameGrid;
    /**
     * 16 thumbnails, the same count as the full cards in PhotoEditor.cardImageIds.
     */
    public static int[] smallCardIds = {R.drawable.small_card1,R.drawable.small_card2,R.drawable.small_card3,
            R.drawable.small_card4,R.drawable.small_card5,R.drawable.small_card6,R.drawable.small_card7,
            R.drawable.small_card8,R.drawable.small_card9,R.drawable.small_card10,
            R.drawable.small_card11,R.drawable.small_card12,R.drawable.small_card13,R.drawable.small_card14,
            R.drawable.small_card15,R.drawable.small_card16};
    /**
     * One label per thumbnail, the same length as smallCardIds; both arrays are handed to
     * SmallCardAdapter together.
     */
    public static String[] placeholderLabels = {"","","","","","","","","",
            "","","","","","",""};
    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already finished this activity, so MainActivity is started
        // explicitly as the screen to return to.
        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pip_frame);
        AdView adView = (AdView) findViewById(R.id.adView1);
        // The banner and the interstitial use separate requests; the interstitial's ad unit comes
        // from the Admob_interstitial string.
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
        interstitialAd.setAdListener(new SelectAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        frameGrid = (GridView) findViewById(R.id.gridView1);
        frameGrid.setAdapter(new SmallCardAdapter(this, placeholderLabels, smallCardIds));
        frameGrid.setOnItemClickListener(new FrameItemClickListener(this));
        AdHelper helper = new AdHelper(this);
        helper.setListener(new FrameAdLoadListener(this));
        helper.start();
    }
}
