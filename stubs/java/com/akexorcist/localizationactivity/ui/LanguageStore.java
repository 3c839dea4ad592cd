/*
 * Small replacement for akexorcist's LocalizationActivity/LocalizationApplication (not served):
 * keeps the chosen language in SharedPreferences and applies it to a context's configuration.
 */
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

final class LanguageStore {
    private static final String PREFS = "localization_language";
    private static final String KEY = "language";

    private LanguageStore() {
    }

    /** The stored language, or the application's default when none has been chosen yet. */
    static Locale get(Context context) {
        Locale stored = stored(context);
        if (stored != null) {
            return stored;
        }
        Context app = context.getApplicationContext();
        if (app instanceof LocalizationApplication) {
            return ((LocalizationApplication) app).getDefaultLanguage(context);
        }
        return Locale.getDefault();
    }

    /** The stored language, or null when none has been chosen yet. */
    static Locale stored(Context context) {
        String tag = prefs(context).getString(KEY, null);
        return tag != null ? Locale.forLanguageTag(tag) : null;
    }

    static void set(Context context, Locale locale) {
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply();
    }

    /** A context whose resources use the given locale. */
    static Context wrap(Context base, Locale locale) {
        return base.createConfigurationContext(configuration(base, locale));
    }

    static Configuration configuration(Context base, Locale locale) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return config;
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
