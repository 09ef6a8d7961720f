/*
 * Response holder that carries the list of PaymentProvider entries.
 */
package com.meltetec.instabio.mvp.model.entity;

import java.util.List;

public class PaymentProviderWrapper {

    public List<PaymentProvider> providers;
}
