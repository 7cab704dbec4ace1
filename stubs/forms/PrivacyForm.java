// Stand-in for a piece of the consent SDK (not served here): a loaded privacy-options form. No
// consent server exists, so no form is ever loaded and show() can only report that.
package forms;

import android.app.Activity;

import g8.ResultDispatcher;
import g8.ResultMessage;

public final class PrivacyForm {
    public void show(Activity activity, ResultDispatcher.ResultListener listener) {
        listener.showToast(new ResultMessage("The privacy options form cannot be shown: no consent server."));
    }
}
