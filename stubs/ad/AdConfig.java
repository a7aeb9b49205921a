// Stand-in for the ad SDK's configuration object (ad.AdConfig): ads are not rebuilt, so it
// starts nothing and shows no ads.
package ad;

import android.app.Activity;
import android.content.Context;

public class AdConfig {
    public void init(Context context, String appId) {
    }

    public void requestAd(Activity activity) {
    }
}
