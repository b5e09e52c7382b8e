/*
 * Stand-in for the host program's TrackSegment (a track: its detections in time order), written
 * from this plug-in's calls; not the host's code.
 */
package plugins.fab.trackmanager;

import java.util.ArrayList;

import plugins.nchenouard.spot.Detection;

public class TrackSegment
{
	private final ArrayList<Detection> detectionList = new ArrayList<Detection>();
	TrackGroup ownerTrackGroup;

	/**
	 * Adds a detection after the track's last one.
	 */
	public void addDetection(Detection detection)
	{
		detectionList.add(detection);
	}

	public ArrayList<Detection> getDetectionList()
	{
		return detectionList;
	}

	public Detection getFirstDetection()
	{
		return detectionList.get(0);
	}

	public Detection getLastDetection()
	{
		return detectionList.get(detectionList.size() - 1);
	}

	/**
	 * The track's detection at frame t, null where it has none.
	 */
	public Detection getDetectionAtTime(int t)
	{
		for (Detection detection : detectionList)
			if (detection.getT() == t)
				return detection;
		return null;
	}

	public boolean isAllDetectionSelected()
	{
		for (Detection detection : detectionList)
			if (!detection.isSelected())
				return false;
		return true;
	}

	public TrackGroup getOwnerTrackGroup()
	{
		return ownerTrackGroup;
	}
}
