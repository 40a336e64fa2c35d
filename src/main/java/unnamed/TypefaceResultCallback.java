/*
 * Receives a loaded Typeface for a TextView held only weakly. When a weight is given, it first
 * derives a weighted Typeface, italic when the style has bit 2 set. The result is stored on the
 * TypefaceOwner, and the TextView is updated, only while fontPending is true.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Callback for font receiving.
 */
final class TypefaceResultCallback extends adt {

    final WeakReference mWeakTextView;
    final TypefaceOwner mTypefaceCompat;
    final int mFontWeight;
    final int mFontStyle;

    public TypefaceResultCallback(final TypefaceOwner typefaceCompat,
                           int fontWeight, int fontStyle, WeakReference textView) {
        mTypefaceCompat = typefaceCompat;
        mFontWeight = fontWeight;
        mFontStyle = fontStyle;
        mWeakTextView = textView;
    }

    @Override
    public final void b(Typeface typeface) {
        Typeface finalTypeface = typeface;
        // A weight of -1 means no weight override, so the typeface passed in is used as it is.
        if (mFontWeight != -1) {
            // Bit 2 matches Typeface.ITALIC. For example, a style of 3 (bold italic) gives an
            // italic Typeface at mFontWeight.
            int style = (mFontStyle & 2);
            finalTypeface = Typeface.create(
                    typeface, mFontWeight, (style != 0));
        }
        TypefaceOwner typefaceCompat = mTypefaceCompat;
        WeakReference textViewRef = mWeakTextView;
        if (typefaceCompat.fontPending) {
            typefaceCompat.fontTypeface = finalTypeface;
            // The TextView may already have been collected. In that case only fontTypeface is
            // updated.
            TextView textView = (TextView) textViewRef.get();
            if (textView != null) {
                // Apply on the view's own thread once it is attached.
                if (textView.isAttachedToWindow()) {
                    int ownerStyle = typefaceCompat.style;
                    textView.post(new SetTypefaceRunnable(textView, finalTypeface, ownerStyle));
                    return;
                }
                // A view that is not attached gets the typeface applied directly on the calling
                // thread.
                TypefaceOwner.applyTypeface(textView, finalTypeface, typefaceCompat.style);
            }
        }
    }

    @Override
    public final void a(int p0) {

    }


}
