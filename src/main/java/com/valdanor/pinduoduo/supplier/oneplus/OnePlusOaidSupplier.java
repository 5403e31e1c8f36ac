package com.valdanor.pinduoduo.supplier.oneplus;

import com.valdanor.pinduoduo.supplier.MsaOaidSupplier;

/**
 * OAID of OnePlus devices, read through the MSA id SDK.
 */
public class OnePlusOaidSupplier extends MsaOaidSupplier {
}
