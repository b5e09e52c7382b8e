/*
 * Holds a track together with a detection, so a matched detection still names its track.
 */
package plugins.lagache.colocTrack;

import plugins.fab.trackmanager.TrackSegment;
import plugins.nchenouard.spot.Detection;

class DetectionAndTrack
{
	TrackSegment ts;
	Detection d;

	public DetectionAndTrack(TrackSegment ts, Detection d)
	{
		this.ts = ts;
		this.d = d;
	}
}
