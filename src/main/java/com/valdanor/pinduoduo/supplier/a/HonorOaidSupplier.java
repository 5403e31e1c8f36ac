/*
 * Supplies a combined OAID on Honor devices by running one or two lookups and merging their
 * results. When an EMUI version string is present, the constructor also creates a Huawei supplier.
 * Each lookup reports through its callback to combineOaid, which publishes only once every lookup
 * it created is ready. Nothing is fetched until init is called.
 */
package com.valdanor.pinduoduo.supplier.a;

import android.content.Context;
import android.text.TextUtils;

import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.oaid.proxy.RomOsUtil;
import com.valdanor.pinduoduo.supplier.BaseOaidSupplier;
import com.valdanor.pinduoduo.supplier.IdSupplier;
import com.valdanor.pinduoduo.supplier.b.HuaweiOaidSupplier;

public class HonorOaidSupplier extends BaseOaidSupplier implements IdSupplier {

    private HuaweiOaidSupplier huaweiSupplier = null;
    private final HonorOaidSupplier2 honorSupplier;

    public HonorOaidSupplier() {
        // 如果 emui 版本存在则代表历史荣耀设备，需要和华为同样的逻辑，走华为 oaid 获取方式
        if (!TextUtils.isEmpty(RomOsUtil.instance().getEmuiVersion())) {
            huaweiSupplier = new HuaweiOaidSupplier(new HuaweiOaidSupplier.Callback() {
                @Override
                public void onComplete() {
                    combineOaid();
                }
            });
        }
        Logger.i("Pdd.HonorSupplier", "old device:" + (huaweiSupplier != null));

        honorSupplier = new HonorOaidSupplier2(new HonorOaidSupplier2.Callback() {
            @Override
            public void onComplete() {
                combineOaid();
            }
        });
    }

    /**
     * Runs from either lookup's completion callback, possibly on a pool thread. When two lookups
     * exist, the first callback finds the other lookup not ready and does nothing; the second one
     * publishes.
     */
    private void combineOaid() {
        if (huaweiSupplier != null) {
            // 如果老版本设备，需要等待 huaweiSupplier 和 honorSupplier 都 ready 后才能获取 oaid
            ready = huaweiSupplier.isReady() && honorSupplier.ready;
        } else {
            // 其他情况只需要等 honorSupplier ready 就可读取 oaid
            ready = honorSupplier.ready;
        }

        if (ready) {
            // The result has the form "huaweiOaid|honorOaid". The left side is empty when there is
            // no Huawei lookup, giving for example "|abc". A null value on either side is
            // formatted as the text "null".
            cachedOaid = String.format("%s|%s", huaweiSupplier != null ? huaweiSupplier.getOAID() : "", honorSupplier.oaid);
            notifyOaid(cachedOaid);
        }
    }

    @Override
    public void init(Context context) {
        if (huaweiSupplier != null) {
            huaweiSupplier.init(context);
        }
        // The Huawei init is started first, but either lookup may finish first. The Honor lookup
        // always runs on a pool thread.
        honorSupplier.requestOaid(context);
    }

    @Override
    public String getOAID() {
        return cachedOaid;
    }

    @Override
    public String getAAID() {
        return null;
    }

    @Override
    public String getUDID() {
        return null;
    }

    @Override
    public String getVAID() {
        return null;
    }
}
