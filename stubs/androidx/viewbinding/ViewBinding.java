// Stand-in for androidx.viewbinding:viewbinding, which is not served here: the one interface that
// the generated bindings in com.evtavia.textrasms.manager.databinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
