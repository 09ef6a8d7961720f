/*
 * Wraps the list of referral link entries returned in a response.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class PayPalReferralWrapper {
    public List<PayPalReferral> links;
}
