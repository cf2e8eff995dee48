package quarozo.mobilenumbertracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hands the coordinates and area that MainActivity sends (extras latv, latn and area) to the
 * phone's map app, then finishes.
 */
public class Location extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        String lattitude = bundle.getString("latv");
        String longitude = bundle.getString("latn");
        String area = bundle.getString("area");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lattitude + "," + longitude
                + "?q=" + lattitude + "," + longitude + "(" + Uri.encode(area) + ")")));
        finish();
    }
}
