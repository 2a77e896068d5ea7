/*
 * Walks an Android view tree depth first, root before children, and appends to a caller-owned list
 * every view that matches a class, an optional id list and an optional class-name list.
 * collectActivityViews starts that walk at an activity's decor view, and findActivity maps a view
 * back to its activity.
 */
package com.ironsource.adqualitysdk.sdk.expr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Finds the views of a tree that an observer tracks.
 */
final class ViewScanner {

    /** The view's context, unwrapped, when it is an Activity. */
    static Activity findActivity(View view) {
        Context context = view.getContext();
        // Unwraps wrapper contexts until an Activity or a non-wrapper turns up; a null base
        // context also ends the loop, and null is returned.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** An instance of the class, with an id in ids and a class name in classNames where those lists are not empty. */
    static boolean isCollectable(View view, Class cls, Object owner, List<Integer> ids, List<String> classNames) {
        // Null and empty lists both mean no filter; ids match on getId and names on the runtime
        // class's full name, so ids [5] keeps only views whose id is 5.
        return cls.isInstance(view)
                && (ids == null || ids.isEmpty() || ids.contains(view.getId()))
                && (classNames == null || classNames.isEmpty() || classNames.contains(view.getClass().getName()));
    }

    static <E extends View> void collectViews(View root, Class<E> cls, boolean nested, boolean includeSubclasses,
                                              List<Integer> ids, List<String> classNames, List<E> out) {
        // With includeSubclasses false the root's exact class must equal cls, so asking for
        // ViewGroup skips a FrameLayout even though it is an instance.
        if ((includeSubclasses || root.getClass() == cls) && isCollectable(root, cls, null, ids, classNames)) {
            out.add(cls.cast(root));
        }
        // Children are searched even when the group failed the match, so deeper matches still
        // reach out in pre-order.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), cls, true, includeSubclasses, ids, classNames, out);
            }
        }
    }

    static <E extends View> void collectActivityViews(Activity activity, Class<E> cls, boolean includeSubclasses,
                                                      List<Integer> ids, List<String> classNames, List<E> out) {
        // Appends to out without clearing it.
        collectViews(activity.getWindow().getDecorView(), cls, false, includeSubclasses, ids, classNames, out);
    }
}
