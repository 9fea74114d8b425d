/*
 * Tracks the visited tab destinations in its own stack of ids instead of the FragmentManager back
 * stack. navigate pushes an id and commits a hide-and-show transaction, and popBackStack pops one
 * and shows the fragment beneath it. onSaveState and onRestoreState carry the stack across
 * recreation as an int array. Fragments are found again by their id tag, so the stack and the tags
 * must stay in step.
 */
package com.cn.ixrivik.views;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayDeque;

/**
 * A FragmentNavigator for the bottom tabs that keeps every tab's fragment alive: navigating hides
 * the current fragment and shows the target one (adding it the first time, tagged by destination
 * id) instead of replacing it, so a tab keeps its view and state when the user comes back.
 * Registered under the name "fragment", it takes the place of the default fragment navigator.
 */
@Navigator.Name("fragment")
public class FixFragmentNavigator extends FragmentNavigator {

    private static final String KEY_STACK = "fixFragmentNavigator:stack";

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    /**
     * Destination ids in visit order, newest last. Only the top is compared, so an id can appear
     * more than once, as in home, mine, home.
     */
    private final ArrayDeque<Integer> stack = new ArrayDeque<>();

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Committing after the state is saved would throw; returning null means nothing was
        // navigated.
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        Integer top = stack.peekLast();
        if (top != null && top == destination.getId()) {
            // Already showing this tab: no new back stack entry.
            return null;
        }
        String className = destination.getClassName();
        if (className.charAt(0) == '.') {
            // Relative class names from the graph are resolved against the app's package name.
            className = context.getPackageName() + className;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = fragmentManager.getPrimaryNavigationFragment();
        if (current != null) {
            transaction.hide(current);
        }
        String tag = String.valueOf(destination.getId());
        Fragment target = fragmentManager.findFragmentByTag(tag);
        // Arguments apply only when the fragment is first created; a later visit shows the
        // existing fragment with its first arguments.
        if (target == null) {
            target = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), className);
            target.setArguments(args);
            transaction.add(containerId, target, tag);
        } else {
            transaction.show(target);
        }
        transaction.setPrimaryNavigationFragment(target);
        transaction.setReorderingAllowed(true);
        transaction.commit();
        // Pushed right after commit, which schedules the transaction rather than running it at
        // once.
        stack.add(destination.getId());
        return destination;
    }

    @Override
    public boolean popBackStack() {
        if (stack.isEmpty() || fragmentManager.isStateSaved()) {
            return false;
        }
        // The popped fragment is hidden, not removed, so a later visit shows it again with its
        // state. For example, stack home, mine becomes home, and home is shown.
        int removed = stack.removeLast();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment removedFragment = fragmentManager.findFragmentByTag(String.valueOf(removed));
        if (removedFragment != null) {
            transaction.hide(removedFragment);
        }
        Integer previous = stack.peekLast();
        if (previous != null) {
            Fragment previousFragment = fragmentManager.findFragmentByTag(String.valueOf(previous));
            if (previousFragment != null) {
                transaction.show(previousFragment);
                transaction.setPrimaryNavigationFragment(previousFragment);
            }
        }
        transaction.setReorderingAllowed(true);
        transaction.commit();
        return true;
    }

    @Nullable
    @Override
    public Bundle onSaveState() {
        Bundle bundle = new Bundle();
        // Oldest first, so a restore rebuilds the same order.
        int[] ids = new int[stack.size()];
        int i = 0;
        for (Integer id : stack) {
            ids[i++] = id;
        }
        bundle.putIntArray(KEY_STACK, ids);
        return bundle;
    }

    @Override
    public void onRestoreState(@Nullable Bundle savedState) {
        if (savedState == null) {
            return;
        }
        int[] ids = savedState.getIntArray(KEY_STACK);
        if (ids != null) {
            // The restored ids replace whatever the stack held.
            stack.clear();
            for (int id : ids) {
                stack.add(id);
            }
        }
    }
}
