package com.valdanor.pinduoduo.supplier.oppo;

import com.valdanor.pinduoduo.supplier.MsaOaidSupplier;

/**
 * OAID of Oppo devices, read through the MSA id SDK.
 */
public class OppoOaidSupplier extends MsaOaidSupplier {
}
