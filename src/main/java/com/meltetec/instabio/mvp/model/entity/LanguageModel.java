/*
 * Pairs a language label with its Locale and a selection flag.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.Locale;

public class LanguageModel {
    public String language;
    public Locale locale;
    public boolean selected;

    public LanguageModel(String language, Locale locale, boolean selected) {
        this.language = language;
        this.locale = locale;
        this.selected = selected;
    }

    /**
     * Leaves selected at false.
     */
    public LanguageModel(String language, Locale locale) {
        this.language = language;
        this.locale = locale;
    }
}
