/*
 * Network type listener that hands each reported network type straight to the bandwidth meter's
 * setNetworkTypeOverride, and it keeps no state besides the meter.
 */
package app.net.observer;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public final class BandwidthMeterNetworkListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public BandwidthMeterNetworkListener(DefaultBandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public void onNetworkTypeChanged(int networkType) {
        bandwidthMeter.setNetworkTypeOverride(networkType);
    }
}
