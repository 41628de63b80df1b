package com.tallalix.thridprovider.downloadapk._new;

/**
 * An app entry that downloads are tracked for (ConstantConfig.dataBeans, keyed by package).
 */
public interface IDataBean {
}
