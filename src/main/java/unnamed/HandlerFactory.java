/*
 * Takes the app, storage and media-session components at construction, though the constructor
 * shown stores none of them.
 */
package unnamed;

/** Builds the bridge handlers of the fragment's web content; the main screen only hands it on. */
public final class HandlerFactory {
  public HandlerFactory(AppComponent appComponent, StorageDependencies sessionModule,
      MediaSessionComponent component) {}
}
