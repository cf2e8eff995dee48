/*
 * Identifies the operator and region of a typed mobile number from its first four digits, using
 * lookup tables held in SeriesList, and shows company, location and an operator image. find()
 * drives a lookup: it validates and trims the input, walks a whitespace-token series string for
 * the prefix, then resolves the following tokens through checkIfFixed, getNetworkProvider and
 * getLocation. getLocation also leaves coordinates and area in static fields, which the map button
 * passes to the Location activity. index is shared state: find sets it and getImage reads it. Ads
 * run alongside: an AdMob banner and interstitial, and a Facebook interstitial shown by a delayed
 * Handler post gated by fbshow.
 */
package quarozo.mobilenumbertracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.StringTokenizer;

public class MainActivity extends AppCompatActivity {
    /**
     * These are static, so the last matched coordinates and area outlive a lookup and the
     * activity. Each lookup clears them first, so a lookup that finds no location leaves them "".
     */
    public static String lattitude = "";
    public static String longitude = "";
    public static String area = "";
    private EditText editTextMobileNumber;
    private ImageView imageProvider;
    private TextView textViewCompany, textViewLocation;
    private LinearLayout layoutResultTracker;
    private Button btnTrackNumber, btnMap;
    /**
     * Rows read as code in column 0, provider name in column 1 and company in column 2.
     */
    String[][] netWorkProvider = SeriesList.netWorkProvider;
    String companyName, networkProviderName, locationName;
    String series = SeriesList.series;
    /**
     * Rows read as code, place name, latitude, longitude; SeriesList.trimmedLoactions is read at
     * the same row index.
     */
    String[][] location = SeriesList.location;
    boolean result;
    /**
     * Either a row of netWorkProvider or a negative sentinel from checkIfFixed or
     * getNetworkProvider; getImage depends on the value the latest lookup left here.
     */
    int index = 0;
    private Intent intent;
    private ProgressDialog processdailog;
    private InterstitialAd interstitialAd;

    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    private InterstitialAd interstitialAdFB;
    Handler handler = new Handler();
    /**
     * Only while true does the delayed runnable show the Facebook ad; find sets it and dismissing
     * that ad clears it.
     */
    boolean fbshow = false;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (fbshow) {
                showFBInterstitial();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showAdmobBanner();
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        // Must run before the listeners below, which use the bound views.
        Bind();

        btnTrackNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                find();
            }
        });
        btnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever the static fields hold at click time: "" if the latest lookup
                // found no location.
                intent = new Intent(getApplicationContext(), Location.class);
                Bundle bundle = new Bundle();
                bundle.putString("latv", lattitude);
                bundle.putString("latn", longitude);
                bundle.putString("area", area);
                intent.putExtras(bundle);
                startActivity(intent);
                showAdmobInterstitial();
            }
        });

    }

    private void Bind() {
        editTextMobileNumber = findViewById(R.id.editTextPhoneNumber);
        imageProvider = findViewById(R.id.imageProvider);
        textViewCompany = findViewById(R.id.textViewCompany);
        textViewLocation = findViewById(R.id.textViewLocation);
        layoutResultTracker = findViewById(R.id.layoutResult);
        btnTrackNumber = findViewById(R.id.btnTrackNumber);
        btnMap = findViewById(R.id.btnMap);
    }

    public void find() {
        // Each call queues another show 4 s later, so several taps queue several. All of them are
        // removed when the Facebook ad is dismissed or the activity pauses.
        fbshow = true;
        handler.postDelayed(runnable, 4000);

        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editTextMobileNumber.getWindowToken(), 0);

            String mobileNumber = editTextMobileNumber.getText().toString().trim();
            // Input is trimmed first, so an all-space entry gets this error too.
            if (mobileNumber.equals("")) {
                editTextMobileNumber.setError("Please Enter First 4 digit of Your Mobile Number");
            } else {
                // Example: "+919876543210" loses "+91" and "09876543210" loses the one leading
                // '0', both giving "9876543210".
                if (mobileNumber.charAt(0) == '+' || mobileNumber.charAt(0) == '0') {
                    mobileNumber = SupportMethods.removePlusAndZero(mobileNumber);
                }
                // Stripping can leave an empty string, e.g. "+91" or "0"; it passes this digit
                // test and is then caught by the length check.
                if (!SupportMethods.isNumeric(mobileNumber)) {
                    editTextMobileNumber.setError("Please Enter Only Digits");
                } else if (mobileNumber.length() < 4) {
                    editTextMobileNumber.setError("Please Enter at first first 4 digits of your Mobile Number");
                } else if (mobileNumber.length() > 10) {
                    editTextMobileNumber.setError("Mobile Number Can not exceed 10 Digits");
                } else {
                    // Example: "9876543210" gives the prefix "9876".
                    String number = "";
                    for (int i = 0; i < 4; i++) {
                        number += mobileNumber.charAt(i);
                    }
                    // Clearing the statics here means the map button sends empty coordinates
                    // unless this lookup finds a location.
                    boolean invalidNumber = false;
                    result = false;
                    lattitude = "";
                    longitude = "";
                    area = "";
                    // A prefix starting below '7', e.g. "6123", is rejected without scanning the
                    // table.
                    if (number.charAt(0) < '7') {
                        invalidNumber = true;
                        result = false;
                    }
                    // series is read as whitespace-separated tokens. Each prefix is followed
                    // by its code tokens, and a matched prefix consumes them here.
                    StringTokenizer tokenizer = new StringTokenizer(series);
                    if (!invalidNumber) {
                        while (tokenizer.hasMoreTokens()) {
                            String str = tokenizer.nextToken();
                            // The loop does not stop at a match, so a later entry with the same
                            // prefix would overwrite the values set here.
                            if (str.equalsIgnoreCase(number)) {
                                // For the fixed ranges this token is taken as the location code;
                                // otherwise it is a provider code and the next token is the
                                // location code.
                                str = tokenizer.nextToken();
                                // Example: "9350" gives -3 (Reliance CDMA); "9876" gives -5, which
                                // falls to the provider lookup in the last branch.
                                index = checkIfFixed(number);
                                if (index == -1) {
                                    result = false;
                                } else if (index == -2) {
                                    networkProviderName = "Tata Docomo CDMA";
                                    companyName = "TATA Teleservices Ltd.";
                                    locationName = getLocation(str);
                                    result = true;
                                } else if (index == -3) {
                                    networkProviderName = "Reliance CDMA";
                                    companyName = "Reliance Communication Ltd.";
                                    locationName = getLocation(str);
                                    result = true;
                                } else if (index == -4) {
                                    networkProviderName = "BSNL Cellone GSM";
                                    companyName = "Bharat Sanchar Nigam Ltd.";
                                    locationName = getLocation(str);
                                    result = true;
                                } else {
                                    index = getNetworkProvider(str);
                                    if (index == -1) {
                                        result = false;
                                    } else {
                                        networkProviderName = netWorkProvider[index][1];
                                        companyName = netWorkProvider[index][2];
                                        locationName = tokenizer.nextToken();
                                        locationName = getLocation(locationName);
                                        result = true;
                                    }
                                }
                            }
                        }
                    }
                    // The panel is shown for both a match and a miss; only its contents differ.
                    layoutResultTracker.setVisibility(View.VISIBLE);
                    if (result) {
                        textViewLocation.setVisibility(View.VISIBLE);
                        textViewCompany.setVisibility(View.VISIBLE);
                        imageProvider.setVisibility(View.VISIBLE);
                        imageProvider.setImageResource(getImage());
                        textViewCompany.setText("Operating Company : " + companyName);
                        // getLocation returns null when no location row has the code; the
                        // coordinates then stay empty.
                        if (locationName == null)
                            locationName = "Not Found";
                        textViewLocation.setText("Location : " + locationName);
                    } else {
                        textViewCompany.setVisibility(View.VISIBLE);
                        textViewCompany.setText("Number Not Valid Or Number is not present in Database");
                        textViewLocation.setVisibility(View.GONE);
                        imageProvider.setVisibility(View.INVISIBLE);
                    }

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parses the four-digit prefix and maps 9200–9299 to -2, 9300–9399 to -3, 9400–9499 to -4, and
     * anything else to -5.
     */
    int checkIfFixed(String number) {
        int x = Integer.parseInt(number);
        int value = -5;
        if (x >= 9200 && x <= 9299)
            value = -2;
        else if (x >= 9300 && x <= 9399)
            value = -3;
        else if (x >= 9400 && x <= 9499)
            value = -4;
        return value;
    }

    /**
     * Linear search for the first row whose code equals str; on a hit it sets the static
     * coordinates and area as a side effect and returns the place name, otherwise null with the
     * statics untouched.
     */
    String getLocation(String str) {
        String location_name = null;
        for (int i = 0; i < location.length; i++) {
            if (location[i][0].equals(str)) {
                lattitude = location[i][2];
                longitude = location[i][3];
                area = SeriesList.trimmedLoactions[i];
                location_name = location[i][1];
                break;
            }
        }
        return location_name;
    }

    /**
     * Returns the first row whose code column equals the given code, or -1 when none does.
     */
    int getNetworkProvider(String number) {
        int value = -1;
        for (int i = 0; i < netWorkProvider.length; i++) {
            if (netWorkProvider[i][0].equals(number)) {
                value = i;
                break;
            }
        }
        return value;
    }

    /**
     * The three fixed-range sentinels are checked before any array access; otherwise index is used
     * as a row and its code column picks the drawable. Returns 1 when no code matches or when
     * indexing throws, e.g. for a negative index.
     */
    public int getImage() {
        try {
            int defaultImage = R.drawable.indicom;
            if (index == -2)
                return R.drawable.indicom;
            if (index == -3)
                return R.drawable.rel;
            if (index == -4)
                return R.drawable.cellone;
            if (netWorkProvider[index][0].equals("ID"))
                return R.drawable.idea;
            if (netWorkProvider[index][0].equals("AT"))
                return R.drawable.airtel;
            if (netWorkProvider[index][0].equals("CC"))
                return R.drawable.cellone;
            if (netWorkProvider[index][0].equals("CG"))
                return R.drawable.cellone;
            if (netWorkProvider[index][0].equals("DC"))
                return R.drawable.datacom;
            if (netWorkProvider[index][0].equals("DP"))
                return R.drawable.dolphin;
            if (netWorkProvider[index][0].equals("ET"))
                return R.drawable.elislat;
            if (netWorkProvider[index][0].equals("LM"))
                return R.drawable.loop;
            if (netWorkProvider[index][0].equals("MT"))
                return R.drawable.mts;
            if (netWorkProvider[index][0].equals("PG"))
                return R.drawable.ping;
            if (netWorkProvider[index][0].equals("RC"))
                return R.drawable.rel;
            if (netWorkProvider[index][0].equals("RG"))
                return R.drawable.rel;
            if (netWorkProvider[index][0].equals("SP"))
                return R.drawable.spice;
            if (netWorkProvider[index][0].equals("ST"))
                return R.drawable.stel;
            if (netWorkProvider[index][0].equals("T24"))
                return R.drawable.t24;
            if (netWorkProvider[index][0].equals("TD"))
                return R.drawable.docomo;
            if (netWorkProvider[index][0].equals("TI"))
                return defaultImage;
            if (netWorkProvider[index][0].equals("UN"))
                return R.drawable.uni;
            if (netWorkProvider[index][0].equals("VC"))
                return R.drawable.virgin;
            if (netWorkProvider[index][0].equals("VG"))
                return R.drawable.virgin;
            if (netWorkProvider[index][0].equals("VF"))
                return R.drawable.voda;
            if (netWorkProvider[index][0].equals("AC"))
                return R.drawable.aircel;
            if (netWorkProvider[index][0].equals("VD"))
                return R.drawable.videocon;
            if (netWorkProvider[index][0].equals("TN"))
                return R.drawable.telenor;
            if (netWorkProvider[index][0].equals("RJ"))
                return R.drawable.jio;
            if (netWorkProvider[index][0].equals("SR"))
                return R.drawable.subrin;
            return 1;
        } catch (Exception e) {
            return 1;
        }
    }


    /**
     * The banner is requested only when a network is up; offline it is hidden and never retried in
     * this activity.
     */
    private void showAdmobBanner() {
        AdView adView = this.findViewById(R.id.adView);
        if (isOnline()) {
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    public boolean isOnline() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        //should check null because without an active network it will be null
        return (netInfo != null && netInfo.isConnectedOrConnecting());

    }

    //Admob InterstitialAd
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        // Built once in onCreate; loadAdmobAd must run after this assignment because it uses the
        // field.
        com.google.android.gms.ads.InterstitialAd _admob = new com.google.android.gms.ads.InterstitialAd(this);
        _admob.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        _admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

                // Reloads after each close so a later show call has a fresh ad.
                loadAdmobAd();
            }

            @Override
            public void onAdOpened() {

            }
        });
        return _admob;
    }

    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Start loading the ad in the background.
        mInterstitialAdMob.loadAd(adRequest);
    }

    /**
     * Does nothing when no ad has finished loading, so an early click or back press shows nothing.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    private void loadFBInterstitialAd() {
        // A new ad object replaces the previous one on each resume.
        interstitialAdFB = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clears the gate and removes every queued show so the ad is not shown again until
                // the next lookup, then loads the next ad.
                fbshow = false;
                interstitialAdFB.loadAd();
                handler.removeCallbacks(runnable);
            }
        });
        interstitialAdFB.loadAd();
    }

    private void showFBInterstitial() {
        // The delayed show is skipped when the ad has not loaded within the 4 s delay.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so a Facebook ad starts
        // loading before any lookup.
        loadFBInterstitialAd();
        // Also queued on resume, which queues again a show that onPause removed; it shows nothing
        // until find() has set fbshow.
        handler.postDelayed(runnable, 4000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops every queued show so none fires while the activity is not in front.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then an interstitial is shown if one is loaded.
        super.onBackPressed();
        showAdmobInterstitial();

    }
}
