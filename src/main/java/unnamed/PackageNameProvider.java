/*
 * Supplies the application's package name from a ContextHolder given at construction, which must
 * also be an AppContextSource.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Preconditions;

public final class PackageNameProvider
implements Provider {

    private final ContextHolder context;

    public PackageNameProvider(ContextHolder context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the holder is not an AppContextSource.
        Context appContext = ((AppContextSource) context).provide();
        String packageName = appContext.getPackageName();
        Preconditions.checkNotNull(packageName);
        return packageName;
    }
}
