/*
 * Holds the two int navigation arguments, stylePage and indexPage, in a map and converts them to
 * and from a Bundle, reading or writing a missing key as 0. The keys are the same strings
 * HallPageFragment uses in its own arguments. Builder collects values for a new instance or for a
 * copy of an existing one. The getters, equals, hashCode and toString expect both keys to be
 * present, which fromBundle always ensures.
 */
package com.cn.ixrivik.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HallPageFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
	private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
	private HallPageFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
	private HallPageFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
	@SuppressWarnings("unchecked")
    public static HallPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HallPageFragmentArgs __result = new HallPageFragmentArgs();
        // Any parcelled content of the bundle is unmarshalled with this class's loader.
        bundle.setClassLoader(HallPageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("stylePage")) {
            int stylePage;
            stylePage = bundle.getInt("stylePage");
            __result.arguments.put("stylePage", stylePage);
        } else {
            __result.arguments.put("stylePage", 0);
        }
        if (bundle.containsKey("indexPage")) {
            int indexPage;
            indexPage = bundle.getInt("indexPage");
            __result.arguments.put("indexPage", indexPage);
        } else {
            __result.arguments.put("indexPage", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getStylePage() {
        // Throws NullPointerException if the key was never set, as with a Builder built without
        // setStylePage.
        return (int) arguments.get("stylePage");
    }

    @SuppressWarnings("unchecked")
    public int getIndexPage() {
        return (int) arguments.get("indexPage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Always writes both keys, so fromBundle on the result gives back the same values.
        Bundle __result = new Bundle();
        if (arguments.containsKey("stylePage")) {
            int stylePage = (int) arguments.get("stylePage");
            __result.putInt("stylePage", stylePage);
        } else {
            __result.putInt("stylePage", 0);
        }
        if (arguments.containsKey("indexPage")) {
            int indexPage = (int) arguments.get("indexPage");
            __result.putInt("indexPage", indexPage);
        } else {
            __result.putInt("indexPage", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HallPageFragmentArgs that = (HallPageFragmentArgs) object;
        // Two instances are equal only when both have the same keys and the same values.
        if (arguments.containsKey("stylePage") != that.arguments.containsKey("stylePage")) {
            return false;
        }
        if (getStylePage() != that.getStylePage()) {
            return false;
        }
        if (arguments.containsKey("indexPage") != that.arguments.containsKey("indexPage")) {
            return false;
        }
        if (getIndexPage() != that.getIndexPage()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // For example, stylePage 1 and indexPage 2 give 31*(31+1)+2 = 994.
        __result = 31 * __result + getStylePage();
        __result = 31 * __result + getIndexPage();
        return __result;
    }

    @Override
    public String toString() {
        return "HallPageFragmentArgs{"
            + "stylePage=" + getStylePage()
            + ", indexPage=" + getIndexPage()
            + "}";
    }

    public static class Builder {
        @SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

        /**
         * Copies the map, so the builder's setters leave the original unchanged.
         */
        public Builder(HallPageFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
	    @SuppressWarnings("unchecked")
        public HallPageFragmentArgs build() {
            // The constructor copies the map again, so later setters do not change instances
            // already built.
            HallPageFragmentArgs result = new HallPageFragmentArgs(arguments);
            return result;
        }

        @NonNull
	    @SuppressWarnings("unchecked")
        public Builder setStylePage(int stylePage) {
            arguments.put("stylePage", stylePage);
            return this;
        }

        @NonNull
	    @SuppressWarnings("unchecked")
        public Builder setIndexPage(int indexPage) {
            arguments.put("indexPage", indexPage);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getStylePage() {
            // Throws if setStylePage was not called and the builder did not start from an existing
            // instance.
            return (int) arguments.get("stylePage");
        }

        @SuppressWarnings("unchecked")
        public int getIndexPage() {
            return (int) arguments.get("indexPage");
        }
    }
}
