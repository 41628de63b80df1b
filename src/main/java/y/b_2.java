/*
 * Declares one callback receiving a BaseQuickAdapter, a View and a position.
 */
package y;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface b_2 {

    void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position);
}
