/*
 * Plain Gson bean for one goods item that is not parcelable on its own; it travels inside
 * LiveVideoAccessory's JSON.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.Objects;

/** One goods item of a live ad; equal items have the same content. */
public class LiveVideoGood {
    private int adId;
    private String adName, icon, price, url;

    public int getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public String getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LiveVideoGood)) return false;
        LiveVideoGood g = (LiveVideoGood) o;
        // All five fields count, so two items that differ only in price are unequal. hashCode uses
        // the same fields, so equal items hash alike.
        return adId == g.adId && Objects.equals(adName, g.adName) && Objects.equals(icon, g.icon)
                && Objects.equals(price, g.price) && Objects.equals(url, g.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adId, adName, icon, price, url);
    }
}
