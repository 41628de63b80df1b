/*
 * Declares one callback receiving a BaseQuickAdapter, a View and a position.
 */
package y;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d {

    void f0(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position);
}
