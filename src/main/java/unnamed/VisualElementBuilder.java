/*
 * Mutable description of one element: veId is fixed at construction, while index, the interactive
 * flag, swipes and visibility are filled in afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Describes one visual element to log: its id, its index among its siblings and how it is used. */
public final class VisualElementBuilder {
  public final int veId;
  public int index;
  public boolean interactive;
  /**
   * Swipes accumulate in call order; duplicates are kept.
   */
  public final List<Swipe> interactions = new ArrayList<>();
  /**
   * Stays null unless setVisibility is called.
   */
  public Visibility visibility;

  public VisualElementBuilder(int veId) {
    this.veId = veId;
  }

  public void markInteractive() {
    interactive = true;
  }

  public void addInteraction(Swipe interaction) {
    interactions.add(interaction);
  }

  public void setVisibility(Visibility visibility) {
    this.visibility = visibility;
  }
}
