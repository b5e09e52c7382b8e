package plugins.lagache.colocTrack;

import java.util.ArrayList;

import plugins.fab.trackmanager.TrackSegment;

/**
 * A track of set A and a track of set B with the distance between their detections at one time
 * point.
 */
class ColocDetectionPairResult
{
	TrackSegment trackA;
	TrackSegment trackB;
	double distance;

	public ColocDetectionPairResult(TrackSegment trackA, TrackSegment trackB, double distance)
	{
		this.trackA = trackA;
		this.trackB = trackB;
		this.distance = distance;
	}

	/**
	 * Pairs every entry of dSetA with every entry of dSetB; an entry without a detection makes no
	 * pair.
	 */
	static ArrayList<ColocDetectionPairResult> appDetectConstruction(ArrayList<DetectionAndTrack> dSetA,
			ArrayList<DetectionAndTrack> dSetB)
	{
		ArrayList<ColocDetectionPairResult> candidates = new ArrayList<ColocDetectionPairResult>();
		for (DetectionAndTrack dtA : dSetA)
			for (DetectionAndTrack dtB : dSetB)
			{
				if (dtA.d == null || dtB.d == null)
					continue;
				double dx = dtA.d.getX() - dtB.d.getX();
				double dy = dtA.d.getY() - dtB.d.getY();
				double dz = dtA.d.getZ() - dtB.d.getZ();
				candidates.add(new ColocDetectionPairResult(dtA.ts, dtB.ts, Math.sqrt(dx * dx + dy * dy + dz * dz)));
			}
		return candidates;
	}

	/**
	 * The candidates whose distance is at most maxRadius, in their order.
	 */
	static ArrayList<ColocDetectionPairResult> appDetectSelectManual(ArrayList<ColocDetectionPairResult> candidates,
			double maxRadius)
	{
		ArrayList<ColocDetectionPairResult> selected = new ArrayList<ColocDetectionPairResult>();
		for (ColocDetectionPairResult cdpr : candidates)
			if (cdpr.distance <= maxRadius)
				selected.add(cdpr);
		return selected;
	}
}
