/*
 * Shows a two-column grid of 119 drawable tiles and puts an interstitial ad in front of opening a
 * tile or the store page. A tile tap or the rate action first records what to do in nextAction
 * (and clickedPosition for taps). It then either shows the loaded ad or, when none is ready, does
 * that action at once. Once the ad closes or fails to show, its callback reads those same fields
 * and performs the action. The ad is requested after MobileAds initialisation and again after each
 * dismissal, and the reference is cleared as soon as the ad is shown, so each loaded ad is shown
 * at most once.
 */
package com.lorlano.ali.fronthome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class MainA extends AppCompatActivity {


    private RecyclerView mRecyclerViewL;
    private RecyclerView.LayoutManager mLayoutManager;
    private WordAdapter mAdapterali;
    /**
     * Tile data in display order, built by CreateArrayList before the adapter exists and handed to
     * it as the same list object.
     */
    private ArrayList<WordClass> mWordList;
    ImageView share,rate,about;

    /**
     * Non-null only while an ad is loaded and not yet shown; null means act without an ad (not
     * loaded yet, load failed, or already shown).
     */
    private InterstitialAd mInterstitialAd;
    // 1 = open the clicked item, 2 = open the store page, after the ad closes
    int nextAction = 0;
    /**
     * Adapter position of the last tapped tile, kept so the ad callbacks can open it after the ad;
     * it is 0-based, so Ccc is sent clickedPosition + 1.
     */
    int clickedPosition = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.maina);

        // The first ad is requested only after the SDK reports that initialisation is complete, so
        // taps before then find mInterstitialAd null and act straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitialAd();
            }
        });

        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        share=findViewById(R.id.sh);
        rate=findViewById(R.id.ra);
        about=findViewById(R.id.abo);
        // Must run before the adapter is built, because WordAdapter reads mWordList for its item
        // count and items; a null list would fail in getItemCount.
        CreateArrayList();
        mRecyclerViewL= findViewById(R.id.recycler_viewlisthomeali);
        mLayoutManager=new LinearLayoutManager(MainA.this);
        mAdapterali=new WordAdapter(mWordList);
        // Tells RecyclerView that its own size does not change with the adapter contents, so item
        // changes need not relayout the whole view.
        mRecyclerViewL.setHasFixedSize(true);
        mRecyclerViewL.setLayoutManager(mLayoutManager);
        // Lays the tiles out two per row.
        mRecyclerViewL.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerViewL.setAdapter(mAdapterali);
        // Set here, before the first layout pass creates any view holder, because each holder
        // captures the listener when it is built.
        mAdapterali.setOnItemClickListener(new WordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickedPosition= position;
                // Set before show() so the ad callbacks know to open the tile rather than the
                // store page once the ad closes.
                nextAction=1;
                if (mInterstitialAd != null) {

                    // The tile opens later, from onAdDismissedFullScreenContent or
                    // onAdFailedToShowFullScreenContent.
                    mInterstitialAd.show(MainA.this);
                } else {
                    // No ad is ready, so the tile opens now with a 1-based index; for example,
                    // tapping the first tile (position 0) sends val = 1.
                    Intent designIntent=new Intent(MainA.this,Ccc.class);
                    designIntent.putExtra("val",clickedPosition+1);
                    startActivity(designIntent);
                }
            }
        });

    }



    /**
     * Adds one WordClass per drawable. List order is grid order, so position 0 holds im1 and
     * position 118 holds im119, and the 1-based val sent to Ccc follows this order.
     */
    public void CreateArrayList()
    {
        mWordList=new ArrayList<>();
        mWordList.add(new WordClass(R.drawable.im1));

        mWordList.add(new WordClass(R.drawable.im2));

        mWordList.add(new WordClass(R.drawable.im3));
        mWordList.add(new WordClass(R.drawable.im4));

        mWordList.add(new WordClass(R.drawable.im5));

        mWordList.add(new WordClass(R.drawable.im6));
        mWordList.add(new WordClass(R.drawable.im7));

        mWordList.add(new WordClass(R.drawable.im8));

        mWordList.add(new WordClass(R.drawable.im9));

        mWordList.add(new WordClass(R.drawable.im10));

        mWordList.add(new WordClass(R.drawable.im11));
        mWordList.add(new WordClass(R.drawable.ima12));

        mWordList.add(new WordClass(R.drawable.im13));

        mWordList.add(new WordClass(R.drawable.im14));

        mWordList.add(new WordClass(R.drawable.im15));
        mWordList.add(new WordClass(R.drawable.im16));

        mWordList.add(new WordClass(R.drawable.im17));

        mWordList.add(new WordClass(R.drawable.im18));

        mWordList.add(new WordClass(R.drawable.im19));
        mWordList.add(new WordClass(R.drawable.im20));

        mWordList.add(new WordClass(R.drawable.im21));

        mWordList.add(new WordClass(R.drawable.im22));
        mWordList.add(new WordClass(R.drawable.im23));

        mWordList.add(new WordClass(R.drawable.im24));

        mWordList.add(new WordClass(R.drawable.im25));
        mWordList.add(new WordClass(R.drawable.im26));
        mWordList.add(new WordClass(R.drawable.im27));
        mWordList.add(new WordClass(R.drawable.im28));
        mWordList.add(new WordClass(R.drawable.im29));
        mWordList.add(new WordClass(R.drawable.im30));
        mWordList.add(new WordClass(R.drawable.im31));
        mWordList.add(new WordClass(R.drawable.im32));
        mWordList.add(new WordClass(R.drawable.im33));
        mWordList.add(new WordClass(R.drawable.im34));

        mWordList.add(new WordClass(R.drawable.im35));
        mWordList.add(new WordClass(R.drawable.im36));
        mWordList.add(new WordClass(R.drawable.im37));
        mWordList.add(new WordClass(R.drawable.im38));
        mWordList.add(new WordClass(R.drawable.im39));
        mWordList.add(new WordClass(R.drawable.im40));
        mWordList.add(new WordClass(R.drawable.im41));
        mWordList.add(new WordClass(R.drawable.im42));
        mWordList.add(new WordClass(R.drawable.im43));
        mWordList.add(new WordClass(R.drawable.im44));

        mWordList.add(new WordClass(R.drawable.im45));
        mWordList.add(new WordClass(R.drawable.im46));
        mWordList.add(new WordClass(R.drawable.im47));
        mWordList.add(new WordClass(R.drawable.im48));
        mWordList.add(new WordClass(R.drawable.im49));
        mWordList.add(new WordClass(R.drawable.im50));
        mWordList.add(new WordClass(R.drawable.im51));
        mWordList.add(new WordClass(R.drawable.im52));
        mWordList.add(new WordClass(R.drawable.im53));
        mWordList.add(new WordClass(R.drawable.im54));

        mWordList.add(new WordClass(R.drawable.im55));
        mWordList.add(new WordClass(R.drawable.im56));
        mWordList.add(new WordClass(R.drawable.im57));
        mWordList.add(new WordClass(R.drawable.im58));
        mWordList.add(new WordClass(R.drawable.im59));
        mWordList.add(new WordClass(R.drawable.im60));
        mWordList.add(new WordClass(R.drawable.im61));
        mWordList.add(new WordClass(R.drawable.im62));
        mWordList.add(new WordClass(R.drawable.im63));
        mWordList.add(new WordClass(R.drawable.im64));
        mWordList.add(new WordClass(R.drawable.im65));
        mWordList.add(new WordClass(R.drawable.im66));
        mWordList.add(new WordClass(R.drawable.im67));
        mWordList.add(new WordClass(R.drawable.im68));
        mWordList.add(new WordClass(R.drawable.im69));
        mWordList.add(new WordClass(R.drawable.im70));
        mWordList.add(new WordClass(R.drawable.im71));
        mWordList.add(new WordClass(R.drawable.im72));
        mWordList.add(new WordClass(R.drawable.im73));
        mWordList.add(new WordClass(R.drawable.im74));
        mWordList.add(new WordClass(R.drawable.im75));
        mWordList.add(new WordClass(R.drawable.im76));
        mWordList.add(new WordClass(R.drawable.im77));
        mWordList.add(new WordClass(R.drawable.im78));
        mWordList.add(new WordClass(R.drawable.im79));
        mWordList.add(new WordClass(R.drawable.im80));
        mWordList.add(new WordClass(R.drawable.im81));
        mWordList.add(new WordClass(R.drawable.im82));
        mWordList.add(new WordClass(R.drawable.im83));
        mWordList.add(new WordClass(R.drawable.im84));
        mWordList.add(new WordClass(R.drawable.im85));
        mWordList.add(new WordClass(R.drawable.im86));

        mWordList.add(new WordClass(R.drawable.im87));
        mWordList.add(new WordClass(R.drawable.im88));
        mWordList.add(new WordClass(R.drawable.im89));
        mWordList.add(new WordClass(R.drawable.im90));
        mWordList.add(new WordClass(R.drawable.im91));
        mWordList.add(new WordClass(R.drawable.im92));
        mWordList.add(new WordClass(R.drawable.im93));
        mWordList.add(new WordClass(R.drawable.im94));
        mWordList.add(new WordClass(R.drawable.im95));
        mWordList.add(new WordClass(R.drawable.im96));
        mWordList.add(new WordClass(R.drawable.im97));
        mWordList.add(new WordClass(R.drawable.im98));
        mWordList.add(new WordClass(R.drawable.im99));
        mWordList.add(new WordClass(R.drawable.im100));
        mWordList.add(new WordClass(R.drawable.im101));
        mWordList.add(new WordClass(R.drawable.im102));
        mWordList.add(new WordClass(R.drawable.im103));
        mWordList.add(new WordClass(R.drawable.im104));
        mWordList.add(new WordClass(R.drawable.im105));
        mWordList.add(new WordClass(R.drawable.im106));
        mWordList.add(new WordClass(R.drawable.im107));
        mWordList.add(new WordClass(R.drawable.im108));
        mWordList.add(new WordClass(R.drawable.im109));
        mWordList.add(new WordClass(R.drawable.im110));
        mWordList.add(new WordClass(R.drawable.im111));
        mWordList.add(new WordClass(R.drawable.im112));
        mWordList.add(new WordClass(R.drawable.im113));
        mWordList.add(new WordClass(R.drawable.im114));
        mWordList.add(new WordClass(R.drawable.im115));
        mWordList.add(new WordClass(R.drawable.im116));
        mWordList.add(new WordClass(R.drawable.im117));
        mWordList.add(new WordClass(R.drawable.im118));
        mWordList.add(new WordClass(R.drawable.im119));
    }


    /**
     * Waits 80 ms on the calling thread's looper, then goes to this app's store page, showing the
     * ad first when one is loaded.
     */
    public void rate(View view) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Marks the store action so the ad's dismiss or failure callback opens the store
                // page after the ad.
                nextAction=2;
                if (mInterstitialAd != null) {

                    mInterstitialAd.show(MainA.this);
                } else {
                    String appPackageName = getPackageName();
                    // The market: scheme needs an installed app that handles it; when none does,
                    // ActivityNotFoundException falls back to the same page over http.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }

                }

            }
        }, 80);
    }

    /**
     * Opens Abo directly; this path never shows an ad.
     */
    public void about(View view) {

        Intent i=new Intent(this,Abo.class);
        startActivity(i);
    }

    /**
     * After an 80 ms delay, offers a fixed plain-text message and store link for sharing; any
     * exception thrown while starting it is caught inside the runnable.
     */
    public void share(View view) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    String  app_url  = "\n يمكنك تثبيت التطبيق بالضغط على الرابط .. لطفا لا تنسى تقييم التطبيق \n\nhttps://play.google.com/store/apps/details?id=com.example.fronthome \n\n";
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "تطبيق تصاميم منازل");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, app_url);
                    // createChooser shows the picker every time instead of going to a remembered
                    // default app.
                    startActivity(Intent.createChooser(sendIntent, "اختر التطبيق للمشاركة:"));
                } catch(Exception e) {
                    e.toString();
                }
            }
        }, 80);
    }

    /**
     * Requests one interstitial. On success it stores the ad and attaches callbacks that carry out
     * the pending nextAction when the ad closes or cannot be shown. The dismiss callback calls
     * this method again, so a fresh ad is loaded for the next action.
     */
    public void loadInterstitialAd() {

        // Default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"YOUR_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Stored only on success; onAdFailedToLoad leaves the field null, so
                        // callers act without an ad.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.

                               if(nextAction==1){
                                    // Same effect as the no-ad branch in the item listener: opens
                                    // the tapped tile with its 1-based index.
                                    Intent designIntent=new Intent(MainA.this,Ccc.class);
                                    designIntent.putExtra("val",clickedPosition+1);
                                    startActivity(designIntent);
                                }

                                // Every caller sets nextAction just before show(), so this reads
                                // the action chosen for the ad that just closed.
                                if(nextAction==2){
                                    String appPackageName = getPackageName();
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                }
                                // Reloads after each dismissal, because
                                // onAdShowedFullScreenContent cleared the reference when the ad
                                // appeared.
                                loadInterstitialAd();

                            }

                            // Still runs the pending action, so a failed show does not lose the
                            // tap or the rate request.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                if(nextAction==1){
                                    Intent designIntent=new Intent(MainA.this,Ccc.class);
                                    designIntent.putExtra("val",clickedPosition+1);
                                    startActivity(designIntent);
                                }

                                if(nextAction==2){
                                    String appPackageName = getPackageName();
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                }

                            }

                            // Runs once the ad is on screen. Clearing the field here means a tap
                            // while the ad is visible, or after it closes but before the reload
                            // finishes, takes the no-ad path.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // With the field null, later taps and store actions run directly without
                        // an ad.
                        mInterstitialAd = null;
                    }
                });

    }

}
