// Stand-in for the ad SDK, which can't be had here.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int width;
    int height;

    public static class Builder extends AdSlot {
        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Returns the builder itself; the SDK's builder creates a separate AdSlot.
         */
        public AdSlot build() {
            return this;
        }
    }
}
