/*
 * One support amount, kept as a string, with a flag saying whether it should take focus; each
 * constructor sets at most one of the two fields.
 */
package com.meltetec.instabio.mvp.model.entity;

public class SupportAmountOption {
    public String amount;
    public boolean shouldBeFocused;

    public SupportAmountOption(boolean shouldBeFocused) {
        this.shouldBeFocused = shouldBeFocused;
    }

    public SupportAmountOption() {
    }

    public SupportAmountOption(String amount) {
        this.amount = amount;
    }
}
