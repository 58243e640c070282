// Stand-in for the ads SDK's initialization status.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap method.
 */
public interface InitializationStatus {
}
