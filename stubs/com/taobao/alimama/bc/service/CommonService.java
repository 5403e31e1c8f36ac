// Stand-in for the Taobao ad (alimama) SDK's common service.
package com.taobao.alimama.bc.service;

public interface CommonService {
    String handleAdUrlForClickId(String url);
}
