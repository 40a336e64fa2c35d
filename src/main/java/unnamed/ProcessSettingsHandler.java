/*
 * Hands a settings op to the optional processor along with the settings config; when no processor
 * is present, the op is dropped without error.
 */
package unnamed;

import com.google.common.base.Optional;

/** configuration.PROCESS_SETTINGS: applies the settings the reply carries. */
public final class ProcessSettingsHandler implements ClientOpHandler {
  private final Optional processor;
  private final SettingsConfig config;

  public ProcessSettingsHandler(
      ClientController clientController, Optional processor, SettingsConfig config) {
    this.processor = processor;
    this.config = config;
  }

  @Override
  public void handle(ClientOp op) {
    if (processor.isPresent()) {
      ((SettingsProcessor) processor.get()).process(config, op);
    }
  }
}
