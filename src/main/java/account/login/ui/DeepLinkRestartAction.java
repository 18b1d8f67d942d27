package account.login.ui;

import a1.s.n$a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;

import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Goes back one step, or when at the bottom of the stack restarts the task at the parent graph's
 * start screen.
 */
public final class DeepLinkRestartAction extends Lambda implements Function0<Unit> {
    public final DeepLinkOwner owner;

    public DeepLinkRestartAction(DeepLinkOwner deepLinkOwner) {
        super(0);
        this.owner = deepLinkOwner;
    }

    @Override
    public Unit invoke() {
        NavController nav = a1.h.b.g.u(this.owner.fragment);
        // With more than one entry a plain back step is enough; the rebuild path is only for the
        // last remaining entry.
        if (nav.d() != 1) {
            nav.g();
        } else {
            androidx.navigation.NavDestination destination = nav.c();
            // Walk up while the destination is the start destination of its parent graph
            while (true) {
                int id = destination.c;
                androidx.navigation.NavGraph parent = destination.b_4;
                if (parent == null) {
                    break;
                } else if (parent.j != id) {
                    Bundle startArgs = new Bundle();
                    Activity activity = nav.b_4;
                    // Only an intent with data carries deep-link arguments; otherwise the start
                    // arguments stay empty.
                    if (!(activity == null || activity.getIntent() == null || nav.b_4.getIntent().getData() == null)) {
                        startArgs.putParcelable("android-support-nav:controller:deepLinkIntent", nav.b_4.getIntent());
                        androidx.navigation.NavDestination.a deepLinkMatch = nav.d.k(new a1.s.l(nav.b_4.getIntent()));
                        if (deepLinkMatch != null) {
                            startArgs.putAll(deepLinkMatch.a.b(deepLinkMatch.b));
                        }
                    }
                    androidx.core.app.TaskStackBuilder taskStackBuilder = new androidx.core.app.TaskStackBuilder(nav.a_4);
                    Context context = nav.a_4;
                    // Prefer the current activity class; otherwise use the app's launch intent,
                    // and fall back to an empty intent if none exists.
                    Intent targetIntent = context instanceof Activity ? new Intent(context, context.getClass()) : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (targetIntent == null) {
                        targetIntent = new Intent();
                    }
                    // These flags clear the existing task so the rebuilt stack replaces it.
                    targetIntent.addFlags(268468224);
                    androidx.navigation.NavGraph graphOnStack = nav.d;
                    if (graphOnStack == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int destId = parent.c;
                    androidx.navigation.NavDestination destination2 = null;
                    // Breadth-first search of the graph for the parent's id; it stops at the first
                    // match.
                    ArrayDeque descendValues = new ArrayDeque();
                    descendValues.add(graphOnStack);
                    while (!descendValues.isEmpty() && destination2 == null) {
                        androidx.navigation.NavDestination node = (androidx.navigation.NavDestination) descendValues.poll();
                        if (node.c == destId) {
                            destination2 = node;
                        } else if (node instanceof androidx.navigation.NavGraph) {
                            n$a it = new n$a((androidx.navigation.NavGraph) node);
                            while (it.hasNext()) {
                                descendValues.add((androidx.navigation.NavDestination) it.next());
                            }
                        }
                    }
                    if (destination2 != null) {
                        targetIntent.putExtra("android-support-nav:controller:deepLinkIds", destination2.h());
                        targetIntent.putExtra("android-support-nav:controller:deepLinkExtras", startArgs);
                        if (targetIntent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") != null) {
                            taskStackBuilder.b(new Intent(targetIntent));
                            Iterator it2 = taskStackBuilder.a_4.iterator();
                            while (it2.hasNext()) {
                                ((Intent) it2.next()).putExtra("android-support-nav:controller:deepLinkIntent", targetIntent);
                            }
                            taskStackBuilder.i();
                            Activity activity2 = nav.b_4;
                            if (activity2 != null) {
                                // The current activity is finished, since the new task stack
                                // replaces it.
                                activity2.finish();
                            }
                        } else {
                            throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                        }
                    } else {
                        throw new IllegalArgumentException("Navigation destination " + androidx.navigation.NavDestination.j(context, destId) + " cannot be found in the navigation graph " + graphOnStack);
                    }
                    break;
                } else {
                    // The current screen is its parent's start, so move up one level and test
                    // again; reaching the root ends the loop without navigating.
                    destination = destination.b_4;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
