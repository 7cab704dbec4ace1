// Stand-in for the app's ad-session helper (it loads and shows the interstitial ads of a call
// session); ads are not rebuilt here, so constructing it keeps the context and does nothing else.
package session;

import android.content.Context;

public final class CallSessionHelper {
    public final Context context;

    public CallSessionHelper(Context context) {
        this.context = context;
    }
}
