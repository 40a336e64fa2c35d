package unnamed;

import android.view.View;

import java.util.concurrent.ExecutionException;

public interface ViewRenderer {
    /**
     * Building a view from the message may throw ExecutionException or wgi.
     */
    View createView(wer message) throws ExecutionException, wgi;

    void releaseView(View view);
}
