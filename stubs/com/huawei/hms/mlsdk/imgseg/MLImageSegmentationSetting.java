// Stand-in for com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting (Huawei HMS ML Kit, not
// served).
package com.huawei.hms.mlsdk.imgseg;

public final class MLImageSegmentationSetting {
    /**
     * Public fields stand where HMS offers isExact, getAnalyzerType and getScene.
     */
    public final boolean exact;
    public final int analyzerType;
    public final int scene;

    private MLImageSegmentationSetting(Factory factory) {
        this.exact = factory.exact;
        this.analyzerType = factory.analyzerType;
        this.scene = factory.scene;
    }

    public static final class Factory {
        private boolean exact = true;
        private int analyzerType;
        private int scene;

        public Factory setExact(boolean exact) {
            this.exact = exact;
            return this;
        }

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public Factory setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(this);
        }
    }
}
