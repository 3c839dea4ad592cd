/*
 * Small replacement for akexorcist's LocalizationApplication (not served): an Application whose
 * context uses the stored language, or getDefaultLanguage(...) when none has been chosen.
 */
package com.akexorcist.localizationactivity.ui;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

public class LocalizationApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageStore.wrap(base, storedOrDefault(base)));
    }

    /** The language used until one is chosen with LocalizationActivity.setLanguage. */
    public Locale getDefaultLanguage(Context base) {
        return Locale.getDefault();
    }

    // attachBaseContext runs before this application is anyone's application context, so the
    // default comes from this object directly.
    private Locale storedOrDefault(Context base) {
        Locale stored = LanguageStore.stored(base);
        return stored != null ? stored : getDefaultLanguage(base);
    }
}
