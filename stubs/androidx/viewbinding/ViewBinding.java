// Stand-in for androidx.viewbinding (the registry serves no viewbinding runtime): the interface that generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
