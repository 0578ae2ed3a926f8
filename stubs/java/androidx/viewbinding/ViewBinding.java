// Stand-in for androidx.viewbinding:viewbinding (no registry serves it): the one member the bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
