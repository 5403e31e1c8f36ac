/*
 * Declares a service with no members of its own; all behaviour comes from QtsBaseService.
 */
package com.brisalin.android.activity.push.service;

import com.adplus.sdk.QtsBaseService;

public class GeiTuiCuHuoService extends QtsBaseService {
}
