package com.valdanor.pinduoduo.supplier.vivo;

import com.valdanor.pinduoduo.supplier.MsaOaidSupplier;

/**
 * OAID of Vivo devices, read through the MSA id SDK.
 */
public class VivoOaidSupplier extends MsaOaidSupplier {
}
