package com.google.android.libraries.search.p6glow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the glow library's AssistantP6GlowView (internal, can't be had): a plain oval of the
 * glow width it is given, centred in the view, in place of the animated glow.
 */
public class AssistantP6GlowView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int glowWidth;

  public AssistantP6GlowView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    paint.setColor(Color.rgb(66, 133, 244));
  }

  /** Sets the width the glow spans, in pixels. */
  public void setGlowWidth(int widthPx) {
    glowWidth = widthPx;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float half = Math.min(glowWidth, getWidth()) / 2f;
    canvas.drawOval(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
  }
}
