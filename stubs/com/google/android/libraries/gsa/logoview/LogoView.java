package com.google.android.libraries.gsa.logoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.InteractionController;
import unnamed.LogoViewController;

/**
 * Stand-in for the logo view library's LogoView (internal, can't be had): a plain circle, grey in
 * state 0 and blue in any other state. Entering a state activates the interaction controller kept
 * for it; the state changes at once, without the library's animations.
 */
public class LogoView extends View {
  public final LogoViewController controller = new LogoViewController();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public LogoView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  /** Puts the logo in a state; animate asks for the library's animation, which is not drawn. */
  public void setState(int state, boolean animate) {
    controller.state = state;
    InteractionController interactionController = controller.interactionControllers.get(state);
    if (interactionController != null) {
      interactionController.activate();
    }
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    paint.setColor(controller.state == 0 ? Color.GRAY : Color.rgb(66, 133, 244));
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
  }
}
