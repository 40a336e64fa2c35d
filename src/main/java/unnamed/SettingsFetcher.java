/*
 * A Callable that returns the data service's language list; each call reads the store again, and
 * this class keeps nothing between calls.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** Fetches the account's language settings for the language screen's data source. */
public final class SettingsFetcher implements Callable<List<String>> {
  private final SettingsDataService dataService;

  public SettingsFetcher(SettingsDataService dataService) {
    this.dataService = dataService;
  }

  @Override
  public List<String> call() {
    return dataService.languages();
  }
}
