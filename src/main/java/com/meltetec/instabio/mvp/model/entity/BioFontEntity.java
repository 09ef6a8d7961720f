/*
 * Pairs a font family name with a symbol; the display text starts out equal to the font family.
 */
package com.meltetec.instabio.mvp.model.entity;

public class BioFontEntity {
    public String text;
    public String symbol;
    public String fontFamily;

    public BioFontEntity(String fontFamily, String symbol) {
        this.fontFamily = fontFamily;
        this.text = fontFamily;
        this.symbol = symbol;
    }
}
