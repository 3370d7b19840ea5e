/*
 * Reacts to system broadcasts in one of two ways chosen by kind. Kind 0 skips the sticky replay
 * delivered at registration and hands freshly queried Capabilities to a CapabilitiesWatcher. Any
 * other kind classifies the active network into an int code, from the ConnectivityManager type
 * and, for mobile networks, the telephony subtype, and passes it to NetworkTypeTracker.update. On
 * API 31+ a code of 5 goes through a short-lived telephony callback instead.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final int kind;

    /**
     * Cast to CapabilitiesWatcher for kind 0 and to NetworkTypeTracker for every other kind.
     */
    public final Object target;

    public NetworkChangeReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                if (!this.isInitialStickyBroadcast()) {
                    CapabilitiesWatcher monitor = (CapabilitiesWatcher) target;
                    monitor.update(Capabilities.query(context, intent, monitor.attributes, monitor.routing));
                }
                break;
            }
            default: {
                NetworkTypeTracker tracker = (NetworkTypeTracker) target;
                // "connectivity" and "phone" are the Context service names for ConnectivityManager
                // and TelephonyManager.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Stays 0 when there is no ConnectivityManager, when reading the active network
                // throws SecurityException, or for an NR subtype below API 29.
                int nType = 0;
                detect:
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        break detect;
                    }
                    // No active network, or one that is not connected, gives 1.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // ConnectivityManager types 0, 4 and 5 are mobile variants and are
                        // classified by subtype; 1 (Wi-Fi) gives 2, 6 (WiMAX) gives 5, 9
                        // (Ethernet) gives 7 and any other type gives 8.
                        switch (activeNetworkInfo.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                // TelephonyManager subtypes GPRS (1) and EDGE (2) give 3, the
                                // other listed codes give 4, LTE (13) gives 5, IWLAN (18) gives 2
                                // like Wi-Fi, NR (20) gives 9 from API 29, and unlisted subtypes
                                // give 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        nType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        nType = 4;
                                        break;
                                    case 13:
                                        nType = 5;
                                        break;
                                    case 18:
                                        nType = 2;
                                        break;
                                    case 20:
                                        if (MathUtil.sdkLevel >= 29) {
                                            nType = 9;
                                        }
                                        break;
                                    default:
                                        nType = 6;
                                        break;
                                }
                                break;
                            case 1:
                                nType = 2;
                                break;
                            case 6:
                                nType = 5;
                                break;
                            case 9:
                                nType = 7;
                                break;
                            default:
                                nType = 8;
                                break;
                        }
                    } else {
                        nType = 1;
                    }
                }
                // On API 31+ a code of 5 is not reported directly: a DisplayInfoCallback holding
                // the tracker is registered and at once unregistered, and the tracker gets 5 here
                // only if either call throws.
                if (MathUtil.sdkLevel >= 31 && nType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");

                        DisplayInfoCallback callback = new DisplayInfoCallback(tracker);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        NetworkTypeTracker.update(tracker, 5);
                    }
                } else {
                    NetworkTypeTracker.update(tracker, nType);
                }
            }
        }
    }
}
