/*
 * Keeps one process-wide AdapterProvider, a DefaultAdapterProvider from class initialization
 * onward.
 */
package app.adapter;

import providers.AdapterProvider;
import providers.DefaultAdapterProvider;

public final class AdapterHolder {
    /**
     * Public and non-final, so getProvider returns whatever was last assigned here.
     */
    public static AdapterProvider provider;
    public static final AdapterHolder INSTANCE = new AdapterHolder();

    static {
        provider = new DefaultAdapterProvider();
    }

    public static final AdapterProvider getProvider() {
        return provider;
    }
}
