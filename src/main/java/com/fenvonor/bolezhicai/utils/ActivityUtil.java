package com.fenvonor.bolezhicai.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the open activities (BaseActivity adds and removes itself). Activities are named by
 * their class's canonical name.
 */
public class ActivityUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity with this name.
     */
    public static void removeActivity(String name) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (name.equals(activity.getClass().getCanonicalName())) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except those with this name.
     */
    public static void removeAllActivity(String exceptName) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getCanonicalName().equals(exceptName)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public static boolean hasActivity(String name) {
        for (Activity activity : activities) {
            if (name.equals(activity.getClass().getCanonicalName())) {
                return true;
            }
        }
        return false;
    }
}
