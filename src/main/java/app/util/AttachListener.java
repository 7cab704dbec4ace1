/*
 * Declares one callback that reports attach and detach events, together with the context and host.
 */
package app.util;

import android.content.Context;

/**
 * Told when something is attached to (attached true) or detached from a host.
 */
public interface AttachListener {
    void onAttach(boolean attached, Context context, AttachHost host);
}
