/*
 * Small replacement for akexorcist's LocalizationActivity (not served): an AppCompatActivity whose
 * context uses the stored language. setLanguage stores a new language and applies it: before
 * onCreate has run (so the views are not built yet) by giving this activity resources and a theme
 * of its own in that language (layouts read their texts through the theme; the shared ones stay
 * as they are), later by recreating the activity. An
 * activity that resumes after the language was changed elsewhere is recreated too.
 */
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class LocalizationActivity extends AppCompatActivity {
    private Locale appliedLocale;
    private boolean created;
    private Resources localizedResources;
    private Resources.Theme localizedTheme;

    @Override
    protected void attachBaseContext(Context newBase) {
        appliedLocale = LanguageStore.get(newBase);
        super.attachBaseContext(LanguageStore.wrap(newBase, appliedLocale));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!LanguageStore.get(this).equals(appliedLocale)) {
            recreate();
        }
    }

    public void setLanguage(String language) {
        setLanguage(Locale.forLanguageTag(language));
    }

    public void setLanguage(Locale locale) {
        if (locale.equals(appliedLocale)) {
            return;
        }
        LanguageStore.set(this, locale);
        if (created) {
            recreate();
        } else {
            appliedLocale = locale;
            localizedResources = createConfigurationContext(LanguageStore.configuration(this, locale)).getResources();
        }
    }

    @Override
    public Resources getResources() {
        return localizedResources != null ? localizedResources : super.getResources();
    }

    @Override
    public Resources.Theme getTheme() {
        if (localizedResources == null) {
            return super.getTheme();
        }
        if (localizedTheme == null) {
            localizedTheme = localizedResources.newTheme();
            localizedTheme.setTo(super.getTheme());
        }
        return localizedTheme;
    }
}
