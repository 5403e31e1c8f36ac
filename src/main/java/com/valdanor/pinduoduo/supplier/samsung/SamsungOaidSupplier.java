package com.valdanor.pinduoduo.supplier.samsung;

import com.valdanor.pinduoduo.supplier.MsaOaidSupplier;

/**
 * OAID of Samsung devices, read through the MSA id SDK.
 */
public class SamsungOaidSupplier extends MsaOaidSupplier {
}
