// Stand-in for FastBle's BleScanRuleConfig (library not served): which device names a scan reports, and for how long it runs.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private String[] deviceNames = {};
    private boolean fuzzy;
    private boolean canRepeatFound;
    private long scanTimeOut = 10000;

    public boolean matches(String name) {
        if (deviceNames.length == 0) {
            return true;
        }
        if (name == null) {
            return false;
        }
        for (String wanted : deviceNames) {
            if (fuzzy ? name.contains(wanted) : name.equals(wanted)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCanRepeatFound() {
        return canRepeatFound;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzy = fuzzy;
            config.deviceNames = names == null ? new String[0] : names;
            return this;
        }

        public Builder setCanRepeatFound(boolean repeat) {
            config.canRepeatFound = repeat;
            return this;
        }

        // Reconnecting by itself needs a radio; the stand-in connects only when asked.
        public Builder setAutoConnect(boolean autoConnect) {
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        /**
         * Every call returns the same config object, so Builder setters called later still change
         * it; FastBle's build() copies the builder's settings into a new config.
         */
        public BleScanRuleConfig build() {
            return config;
        }
    }
}
