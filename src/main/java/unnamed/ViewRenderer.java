package unnamed;

import android.view.View;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.ExecutionException;

public interface ViewRenderer {
    /**
     * Building a view from the message may throw ExecutionException or InvalidProtocolBufferException.
     */
    View createView(ByteString message) throws ExecutionException, InvalidProtocolBufferException;

    void releaseView(View view);
}
