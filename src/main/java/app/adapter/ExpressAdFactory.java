/*
 * Contract for creating an ExpressAdModule tied to a given BaseQuickAdapter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ExpressAdFactory {
    ExpressAdModule createExpressAd(BaseQuickAdapter<?, ?> adapter);
}
