package ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network, which is not rebuilt here: the banner is a solid placeholder with
 * the word "Ad", and the interstitial is only logged.
 */
public class AdNetwork {

    public static View banner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return banner;
    }

    public static void showInterstitial() {
        Log.i("AdNetwork", "interstitial ad shown");
    }
}
