package com.meltara.speech.voicereadsdk.bean;

/**
 * What the host app asks an ad for: its user, the ad space and a pass-through value that the
 * server gets back with each request ("extra").
 */
public class AdSlot {
    private String userId = "", resourceId = "", nickname = "", mediaExtra = "";

    public String getUserId() {
        return userId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getExtra() {
        return mediaExtra;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setUserId(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            slot.resourceId = resourceId;
            return this;
        }

        public Builder setNickname(String nickname) {
            slot.nickname = nickname;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
