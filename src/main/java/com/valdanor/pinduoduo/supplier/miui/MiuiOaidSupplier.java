package com.valdanor.pinduoduo.supplier.miui;

import com.valdanor.pinduoduo.supplier.MsaOaidSupplier;

/**
 * OAID of Miui devices, read through the MSA id SDK.
 */
public class MiuiOaidSupplier extends MsaOaidSupplier {
}
