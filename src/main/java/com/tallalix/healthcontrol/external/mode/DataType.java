package com.tallalix.healthcontrol.external.mode;

/**
 * Kinds of data the health-control (teen mode) app publishes; each is a path under its provider.
 */
public enum DataType {
    TYPE_DEVICE_BOUND("device_bound");

    private final String path;

    DataType(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
