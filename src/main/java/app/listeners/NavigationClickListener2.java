package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.ThemesFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import b0.CallingFragmentCompanion;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Mode 0 repeats CallingOrPrivacyClickListener's mode 0. Any other mode treats the fragment as
 * ThemesFragment and navigates up. The fragment's type must match the mode or the cast throws.
 */
public final class NavigationClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        // Position in the deep-link id list, used to pair each id with the argument bundle at the
        // same position.
        int index = 0;
        switch (mode) {
            case 0: {
                CallingFragment callingFragment = (CallingFragment) this.fragment;
                CallingFragmentCompanion companion = CallingFragment.Companion;
                r8.i_2.e(callingFragment, "this$0");
                callingFragment.stopContinuousVibration();
                // A missing "type" reads as "null", so the audio call screen is the fallback.
                if (r8.i_2.a(callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getString("type", "null"), "videoCall")) {
                    h2.b_2.c(callingFragment).m(R.id.videocallFragment, null);
                } else {
                    h2.b_2.c(callingFragment).m(R.id.audiocallFragment, null);
                }
                callingFragment.navigate = true;
                return;
            }
            default: {
                ThemesFragment themesFragment = (ThemesFragment) this.fragment;
                int defaultFlag = ThemesFragment.DEFAULT_FLAG;
                r8.i_2.e(themesFragment, "this$0");
                f2.i_2 navController = h2.b_2.c(themesFragment);
                // Navigate up; with a single back stack entry, rebuild the parent task from the deep link
                if (navController.h() == 1) {
                    Activity activity = navController.b;
                    Intent intent;
                    BaseBundle extras;
                    // Extras come from the hosting activity's launch intent. With no activity or
                    // intent they count as absent.
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        extras = intent.getExtras();
                    } else {
                        extras = null;
                    }
                    // With no deepLinkIds in the extras, a new stack is built from the graph here.
                    // With them, the stack recorded in the intent is replayed further down.
                    if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                        f2.y_2 destination = navController.g();
                        r8.i_2.b(destination);
                        int destinationId;
                        f2.a0_2 parent;
                        // Walk up the parents, stepping past any parent whose r equals the id just
                        // left. A null parent ends the click with no navigation.
                        do {
                            destinationId = destination.n;
                            parent = destination.h;
                            destination = parent;
                            if (destination == null) {
                                return;
                            }
                        } while (parent.r == destinationId);
                        // Only when the launch intent has data are the intent and any arguments
                        // the graph matches from it added to the new stack's extras.
                        Bundle bundle = new Bundle();
                        Activity activity1 = navController.b;
                        if (activity1 != null && activity1.getIntent() != null) {
                            Activity activity2 = navController.b;
                            r8.i_2.b(activity2);
                            if (activity2.getIntent().getData() != null) {
                                Activity activity3 = navController.b;
                                r8.i_2.b(activity3);
                                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity3.getIntent());
                                f2.a0_2 graph = navController.c_4;
                                r8.i_2.b(graph);
                                Activity activity4 = navController.b;
                                r8.i_2.b(activity4);
                                Intent activityIntent = activity4.getIntent();
                                r8.i_2.d(activityIntent, "activity!!.intent");
                                f2.y_2.b_2 match = graph.j(new f2.v_2(activityIntent));
                                // A match with null h adds no arguments.
                                if ((match != null ? match.h : null) != null) {
                                    bundle.putAll(match.g.f(match.h));
                                }
                            }
                        }
                        f2.u_2 deepLinkBuilder = new f2.u_2(navController);
                        int startId = destination.n;
                        // The builder's stack is cleared so it holds just the parent found above,
                        // with no arguments.
                        deepLinkBuilder.d.clear();
                        deepLinkBuilder.d.add(new f2.u_2.a_2(startId, null));
                        if (deepLinkBuilder.c != null) {
                            deepLinkBuilder.c();
                        }
                        // deepLinkExtras carries the bundle assembled above.
                        deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        deepLinkBuilder.a().f();
                        // The current activity is finished last. With no activity there is nothing
                        // to finish.
                        Activity activity5 = navController.b;
                        if (activity5 != null) {
                            activity5.finish();
                        }
                        return;
                    }
                    // The recorded stack is replayed only when navController.f is true. Otherwise
                    // a single-entry stack that has deep-link ids leaves the click doing nothing.
                    if (navController.f) {
                        Activity activity1 = navController.b;
                        r8.i_2.b(activity1);
                        Intent activityIntent = activity1.getIntent();
                        Bundle intentExtras = activityIntent.getExtras();
                        r8.i_2.b(intentExtras);
                        int[] deepLinkIds = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                        r8.i_2.b(deepLinkIds);
                        int length = deepLinkIds.length;
                        ArrayList list = new ArrayList<>(length);
                        for (int id : deepLinkIds) {
                            list.add(Integer.valueOf(id));
                        }
                        ArrayList parcelableArrayList = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        // An empty id list, or an empty non-null args list, throws
                        // NoSuchElementException instead of navigating.
                        if (list.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // One id is taken out as destinationId. What stays in list is replayed
                        // below, so the removed entry is not pushed again.
                        int destinationId = ((Number) list.remove(d4.b_2.e(list))).intValue();
                        if (parcelableArrayList != null) {
                            if (parcelableArrayList.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            // The matching args bundle is removed too, keeping list and
                            // parcelableArrayList the same length for the loop below.
                            Bundle lastArgs = (Bundle) parcelableArrayList.remove(d4.b_2.e(parcelableArrayList));
                        }
                        // With only one id recorded, nothing is left to replay and the click does
                        // nothing.
                        if (!list.isEmpty()) {
                            f2.y_2 target = f2.i_2.e(navController.i(), destinationId);
                            // A nested graph id is swapped for the id f2.a0_2.a_2.a gives for that
                            // graph before it is compared.
                            if (target instanceof f2.a0_2) {
                                int graphFlag = f2.a0_2.u;
                                destinationId = f2.a0_2.a_2.a((f2.a0_2) target).n;
                            }
                            f2.y_2 current = navController.g();
                            // The stack is rebuilt only when that id equals the current
                            // destination's n.
                            if (current != null && destinationId == current.n) {
                                f2.u_2 deepLinkBuilder = new f2.u_2(navController);
                                // The launch intent goes in under deepLinkIntent, then any saved
                                // deepLinkExtras are merged on top.
                                Bundle bundle = k1.e_2.a(new k8.c_2<>("android-support-nav:controller:deepLinkIntent",
                                        activityIntent));
                                Bundle deepLinkExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (deepLinkExtras != null) {
                                    bundle.putAll(deepLinkExtras);
                                }
                                deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                                for (Object o : list) {
                                    int next = index + 1;
                                    // index starts at 0 and only grows, so this branch is reached
                                    // only after int overflow.
                                    if (index < 0) {
                                        d4.b_2.m();
                                        throw null;
                                    }
                                    int id = ((Number) o).intValue();
                                    // Args are read at the same index, so a non-null args list
                                    // must be at least as long as list or get throws
                                    // IndexOutOfBoundsException. With a null list each destination
                                    // gets no arguments.
                                    Bundle args = parcelableArrayList != null
                                            ? (Bundle) parcelableArrayList.get(index) : null;
                                    deepLinkBuilder.d.add(new f2.u_2.a_2(id, args));
                                    if (deepLinkBuilder.c != null) {
                                        deepLinkBuilder.c();
                                    }
                                    index = next;
                                }
                                deepLinkBuilder.a().f();
                                Activity activity2 = navController.b;
                                if (activity2 != null) {
                                    activity2.finish();
                                }
                            }
                        }
                    }
                } else {
                    navController.o();
                }
                return;
            }
        }
    }

    public NavigationClickListener2(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
