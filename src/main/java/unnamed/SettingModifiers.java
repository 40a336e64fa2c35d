/*
 * Groups four ContextHolder providers, fixed at construction, and does no work itself; callers
 * reach the object for each kind of setting through its holder.
 */
package unnamed;

/** What device settings are changed through: system settings, the window, audio, Wi-Fi. */
public final class SettingModifiers {
  public final ContextHolder system;
  public final ContextHolder display;
  public final ContextHolder audio;
  public final ContextHolder connectivity;

  public SettingModifiers(ContextHolder system, ContextHolder display, ContextHolder audio,
      ContextHolder connectivity) {
    this.system = system;
    this.display = display;
    this.audio = audio;
    this.connectivity = connectivity;
  }
}
